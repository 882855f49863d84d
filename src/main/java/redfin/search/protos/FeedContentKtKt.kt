/*
 * Top-level entry points for the FeedContent DSL. feedContent starts from a fresh builder, while
 * copy starts from an existing message's builder so untouched fields keep their values.
 * ghostTownOrNull turns an unset ghostTown into null.
 */
@file:kotlin.jvm.JvmName("FeedContentKtKt")
package redfin.search.protos

@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
@kotlin.jvm.JvmName("-initializefeedContent")
inline fun feedContent(block: redfin.search.protos.FeedContentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedContent =
  redfin.search.protos.FeedContentKt.Dsl._create(redfin.search.protos.FeedContent.newBuilder()).apply { block() }._build()
inline fun redfin.search.protos.FeedContent.copy(block: redfin.search.protos.FeedContentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedContent =
  redfin.search.protos.FeedContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val redfin.search.protos.FeedContentOrBuilder.ghostTownOrNull: redfin.search.protos.FeedGhostTown?
  get() = if (hasGhostTown()) {
    getGhostTown()
  } else {
    null
  }
