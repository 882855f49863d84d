/*
 * Provides feedUIWrapper and copy entry points for the DSL, plus nullable readers for its three
 * message fields that return null when a field is unset.
 */
@file:JvmName("FeedUIWrapperKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializefeedUIWrapper")
inline fun feedUIWrapper(block: redfin.search.protos.FeedUIWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedUIWrapper =
  redfin.search.protos.FeedUIWrapperKt.Dsl._create(redfin.search.protos.FeedUIWrapper.newBuilder()).apply { block() }._build()
/**
 * Seeded from this message's builder, so untouched fields keep the receiver's values.
 */
public inline fun redfin.search.protos.FeedUIWrapper.copy(block: redfin.search.protos.FeedUIWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedUIWrapper =
  redfin.search.protos.FeedUIWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasTabbedFeedElements first, so callers get null rather than a default instance.
 */
public val redfin.search.protos.FeedUIWrapperOrBuilder.tabbedFeedElementsOrNull: redfin.search.protos.TabbedFeed?
  get() = if (hasTabbedFeedElements()) {
    getTabbedFeedElements()
  } else {
    null
  }
/**
 * Returns null while nontabbedFeedElements is unset.
 */
public val redfin.search.protos.FeedUIWrapperOrBuilder.nontabbedFeedElementsOrNull: redfin.search.protos.FeedContent?
  get() = if (hasNontabbedFeedElements()) {
    getNontabbedFeedElements()
  } else {
    null
  }
/**
 * Returns null while savedSearchTabbedFeedElements is unset.
 */
public val redfin.search.protos.FeedUIWrapperOrBuilder.savedSearchTabbedFeedElementsOrNull: redfin.search.protos.SavedSearchTabbedFeed?
  get() = if (hasSavedSearchTabbedFeedElements()) {
    getSavedSearchTabbedFeedElements()
  } else {
    null
  }
