/*
 * Creates FeedHomeSection messages through the DSL, from an empty builder or by copying an
 * existing message. headerInfo, maxCarouselDisplay and buttonInfo read as null when unset, while a
 * maxCarouselDisplay explicitly set to 0 still comes back as an Int32Value.
 */
package redfin.search.protos

import com.google.protobuf.Int32Value

@kotlin.jvm.JvmName("_initializefeedHomeSection")
inline fun feedHomeSection(block: FeedHomeSectionKt.Dsl.() -> kotlin.Unit): FeedHomeSection =
  FeedHomeSectionKt.Dsl._create(FeedHomeSection.newBuilder()).apply { block() }._build()
inline fun FeedHomeSection.copy(block: FeedHomeSectionKt.Dsl.() -> kotlin.Unit): FeedHomeSection =
  FeedHomeSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val FeedHomeSectionOrBuilder.headerInfoOrNull: redfin.search.protos.HeaderInfo?
  get() = if (hasHeaderInfo()) getHeaderInfo() else null

val FeedHomeSectionOrBuilder.maxCarouselDisplayOrNull: Int32Value?
  get() = if (hasMaxCarouselDisplay()) getMaxCarouselDisplay() else null

val FeedHomeSectionOrBuilder.buttonInfoOrNull: redfin.search.protos.ButtonInfo?
  get() = if (hasButtonInfo()) getButtonInfo() else null
