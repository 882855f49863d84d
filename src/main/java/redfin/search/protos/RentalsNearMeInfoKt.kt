/*
 * Supplies the DSL for RentalsNearMeInfo: inside a rentalsNearMeInfo or copy block, the String
 * fields, the two Double fields and a repeated list of ProtoHome messages are written onto one
 * builder, and _build turns that builder into the message. Only gisHomes uses the DslList and
 * proxy machinery; every other field is a property that reads and writes the builder directly.
 */
package redfin.search.protos

object RentalsNearMeInfoKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalsNearMeInfo.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalsNearMeInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalsNearMeInfo = _builder.build()

    /**
     * The String setters take non-null Kotlin strings, so null cannot be written from Kotlin;
     * clearDisplayString restores the field default.
     */
    var displayString: kotlin.String
      @JvmName("getDisplayString")
      get() = _builder.getDisplayString()
      @JvmName("setDisplayString")
      set(value) {
        _builder.setDisplayString(value)
      }
    fun clearDisplayString() {
      _builder.clearDisplayString()
    }

    var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    fun clearUrl() {
      _builder.clearUrl()
    }

     /**
      * Each read wraps the builder's current ProtoHome list; the add, addAll, set and clear
      * functions below change the builder, and the built message keeps the order in which homes
      * were added.
      */
     val gisHomes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getGisHomesList()
      )
    /**
     * @param value The gisHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addGisHomes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addGisHomes(value)
    }
    /**
     * @param value The gisHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignGisHomes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // `gisHomes += home` comes here for a single ProtoHome, while `gisHomes += listOf(a, b)`
      // goes to addAll and appends two entries.
      add(value)
    }
    /**
     * @param values The gisHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllGisHomes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllGisHomes(values)
    }
    /**
     * @param values The gisHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllGisHomes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The gisHomes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setGisHomes")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // index must be below the list size: with one home, set(0, h) replaces it and set(1, h)
      // throws IndexOutOfBoundsException.
      _builder.setGisHomes(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearGisHomes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, GisHomesProxy>.clear() {
      _builder.clearGisHomes()
    }


    /**
     * numProperties and regionId are declared as Double, so a whole number such as 12 is written
     * and read back as 12.0.
     */
    var numProperties: kotlin.Double
      @JvmName("getNumProperties")
      get() = _builder.getNumProperties()
      @JvmName("setNumProperties")
      set(value) {
        _builder.setNumProperties(value)
      }
    fun clearNumProperties() {
      _builder.clearNumProperties()
    }

    var regionId: kotlin.Double
      @JvmName("getRegionId")
      get() = _builder.getRegionId()
      @JvmName("setRegionId")
      set(value) {
        _builder.setRegionId(value)
      }
    fun clearRegionId() {
      _builder.clearRegionId()
    }

    /**
     * searchRegionPolygon is stored as given; the Dsl neither parses nor checks the String.
     */
    var searchRegionPolygon: kotlin.String
      @JvmName("getSearchRegionPolygon")
      get() = _builder.getSearchRegionPolygon()
      @JvmName("setSearchRegionPolygon")
      set(value) {
        _builder.setSearchRegionPolygon(value)
      }
    fun clearSearchRegionPolygon() {
      _builder.clearSearchRegionPolygon()
    }

    @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
    )
    /**
     * Type marker for the gisHomes DslList extensions; its private constructor means it is never
     * instantiated.
     */
    class GisHomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
