/*
 * Gives Kotlin callers two entry points: allSavedSearchResults runs a block on a fresh builder,
 * and copy runs it on a builder seeded from an existing message, leaving that message unchanged.
 */
@file:JvmName("AllSavedSearchResultsKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializeallSavedSearchResults")
public inline fun allSavedSearchResults(block: redfin.search.protos.AllSavedSearchResultsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AllSavedSearchResults =
  redfin.search.protos.AllSavedSearchResultsKt.Dsl._create(redfin.search.protos.AllSavedSearchResults.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.AllSavedSearchResults.copy(block: redfin.search.protos.AllSavedSearchResultsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AllSavedSearchResults =
  redfin.search.protos.AllSavedSearchResultsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
