/*
 * Entry points for the FeedElement DSL and null-returning readers for five of its message fields.
 */
@file:kotlin.jvm.JvmName("FeedElementKtKt")
package redfin.search.protos

/**
 * The JvmName begins with a hyphen, which is not a valid Java identifier, so only Kotlin calls
 * this; fields not set in the block keep their defaults.
 */
@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
@kotlin.jvm.JvmName("-initializefeedElement")
inline fun feedElement(block: redfin.search.protos.FeedElementKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedElement =
  redfin.search.protos.FeedElementKt.Dsl._create(redfin.search.protos.FeedElement.newBuilder()).apply { block() }._build()
/**
 * Builds from toBuilder, so the receiver stays unchanged and the block edits only a copy of its
 * fields.
 */
inline fun redfin.search.protos.FeedElement.copy(block: redfin.search.protos.FeedElementKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedElement =
  redfin.search.protos.FeedElementKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each reader works on messages and builders alike, returning null when the field is unset instead
 * of its default instance.
 */
val redfin.search.protos.FeedElementOrBuilder.homeSectionOrNull: redfin.search.protos.FeedHomeSection?
  get() = if (hasHomeSection()) {
    getHomeSection()
  } else {
    null
  }

val redfin.search.protos.FeedElementOrBuilder.sectionInterstitialOrNull: redfin.search.protos.FeedSectionInterstitial?
  get() = if (hasSectionInterstitial()) {
    getSectionInterstitial()
  } else {
    null
  }

val redfin.search.protos.FeedElementOrBuilder.ghostTownOrNull: redfin.search.protos.FeedGhostTown?
  get() = if (hasGhostTown()) {
    getGhostTown()
  } else {
    null
  }

val redfin.search.protos.FeedElementOrBuilder.pluggableContentSectionOrNull: redfin.search.protos.PluggableContentSection?
  get() = if (hasPluggableContentSection()) {
    getPluggableContentSection()
  } else {
    null
  }

val redfin.search.protos.FeedElementOrBuilder.widgetInfoOrNull: redfin.search.protos.WidgetInfo?
  get() = if (hasWidgetInfo()) {
    getWidgetInfo()
  } else {
    null
  }
