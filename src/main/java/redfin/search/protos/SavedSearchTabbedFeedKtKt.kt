/*
 * Entry points for the SavedSearchTabbedFeed DSL: each wraps a builder in a Dsl, runs the block,
 * then builds.
 */
@file:kotlin.jvm.JvmName("SavedSearchTabbedFeedKtKt")

package redfin.search.protos

/**
 * The leading dash is not a legal Java identifier, which hides this function from Java callers.
 */
@kotlin.jvm.JvmName("-initializesavedSearchTabbedFeed")
inline fun savedSearchTabbedFeed(block: redfin.search.protos.SavedSearchTabbedFeedKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SavedSearchTabbedFeed =
  redfin.search.protos.SavedSearchTabbedFeedKt.Dsl._create(redfin.search.protos.SavedSearchTabbedFeed.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so the receiver stays unchanged and the result is an edited copy.
 */
inline fun redfin.search.protos.SavedSearchTabbedFeed.copy(block: redfin.search.protos.SavedSearchTabbedFeedKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SavedSearchTabbedFeed =
  redfin.search.protos.SavedSearchTabbedFeedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
