/*
 * Builds FeedMapDrawer messages through a Kotlin DSL. feedMapDrawer seeds a new builder and copy
 * seeds one from an existing message. Either way, the block sets fields on the Dsl, which forwards
 * each assignment to that builder before it is built. The drawer holds a type enum plus optional
 * ghostTown and newUpdates submessages, whose own DSLs can build the values assigned here.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializefeedMapDrawer")
public inline fun feedMapDrawer(block: redfin.search.protos.FeedMapDrawerKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapDrawer =
  redfin.search.protos.FeedMapDrawerKt.Dsl._create(redfin.search.protos.FeedMapDrawer.newBuilder()).apply { block() }._build()
public object FeedMapDrawerKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedMapDrawer.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedMapDrawer.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedMapDrawer = _builder.build()

     /**
      * The type enum has no presence check. Clearing it returns the default value, so a reader
      * can't tell an explicit default from an unset field.
      */
     public var feedMapDrawerType: redfin.search.protos.FeedMapDrawer.FeedMapDrawerType
      @JvmName("getFeedMapDrawerType")
      get() = _builder.getFeedMapDrawerType()
      @JvmName("setFeedMapDrawerType")
      set(value) {
        _builder.setFeedMapDrawerType(value)
      }
    public fun clearFeedMapDrawerType() {
      _builder.clearFeedMapDrawerType()
    }

     /**
      * Takes a fully built FeedMapDrawerGhostTown, for example one made with
      * feedMapDrawerGhostTown { }. Assigning it replaces any earlier value rather than merging
      * with it.
      */
     public var ghostTown: redfin.search.protos.FeedMapDrawerGhostTown
      @JvmName("getGhostTown")
      get() = _builder.getGhostTown()
      @JvmName("setGhostTown")
      set(value) {
        _builder.setGhostTown(value)
      }
    public fun clearGhostTown() {
      _builder.clearGhostTown()
    }
    /**
     * @return Whether the ghostTown field is set.
     */
    public fun hasGhostTown(): kotlin.Boolean {
      return _builder.hasGhostTown()
    }

     /**
      * When hasNewUpdates is false, reading newUpdates yields the default instance, not null.
      * newUpdatesOrNull gives null in that case instead.
      */
     public var newUpdates: redfin.search.protos.FeedMapDrawerNewUpdates
      @JvmName("getNewUpdates")
      get() = _builder.getNewUpdates()
      @JvmName("setNewUpdates")
      set(value) {
        _builder.setNewUpdates(value)
      }
    public fun clearNewUpdates() {
      _builder.clearNewUpdates()
    }
    /**
     * @return Whether the newUpdates field is set.
     */
    public fun hasNewUpdates(): kotlin.Boolean {
      return _builder.hasNewUpdates()
    }
  }
}
/**
 * The original drawer stays as it was. The block works on a builder holding all of its fields, so
 * unchanged fields carry over.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedMapDrawer.copy(block: redfin.search.protos.FeedMapDrawerKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapDrawer =
  redfin.search.protos.FeedMapDrawerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.FeedMapDrawerOrBuilder.ghostTownOrNull: redfin.search.protos.FeedMapDrawerGhostTown?
  get() = if (hasGhostTown()) getGhostTown() else null

val redfin.search.protos.FeedMapDrawerOrBuilder.newUpdatesOrNull: redfin.search.protos.FeedMapDrawerNewUpdates?
  get() = if (hasNewUpdates()) getNewUpdates() else null
