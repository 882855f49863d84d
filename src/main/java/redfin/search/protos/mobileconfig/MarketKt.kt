package redfin.search.protos.mobileconfig

/**
 * Kotlin DSL for building [Market] messages.
 */
object MarketKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * The DSL marker stops a nested builder block from silently setting fields on this outer Market
   * through the implicit receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.Market.Builder
  ) {
    /**
     * The constructor is private, so each Dsl only comes from _create and wraps the builder handed
     * in. Every setter writes straight to that builder.
     */
    companion object {
      /**
       * PublishedApi lets the public inline market() and copy() call this internal factory.
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.Market.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.Market = _builder.build()

    /**
     * Scalar fields have no has-method, so a cleared id reads as 0, the same as an explicit 0.
     */
    var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Clears the value of the 'id' field
     */
    fun clearId() {
      _builder.clearId()
    }

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * Clears the value of the 'name' field
     */
    fun clearName() {
      _builder.clearName()
    }

    var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * Clears the value of the 'display_name' field
     */
    fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    /**
     * The pinned JVM names keep the accessors as getIsActive and setIsActive. Kotlin's default for
     * an "is" property would be isActive and setActive.
     */
    var isActive: kotlin.Boolean
      @JvmName("getIsActive")
      get() = _builder.getIsActive()
      @JvmName("setIsActive")
      set(value) {
        _builder.setIsActive(value)
      }
    /**
     * Clears the value of the 'is_active' field
     */
    fun clearIsActive() {
      _builder.clearIsActive()
    }

    /**
     * An unset message field reads back as the Centroid default instance, never null. Use
     * hasMarketBoundaryMin() or marketBoundaryMinOrNull to tell it apart from a set value.
     */
    var marketBoundaryMin: redfin.search.protos.Centroid
      @JvmName("getMarketBoundaryMin")
      get() = _builder.getMarketBoundaryMin()
      @JvmName("setMarketBoundaryMin")
      set(value) {
        _builder.setMarketBoundaryMin(value)
      }
    /**
     * Clears the value of the 'market_boundary_min' field
     */
    fun clearMarketBoundaryMin() {
      // After clearing, hasMarketBoundaryMin() returns false and the getter gives the default
      // instance again.
      _builder.clearMarketBoundaryMin()
    }
    /**
     * @return Whether the marketBoundaryMin field is set.
     */
    fun hasMarketBoundaryMin(): kotlin.Boolean {
      return _builder.hasMarketBoundaryMin()
    }

    var marketBoundaryMax: redfin.search.protos.Centroid
      @JvmName("getMarketBoundaryMax")
      get() = _builder.getMarketBoundaryMax()
      @JvmName("setMarketBoundaryMax")
      set(value) {
        _builder.setMarketBoundaryMax(value)
      }
    /**
     * Clears the value of the 'market_boundary_max' field
     */
    fun clearMarketBoundaryMax() {
      _builder.clearMarketBoundaryMax()
    }
    /**
     * @return Whether the marketBoundaryMax field is set.
     */
    fun hasMarketBoundaryMax(): kotlin.Boolean {
      return _builder.hasMarketBoundaryMax()
    }

    var mapBoundaryMin: redfin.search.protos.Centroid
      @JvmName("getMapBoundaryMin")
      get() = _builder.getMapBoundaryMin()
      @JvmName("setMapBoundaryMin")
      set(value) {
        _builder.setMapBoundaryMin(value)
      }
    /**
     * Clears the value of the 'map_boundary_min' field
     */
    fun clearMapBoundaryMin() {
      _builder.clearMapBoundaryMin()
    }
    /**
     * @return Whether the mapBoundaryMin field is set.
     */
    fun hasMapBoundaryMin(): kotlin.Boolean {
      return _builder.hasMapBoundaryMin()
    }

    var mapBoundaryMax: redfin.search.protos.Centroid
      @JvmName("getMapBoundaryMax")
      get() = _builder.getMapBoundaryMax()
      @JvmName("setMapBoundaryMax")
      set(value) {
        _builder.setMapBoundaryMax(value)
      }
    /**
     * Clears the value of the 'map_boundary_max' field
     */
    fun clearMapBoundaryMax() {
      _builder.clearMapBoundaryMax()
    }
    /**
     * @return Whether the mapBoundaryMax field is set.
     */
    fun hasMapBoundaryMax(): kotlin.Boolean {
      return _builder.hasMapBoundaryMax()
    }

    /**
     * Clearing this enum field resets it to its zero-numbered value.
     */
    var daysOnRedfinSearchOptionsVisibility: redfin.search.protos.AccessLevel
      @JvmName("getDaysOnRedfinSearchOptionsVisibility")
      get() = _builder.getDaysOnRedfinSearchOptionsVisibility()
      @JvmName("setDaysOnRedfinSearchOptionsVisibility")
      set(value) {
        _builder.setDaysOnRedfinSearchOptionsVisibility(value)
      }
    /**
     * Clears the value of the 'days_on_redfin_search_options_visibility' field
     */
    fun clearDaysOnRedfinSearchOptionsVisibility() {
      _builder.clearDaysOnRedfinSearchOptionsVisibility()
    }

    var comingSoonVisibility: redfin.search.protos.AccessLevel
      @JvmName("getComingSoonVisibility")
      get() = _builder.getComingSoonVisibility()
      @JvmName("setComingSoonVisibility")
      set(value) {
        _builder.setComingSoonVisibility(value)
      }
    /**
     * Clears the value of the 'coming_soon_visibility' field
     */
    fun clearComingSoonVisibility() {
      _builder.clearComingSoonVisibility()
    }

    var comingSoonComminglingVisiblity: redfin.search.protos.AccessLevel
      @JvmName("getComingSoonComminglingVisiblity")
      get() = _builder.getComingSoonComminglingVisiblity()
      @JvmName("setComingSoonComminglingVisiblity")
      set(value) {
        _builder.setComingSoonComminglingVisiblity(value)
      }
    /**
     * Clears the value of the 'coming_soon_commingling_visiblity' field
     */
    fun clearComingSoonComminglingVisiblity() {
      _builder.clearComingSoonComminglingVisiblity()
    }
  }
}
