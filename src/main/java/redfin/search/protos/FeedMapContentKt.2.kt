package redfin.search.protos

@kotlin.jvm.JvmName("-initializefeedMapContent")
public inline fun feedMapContent(block: redfin.search.protos.FeedMapContentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapContent =
  redfin.search.protos.FeedMapContentKt.Dsl._create(redfin.search.protos.FeedMapContent.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedMapContent.copy(block: redfin.search.protos.FeedMapContentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapContent =
  redfin.search.protos.FeedMapContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * getDrawer() returns a default instance when unset, so hasDrawer() decides; null means the drawer
 * was never set.
 */
val redfin.search.protos.FeedMapContentOrBuilder.drawerOrNull: redfin.search.protos.FeedMapDrawer?
  get() = if (hasDrawer()) getDrawer() else null
