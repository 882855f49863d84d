/*
 * Offers feedWidget and copy entry points for the FeedWidget DSL, and null-returning readers for
 * headerData, dividerData, fullPageData and homeCardData.
 */
@file:JvmName("FeedWidgetKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializefeedWidget")
inline fun feedWidget(block: redfin.search.protos.FeedWidgetKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedWidget =
  redfin.search.protos.FeedWidgetKt.Dsl._create(redfin.search.protos.FeedWidget.newBuilder()).apply { block() }._build()
/**
 * The receiver is unchanged; the block edits a builder seeded from its values.
 */
public inline fun redfin.search.protos.FeedWidget.copy(block: redfin.search.protos.FeedWidgetKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedWidget =
  redfin.search.protos.FeedWidgetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasHeaderData, so callers get null instead of a default instance.
 */
public val redfin.search.protos.FeedWidgetOrBuilder.headerDataOrNull: redfin.search.protos.HeaderData?
  get() = if (hasHeaderData()) {
    getHeaderData()
  } else {
    null
  }
/**
 * Returns null while dividerData is unset.
 */
public val redfin.search.protos.FeedWidgetOrBuilder.dividerDataOrNull: redfin.search.protos.DividerData?
  get() = if (hasDividerData()) {
    getDividerData()
  } else {
    null
  }
/**
 * Returns null while fullPageData is unset.
 */
public val redfin.search.protos.FeedWidgetOrBuilder.fullPageDataOrNull: redfin.search.protos.FullPageData?
  get() = if (hasFullPageData()) {
    getFullPageData()
  } else {
    null
  }
/**
 * Returns null while homeCardData is unset.
 */
public val redfin.search.protos.FeedWidgetOrBuilder.homeCardDataOrNull: redfin.search.protos.HomeCardData?
  get() = if (hasHomeCardData()) {
    getHomeCardData()
  } else {
    null
  }
