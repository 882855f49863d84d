package redfin.search.protos

/**
 * The builder starts empty, so any wrapper field the block never assigns stays unset on the
 * result.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("-initializerdpViews")
public inline fun rdpViews(block: redfin.search.protos.RdpViewsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RdpViews =
  redfin.search.protos.RdpViewsKt.Dsl._create(redfin.search.protos.RdpViews.newBuilder()).apply { block() }._build()
public object RdpViewsKt {
  // The constructor is private, and only _create builds a Dsl around a given builder.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RdpViews.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RdpViews.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RdpViews = _builder.build()

    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public var rentalId: com.google.protobuf.StringValue
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public fun clearRentalId() {
      // Clearing removes presence, so hasRentalId() is false afterward.
      _builder.clearRentalId()
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return Whether the rentalId field is set.
     */
    public fun hasRentalId(): kotlin.Boolean {
      return _builder.hasRentalId()
    }

    /**
     * <code>.google.protobuf.Int64Value view_count = 2;</code>
     */
    public var viewCount: com.google.protobuf.Int64Value
      /**
       * An unset wrapper reads as its default instance, so viewCount.value is 0 both when the
       * field is unset and when it is set to 0. hasViewCount() tells the two apart.
       */
      @JvmName("getViewCount")
      get() = _builder.getViewCount()
      @JvmName("setViewCount")
      set(value) {
        _builder.setViewCount(value)
      }
    /**
     * <code>.google.protobuf.Int64Value view_count = 2;</code>
     */
    public fun clearViewCount() {
      _builder.clearViewCount()
    }
    /**
     * <code>.google.protobuf.Int64Value view_count = 2;</code>
     * @return Whether the viewCount field is set.
     */
    public fun hasViewCount(): kotlin.Boolean {
      return _builder.hasViewCount()
    }

    /**
     * <code>.google.protobuf.BoolValue top_10_percent = 3;</code>
     */
    public var top10Percent: com.google.protobuf.BoolValue
      /**
       * When top_10_percent is unset, this reads as BoolValue false. Check hasTop10Percent()
       * before treating false as meaningful.
       */
      @JvmName("getTop10Percent")
      get() = _builder.getTop10Percent()
      @JvmName("setTop10Percent")
      set(value) {
        _builder.setTop10Percent(value)
      }
    /**
     * <code>.google.protobuf.BoolValue top_10_percent = 3;</code>
     */
    public fun clearTop10Percent() {
      _builder.clearTop10Percent()
    }
    /**
     * <code>.google.protobuf.BoolValue top_10_percent = 3;</code>
     * @return Whether the top10Percent field is set.
     */
    public fun hasTop10Percent(): kotlin.Boolean {
      return _builder.hasTop10Percent()
    }
  }
}
/**
 * Keeps the receiver's fields, presence included. The OrNull properties below take
 * RdpViewsOrBuilder, so they work on a message or a builder and turn an unset field into null
 * instead of a default wrapper.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RdpViews.copy(block: redfin.search.protos.RdpViewsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RdpViews =
  redfin.search.protos.RdpViewsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/** The rental id, or null when the field is not set. */
public val redfin.search.protos.RdpViewsOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null

/** The view count, or null when the field is not set. */
public val redfin.search.protos.RdpViewsOrBuilder.viewCountOrNull: com.google.protobuf.Int64Value?
  get() = if (hasViewCount()) getViewCount() else null

/** The top-10-percent flag, or null when the field is not set. */
public val redfin.search.protos.RdpViewsOrBuilder.top10PercentOrNull: com.google.protobuf.BoolValue?
  get() = if (hasTop10Percent()) getTop10Percent() else null
