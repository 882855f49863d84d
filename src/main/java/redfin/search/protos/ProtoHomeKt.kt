/*
 * Wraps a ProtoHome.Builder so Kotlin code can set the home data and eight extension messages with
 * property syntax. Each message field follows one pattern of members: a property whose getter and
 * setter forward to the builder, a clear method and a has method. None of them keep state beyond
 * the private builder. _create must come first and _build last. The has methods report presence
 * because reading an unset message field returns its default instance instead of null.
 */
package redfin.search.protos

/**
 * Kotlin DSL for building `ProtoHome` messages.
 */
public object ProtoHomeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoHome.Builder
  ) {
    public companion object {
      /**
       * Published for the inline protoHome and copy functions, which pass in either a fresh
       * builder or a toBuilder copy.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoHome.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the block left in the builder; fields that were never set stay absent
     * in the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoHome = _builder.build()

    /**
     * The setter stores the given HomeData in the builder. The getter never returns null; it gives
     * a default HomeData when nothing was set.
     */
    public var homeData: redfin.search.protos.HomeData
      @JvmName("getHomeData")
      get() = _builder.getHomeData()
      @JvmName("setHomeData")
      set(value) {
        _builder.setHomeData(value)
      }
    public fun clearHomeData() {
      _builder.clearHomeData()
    }
    /**
     * @return Whether the homeData field is set.
     */
    public fun hasHomeData(): kotlin.Boolean {
      // Presence test for homeData: after clearHomeData this is false, while getHomeData still
      // returns a default instance.
      return _builder.hasHomeData()
    }

    public var redfinRefundExtension: redfin.search.protos.RedfinRefundExtension
      @JvmName("getRedfinRefundExtension")
      get() = _builder.getRedfinRefundExtension()
      @JvmName("setRedfinRefundExtension")
      set(value) {
        _builder.setRedfinRefundExtension(value)
      }
    public fun clearRedfinRefundExtension() {
      _builder.clearRedfinRefundExtension()
    }
    /**
     * @return Whether the redfinRefundExtension field is set.
     */
    public fun hasRedfinRefundExtension(): kotlin.Boolean {
      return _builder.hasRedfinRefundExtension()
    }

    public var avmInfoExtension: redfin.search.protos.AvmInfoExtension
      @JvmName("getAvmInfoExtension")
      get() = _builder.getAvmInfoExtension()
      @JvmName("setAvmInfoExtension")
      set(value) {
        _builder.setAvmInfoExtension(value)
      }
    public fun clearAvmInfoExtension() {
      _builder.clearAvmInfoExtension()
    }
    /**
     * @return Whether the avmInfoExtension field is set.
     */
    public fun hasAvmInfoExtension(): kotlin.Boolean {
      return _builder.hasAvmInfoExtension()
    }

    public var sharedSearchExtension: redfin.search.protos.SharedSearchExtension
      @JvmName("getSharedSearchExtension")
      get() = _builder.getSharedSearchExtension()
      @JvmName("setSharedSearchExtension")
      set(value) {
        _builder.setSharedSearchExtension(value)
      }
    public fun clearSharedSearchExtension() {
      _builder.clearSharedSearchExtension()
    }
    /**
     * @return Whether the sharedSearchExtension field is set.
     */
    public fun hasSharedSearchExtension(): kotlin.Boolean {
      return _builder.hasSharedSearchExtension()
    }

    public var similarsInfoExtension: redfin.search.protos.SimilarsInfoExtension
      @JvmName("getSimilarsInfoExtension")
      get() = _builder.getSimilarsInfoExtension()
      @JvmName("setSimilarsInfoExtension")
      set(value) {
        _builder.setSimilarsInfoExtension(value)
      }
    public fun clearSimilarsInfoExtension() {
      _builder.clearSimilarsInfoExtension()
    }
    /**
     * @return Whether the similarsInfoExtension field is set.
     */
    public fun hasSimilarsInfoExtension(): kotlin.Boolean {
      return _builder.hasSimilarsInfoExtension()
    }

    /**
     * Same pattern as homeData: clearDefaultExtension removes the value, after which
     * hasDefaultExtension is false and the getter returns a default DefaultExtension.
     */
    public var defaultExtension: redfin.search.protos.DefaultExtension
      @JvmName("getDefaultExtension")
      get() = _builder.getDefaultExtension()
      @JvmName("setDefaultExtension")
      set(value) {
        _builder.setDefaultExtension(value)
      }
    public fun clearDefaultExtension() {
      _builder.clearDefaultExtension()
    }
    /**
     * @return Whether the defaultExtension field is set.
     */
    public fun hasDefaultExtension(): kotlin.Boolean {
      return _builder.hasDefaultExtension()
    }

    public var rentalExtension: redfin.search.protos.RentalExtension
      @JvmName("getRentalExtension")
      get() = _builder.getRentalExtension()
      @JvmName("setRentalExtension")
      set(value) {
        _builder.setRentalExtension(value)
      }
    public fun clearRentalExtension() {
      _builder.clearRentalExtension()
    }
    /**
     * @return Whether the rentalExtension field is set.
     */
    public fun hasRentalExtension(): kotlin.Boolean {
      return _builder.hasRentalExtension()
    }

    public var keyFactExtension: redfin.search.protos.KeyFactsExtension
      @JvmName("getKeyFactExtension")
      get() = _builder.getKeyFactExtension()
      @JvmName("setKeyFactExtension")
      set(value) {
        _builder.setKeyFactExtension(value)
      }
    public fun clearKeyFactExtension() {
      _builder.clearKeyFactExtension()
    }
    /**
     * @return Whether the keyFactExtension field is set.
     */
    public fun hasKeyFactExtension(): kotlin.Boolean {
      return _builder.hasKeyFactExtension()
    }

    /**
     * clearCloseMatchExtension calls only the builder's clearCloseMatchExtension, so homeData and
     * the other extensions keep their values.
     */
    public var closeMatchExtension: redfin.search.protos.CloseMatchInfoExtension
      @JvmName("getCloseMatchExtension")
      get() = _builder.getCloseMatchExtension()
      @JvmName("setCloseMatchExtension")
      set(value) {
        _builder.setCloseMatchExtension(value)
      }
    public fun clearCloseMatchExtension() {
      _builder.clearCloseMatchExtension()
    }
    /**
     * @return Whether the closeMatchExtension field is set.
     */
    public fun hasCloseMatchExtension(): kotlin.Boolean {
      // Reads presence straight from the builder, so it reflects every set and clear made earlier
      // in the same block.
      return _builder.hasCloseMatchExtension()
    }
  }
}
