@file:JvmName("FeedRiftDetailsKtKt")

package redfin.search.protos

/**
 * Fields the block leaves unset keep their proto defaults.
 * The Java name differs from the Kotlin one; this function sits in the FeedRiftDetailsKtKt class.
 */
@kotlin.jvm.JvmName("_initializefeedRiftDetails")
inline fun feedRiftDetails(block: redfin.search.protos.FeedRiftDetailsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedRiftDetails =
  redfin.search.protos.FeedRiftDetailsKt.Dsl._create(redfin.search.protos.FeedRiftDetails.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder of this message; the receiver itself is left unchanged.
 */
public inline fun redfin.search.protos.FeedRiftDetails.copy(block: redfin.search.protos.FeedRiftDetailsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedRiftDetails =
  redfin.search.protos.FeedRiftDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
