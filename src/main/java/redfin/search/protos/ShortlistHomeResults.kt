/*
 * Builds a ShortlistHomeResults by running the block on a Dsl over an empty builder. Copy instead
 * runs it over toBuilder() of the receiver, so the home lists already present are kept and new
 * adds append to them.
 */
@file:kotlin.jvm.JvmName("ShortlistHomeResultsKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializeshortlistHomeResults")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun shortlistHomeResults(block: redfin.search.protos.ShortlistHomeResultsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ShortlistHomeResults =
  redfin.search.protos.ShortlistHomeResultsKt.Dsl._create(redfin.search.protos.ShortlistHomeResults.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.ShortlistHomeResults.copy(block: redfin.search.protos.ShortlistHomeResultsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ShortlistHomeResults =
  redfin.search.protos.ShortlistHomeResultsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
