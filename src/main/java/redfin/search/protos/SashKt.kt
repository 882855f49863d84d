package redfin.search.protos

/**
 * Lets a Kotlin block read, set and clear Sash fields through a receiver that wraps a
 * Sash.Builder. The sash and copy functions create a Dsl over a fresh or prefilled builder with
 * _create, run the block on it, then call _build to produce the message. Each property and clear
 * method passes straight to the builder, which holds all the state, so a read inside the block
 * sees values set earlier in the same block.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object SashKt {
  /**
   * The private constructor leaves _create as the only way to get a Dsl, which ties each instance
   * to the one builder it edits.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: redfin.search.protos.Sash.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline sash and copy functions call this internal method once
       * they are inlined at call sites, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Sash.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Sash = _builder.build()

    var isRedfin: kotlin.Boolean
      /**
       * Without these JvmName annotations, Kotlin would name the accessors of an is-prefixed
       * Boolean isRedfin and setRedfin; the annotations keep the builder-style names getIsRedfin
       * and setIsRedfin.
       */
      @JvmName("getIsRedfin")
      get() = _builder.getIsRedfin()
      @JvmName("setIsRedfin")
      set(value) {
        _builder.setIsRedfin(value)
      }
    fun clearIsRedfin() {
      _builder.clearIsRedfin()
    }

    var openHouseText: kotlin.String
      @JvmName("getOpenHouseText")
      get() = _builder.getOpenHouseText()
      @JvmName("setOpenHouseText")
      set(value) {
        _builder.setOpenHouseText(value)
      }
    fun clearOpenHouseText() {
      _builder.clearOpenHouseText()
    }

    var lastSaleDate: kotlin.String
      @JvmName("getLastSaleDate")
      get() = _builder.getLastSaleDate()
      @JvmName("setLastSaleDate")
      set(value) {
        _builder.setLastSaleDate(value)
      }
    fun clearLastSaleDate() {
      _builder.clearLastSaleDate()
    }

    var sashTypeId: kotlin.Int
      @JvmName("getSashTypeId")
      get() = _builder.getSashTypeId()
      @JvmName("setSashTypeId")
      set(value) {
        _builder.setSashTypeId(value)
      }
    fun clearSashTypeId() {
      _builder.clearSashTypeId()
    }

    var sashTypeName: kotlin.String
      @JvmName("getSashTypeName")
      get() = _builder.getSashTypeName()
      @JvmName("setSashTypeName")
      set(value) {
        _builder.setSashTypeName(value)
      }
    fun clearSashTypeName() {
      _builder.clearSashTypeName()
    }

    var sashTypeColor: kotlin.String
      @JvmName("getSashTypeColor")
      get() = _builder.getSashTypeColor()
      @JvmName("setSashTypeColor")
      set(value) {
        _builder.setSashTypeColor(value)
      }
    fun clearSashTypeColor() {
      _builder.clearSashTypeColor()
    }

    var timeOnRedfin: kotlin.Long
      @JvmName("getTimeOnRedfin")
      get() = _builder.getTimeOnRedfin()
      @JvmName("setTimeOnRedfin")
      set(value) {
        _builder.setTimeOnRedfin(value)
      }
    fun clearTimeOnRedfin() {
      _builder.clearTimeOnRedfin()
    }

    /**
     * StringValue is a wrapper message, so this field tracks presence: an unset field differs from
     * one set to an empty string. hasDirectAccessDisplayText tells the two apart, while the getter
     * returns a default instance when the field is unset.
     */
    var directAccessDisplayText: com.google.protobuf.StringValue
      @JvmName("getDirectAccessDisplayText")
      get() = _builder.getDirectAccessDisplayText()
      @JvmName("setDirectAccessDisplayText")
      set(value) {
        _builder.setDirectAccessDisplayText(value)
      }
    fun clearDirectAccessDisplayText() {
      _builder.clearDirectAccessDisplayText()
    }
    /**
     * @return Whether the directAccessDisplayText field is set.
     */
    fun hasDirectAccessDisplayText(): kotlin.Boolean {
      return _builder.hasDirectAccessDisplayText()
    }

    var RESERVEDIsActiveKeyListing: kotlin.Boolean
      @JvmName("getRESERVEDIsActiveKeyListing")
      get() = _builder.getRESERVEDIsActiveKeyListing()
      @JvmName("setRESERVEDIsActiveKeyListing")
      set(value) {
        _builder.setRESERVEDIsActiveKeyListing(value)
      }
    fun clearRESERVEDIsActiveKeyListing() {
      _builder.clearRESERVEDIsActiveKeyListing()
    }
  }
}
