/*
 * Entry points for the FeedGhostTown DSL plus readers for its two StringValue wrapper fields.
 */
@file:kotlin.jvm.JvmName("FeedGhostTownKtKt")
package redfin.search.protos

@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
@kotlin.jvm.JvmName("-initializefeedGhostTown")
inline fun feedGhostTown(block: redfin.search.protos.FeedGhostTownKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedGhostTown =
  redfin.search.protos.FeedGhostTownKt.Dsl._create(redfin.search.protos.FeedGhostTown.newBuilder()).apply { block() }._build()
inline fun redfin.search.protos.FeedGhostTown.copy(block: redfin.search.protos.FeedGhostTownKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedGhostTown =
  redfin.search.protos.FeedGhostTownKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null only when hasHeader is false, so a header that is present with default contents is
 * still returned, not confused with an absent one.
 */
val redfin.search.protos.FeedGhostTownOrBuilder.headerOrNull: com.google.protobuf.StringValue?
  get() = if (hasHeader()) {
    getHeader()
  } else {
    null
  }

val redfin.search.protos.FeedGhostTownOrBuilder.buttonTextOrNull: com.google.protobuf.StringValue?
  get() = if (hasButtonText()) {
    getButtonText()
  } else {
    null
  }
