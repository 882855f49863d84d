package redfin.search.protos.mobileconfig

/**
 * Kotlin DSL over GisDisplayParams.Builder. Every property reads and writes that builder directly,
 * so no message exists until _build runs.
 */
public object GisDisplayParamsKt {
  /**
   * The constructor is private, so a Dsl only ever wraps a builder passed to _create. It changes
   * that builder in place and never copies it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.GisDisplayParams.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this from Java. gisDisplayParams passes a fresh newBuilder() here, and
       * copy passes toBuilder() of an existing message, so the source message is left unchanged.
       */
      @kotlin.jvm.JvmSynthetic
      public fun _create(builder: redfin.search.protos.mobileconfig.GisDisplayParams.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current state. Later setter calls do not
     * alter a message that has already been returned.
     */
    @kotlin.jvm.JvmSynthetic
    public fun _build(): redfin.search.protos.mobileconfig.GisDisplayParams = _builder.build()

    /**
     * <pre>
     * GIS for iOS and Android.
     * [iPhone] GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamIphone: kotlin.Int
      /**
       * JvmName fixes the JVM accessor name to match the builder's getter and setter, and every
       * property below does the same.
       */
      @JvmName("getGisNumberOfHomesParamIphone")
      get() = _builder.getGisNumberOfHomesParamIphone()
      @JvmName("setGisNumberOfHomesParamIphone")
      set(value) {
        // There is no range check here. Any Int, including zero and negative numbers, goes
        // straight into the builder, and the same holds for every count setter below.
        _builder.setGisNumberOfHomesParamIphone(value)
      }
    /**
     * <pre>
     * GIS for iOS and Android.
     * [iPhone] GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamIphone() {
      // After clearing, the getter returns the field's default until the field is set again.
      _builder.clearGisNumberOfHomesParamIphone()
    }

    /**
     * <pre>
     * [iPad] GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamIpad: kotlin.Int
      @JvmName("getGisNumberOfHomesParamIpad")
      get() = _builder.getGisNumberOfHomesParamIpad()
      @JvmName("setGisNumberOfHomesParamIpad")
      set(value) {
        _builder.setGisNumberOfHomesParamIpad(value)
      }
    /**
     * <pre>
     * [iPad] GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamIpad() {
      _builder.clearGisNumberOfHomesParamIpad()
    }

    /**
     * <pre>
     * [Android] GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamAndroid: kotlin.Int
      @JvmName("getGisNumberOfHomesParamAndroid")
      get() = _builder.getGisNumberOfHomesParamAndroid()
      @JvmName("setGisNumberOfHomesParamAndroid")
      set(value) {
        _builder.setGisNumberOfHomesParamAndroid(value)
      }
    /**
     * <pre>
     * [Android] GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamAndroid() {
      _builder.clearGisNumberOfHomesParamAndroid()
    }

    /**
     * <pre>
     * [Android Tablet] GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamAndroidTablet: kotlin.Int
      @JvmName("getGisNumberOfHomesParamAndroidTablet")
      get() = _builder.getGisNumberOfHomesParamAndroidTablet()
      @JvmName("setGisNumberOfHomesParamAndroidTablet")
      set(value) {
        _builder.setGisNumberOfHomesParamAndroidTablet(value)
      }
    /**
     * <pre>
     * [Android Tablet] GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamAndroidTablet() {
      _builder.clearGisNumberOfHomesParamAndroidTablet()
    }

    /**
     * <pre>
     * Following are the params specific to NYC
     * [iPhone] NYC GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamNycIphone: kotlin.Int
      /**
       * The NYC counts are separate fields from the general per-platform counts above. Setting one
       * never changes the other.
       */
      @JvmName("getGisNumberOfHomesParamNycIphone")
      get() = _builder.getGisNumberOfHomesParamNycIphone()
      @JvmName("setGisNumberOfHomesParamNycIphone")
      set(value) {
        _builder.setGisNumberOfHomesParamNycIphone(value)
      }
    /**
     * <pre>
     * Following are the params specific to NYC
     * [iPhone] NYC GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamNycIphone() {
      _builder.clearGisNumberOfHomesParamNycIphone()
    }

    /**
     * <pre>
     * [iPad] NYC GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamNycIpad: kotlin.Int
      @JvmName("getGisNumberOfHomesParamNycIpad")
      get() = _builder.getGisNumberOfHomesParamNycIpad()
      @JvmName("setGisNumberOfHomesParamNycIpad")
      set(value) {
        _builder.setGisNumberOfHomesParamNycIpad(value)
      }
    /**
     * <pre>
     * [iPad] NYC GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamNycIpad() {
      _builder.clearGisNumberOfHomesParamNycIpad()
    }

    /**
     * <pre>
     * [Android] NYC GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamNycAndroid: kotlin.Int
      @JvmName("getGisNumberOfHomesParamNycAndroid")
      get() = _builder.getGisNumberOfHomesParamNycAndroid()
      @JvmName("setGisNumberOfHomesParamNycAndroid")
      set(value) {
        _builder.setGisNumberOfHomesParamNycAndroid(value)
      }
    /**
     * <pre>
     * [Android] NYC GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamNycAndroid() {
      _builder.clearGisNumberOfHomesParamNycAndroid()
    }

    /**
     * <pre>
     * [Android Tablet] NYC GIS number of homes.
     * </pre>
     */
    public var gisNumberOfHomesParamNycAndroidTablet: kotlin.Int
      @JvmName("getGisNumberOfHomesParamNycAndroidTablet")
      get() = _builder.getGisNumberOfHomesParamNycAndroidTablet()
      @JvmName("setGisNumberOfHomesParamNycAndroidTablet")
      set(value) {
        _builder.setGisNumberOfHomesParamNycAndroidTablet(value)
      }
    /**
     * <pre>
     * [Android Tablet] NYC GIS number of homes.
     * </pre>
     */
    public fun clearGisNumberOfHomesParamNycAndroidTablet() {
      _builder.clearGisNumberOfHomesParamNycAndroidTablet()
    }

    /**
     * <pre>
     * [iOS] Chicago additional Param
     * </pre>
     */
    public var gisAdditionalNumberOfHomesParamChicagoIos: kotlin.Int
      /**
       * The "additional" counts are separate fields. Nothing in this DSL combines them with the
       * base or NYC counts.
       */
      @JvmName("getGisAdditionalNumberOfHomesParamChicagoIos")
      get() = _builder.getGisAdditionalNumberOfHomesParamChicagoIos()
      @JvmName("setGisAdditionalNumberOfHomesParamChicagoIos")
      set(value) {
        _builder.setGisAdditionalNumberOfHomesParamChicagoIos(value)
      }
    /**
     * <pre>
     * [iOS] Chicago additional Param
     * </pre>
     */
    public fun clearGisAdditionalNumberOfHomesParamChicagoIos() {
      _builder.clearGisAdditionalNumberOfHomesParamChicagoIos()
    }

    /**
     * <pre>
     * [iOS] Miami additional Param
     * </pre>
     */
    public var gisAdditionalNumberOfHomesParamMiamiIos: kotlin.Int
      @JvmName("getGisAdditionalNumberOfHomesParamMiamiIos")
      get() = _builder.getGisAdditionalNumberOfHomesParamMiamiIos()
      @JvmName("setGisAdditionalNumberOfHomesParamMiamiIos")
      set(value) {
        _builder.setGisAdditionalNumberOfHomesParamMiamiIos(value)
      }
    /**
     * <pre>
     * [iOS] Miami additional Param
     * </pre>
     */
    public fun clearGisAdditionalNumberOfHomesParamMiamiIos() {
      _builder.clearGisAdditionalNumberOfHomesParamMiamiIos()
    }

    /**
     * <pre>
     * [iOS] Miami Downtown additional Param
     * </pre>
     */
    public var gisAdditionalNumberOfHomesParamMiamiDowntownIos: kotlin.Int
      @JvmName("getGisAdditionalNumberOfHomesParamMiamiDowntownIos")
      get() = _builder.getGisAdditionalNumberOfHomesParamMiamiDowntownIos()
      @JvmName("setGisAdditionalNumberOfHomesParamMiamiDowntownIos")
      set(value) {
        _builder.setGisAdditionalNumberOfHomesParamMiamiDowntownIos(value)
      }
    /**
     * <pre>
     * [iOS] Miami Downtown additional Param
     * </pre>
     */
    public fun clearGisAdditionalNumberOfHomesParamMiamiDowntownIos() {
      _builder.clearGisAdditionalNumberOfHomesParamMiamiDowntownIos()
    }

    /**
     * <pre>
     * [Android] Chicago additional Param
     * </pre>
     */
    public var gisAdditionalNumberOfHomesParamChicagoAndroid: kotlin.Int
      @JvmName("getGisAdditionalNumberOfHomesParamChicagoAndroid")
      get() = _builder.getGisAdditionalNumberOfHomesParamChicagoAndroid()
      @JvmName("setGisAdditionalNumberOfHomesParamChicagoAndroid")
      set(value) {
        _builder.setGisAdditionalNumberOfHomesParamChicagoAndroid(value)
      }
    /**
     * <pre>
     * [Android] Chicago additional Param
     * </pre>
     */
    public fun clearGisAdditionalNumberOfHomesParamChicagoAndroid() {
      _builder.clearGisAdditionalNumberOfHomesParamChicagoAndroid()
    }

    /**
     * <pre>
     * [Android] Miami additional Param
     * </pre>
     */
    public var gisAdditionalNumberOfHomesParamMiamiAndroid: kotlin.Int
      @JvmName("getGisAdditionalNumberOfHomesParamMiamiAndroid")
      get() = _builder.getGisAdditionalNumberOfHomesParamMiamiAndroid()
      @JvmName("setGisAdditionalNumberOfHomesParamMiamiAndroid")
      set(value) {
        _builder.setGisAdditionalNumberOfHomesParamMiamiAndroid(value)
      }
    /**
     * <pre>
     * [Android] Miami additional Param
     * </pre>
     */
    public fun clearGisAdditionalNumberOfHomesParamMiamiAndroid() {
      _builder.clearGisAdditionalNumberOfHomesParamMiamiAndroid()
    }

    /**
     * <pre>
     * [Android] Miami Downtown additional Param
     * </pre>
     */
    public var gisAdditionalNumberOfHomesParamMiamiDowntownAndroid: kotlin.Int
      @JvmName("getGisAdditionalNumberOfHomesParamMiamiDowntownAndroid")
      get() = _builder.getGisAdditionalNumberOfHomesParamMiamiDowntownAndroid()
      @JvmName("setGisAdditionalNumberOfHomesParamMiamiDowntownAndroid")
      set(value) {
        _builder.setGisAdditionalNumberOfHomesParamMiamiDowntownAndroid(value)
      }
    /**
     * <pre>
     * [Android] Miami Downtown additional Param
     * </pre>
     */
    public fun clearGisAdditionalNumberOfHomesParamMiamiDowntownAndroid() {
      _builder.clearGisAdditionalNumberOfHomesParamMiamiDowntownAndroid()
    }

    /**
     * <pre>
     * AVM Params
     * </pre>
     */
    public var avmZoomLevelTriggerThresholdAndroid: kotlin.Double
      /**
       * The Double passes through unchecked, so NaN, infinity or negative thresholds are stored
       * exactly as given.
       */
      @JvmName("getAvmZoomLevelTriggerThresholdAndroid")
      get() = _builder.getAvmZoomLevelTriggerThresholdAndroid()
      @JvmName("setAvmZoomLevelTriggerThresholdAndroid")
      set(value) {
        _builder.setAvmZoomLevelTriggerThresholdAndroid(value)
      }
    /**
     * <pre>
     * AVM Params
     * </pre>
     */
    public fun clearAvmZoomLevelTriggerThresholdAndroid() {
      _builder.clearAvmZoomLevelTriggerThresholdAndroid()
    }

    /**
     * This is a separate field from the Android threshold. Each platform's value must be set on
     * its own.
     */
    public var avmZoomLevelTriggerThresholdIos: kotlin.Double
      @JvmName("getAvmZoomLevelTriggerThresholdIos")
      get() = _builder.getAvmZoomLevelTriggerThresholdIos()
      @JvmName("setAvmZoomLevelTriggerThresholdIos")
      set(value) {
        _builder.setAvmZoomLevelTriggerThresholdIos(value)
      }
    /**
     * After clearing, the iOS threshold reads as its default, and the Android threshold is left
     * untouched.
     */
    public fun clearAvmZoomLevelTriggerThresholdIos() {
      _builder.clearAvmZoomLevelTriggerThresholdIos()
    }
  }
}
