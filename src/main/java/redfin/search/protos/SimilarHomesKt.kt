package redfin.search.protos

/**
 * Entry point for the SimilarHomes DSL. Dsl is reachable only through similarHomes and copy.
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object SimilarHomesKt {
  /**
   * All members write through to the wrapped builder. The last assignment to a field wins, and the
   * message is fixed only at _build.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: SimilarHomes.Builder
  ) {
    /**
     * PublishedApi lets the inline similarHomes and copy call these internal members. JvmSynthetic
     * hides them from Java.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SimilarHomes.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SimilarHomes = _builder.build()

    /**
     * add and += append homes in call order. set replaces an existing index only and throws
     * IndexOutOfBoundsException outside 0 until size.
     */
    val homes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomesList()
      )
    /**
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHomes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addHomes(value)
    }
    /**
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHomes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // Kept as a one-line delegate so += and add cannot diverge.
      add(value)
    }
    /**
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHomes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllHomes(values)
    }
    /**
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHomes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The homes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHomes")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      _builder.setHomes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHomes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.clear() {
      _builder.clearHomes()
    }


     /**
      * Keyed by Long, one DataSourceDisplay per key. put on an existing key replaces the earlier
      * display.
      */
     val dataSourceMap: com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.DataSourceDisplay, DataSourceMapProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getDataSourceMapMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getDataSourceMapMap()
      )
    /**
     * @param key The key of the map entry.
     * @param value The value of the map entry.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putDataSourceMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.DataSourceDisplay, DataSourceMapProxy>
      .put(key: kotlin.Long, value: redfin.search.protos.DataSourceDisplay) {
         _builder.putDataSourceMap(key, value)
       }
    /**
     * @param key The key of the map entry.
     * @param value The value of the map entry.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDataSourceMap")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.DataSourceDisplay, DataSourceMapProxy>
      .set(key: kotlin.Long, value: redfin.search.protos.DataSourceDisplay) {
         put(key, value)
       }
    /**
     * @param key The key of the entry to remove from the map.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeDataSourceMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.DataSourceDisplay, DataSourceMapProxy>
      .remove(key: kotlin.Long) {
         // Removing an absent key is a no-op.
         _builder.removeDataSourceMap(key)
       }
    /**
     * @param map The entries to put in the map.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllDataSourceMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.DataSourceDisplay, DataSourceMapProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, redfin.search.protos.DataSourceDisplay>) {
         // Entries from map overwrite matching keys. Keys not in map stay.
         _builder.putAllDataSourceMap(map)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDataSourceMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.DataSourceDisplay, DataSourceMapProxy>
      .clear() {
         _builder.clearDataSourceMap()
       }
    /**
     * The Int64Value wrapper lets hasMinPrice tell unset from an explicit 0. maxPrice works the
     * same way.
     */
    var minPrice: com.google.protobuf.Int64Value
      @JvmName("getMinPrice")
      get() = _builder.getMinPrice()
      @JvmName("setMinPrice")
      set(value) {
        _builder.setMinPrice(value)
      }
    fun clearMinPrice() {
      _builder.clearMinPrice()
    }
    /**
     * @return Whether the minPrice field is set.
     */
    fun hasMinPrice(): kotlin.Boolean {
      return _builder.hasMinPrice()
    }

    var maxPrice: com.google.protobuf.Int64Value
      @JvmName("getMaxPrice")
      get() = _builder.getMaxPrice()
      @JvmName("setMaxPrice")
      set(value) {
        _builder.setMaxPrice(value)
      }
    fun clearMaxPrice() {
      _builder.clearMaxPrice()
    }
    /**
     * @return Whether the maxPrice field is set.
     */
    fun hasMaxPrice(): kotlin.Boolean {
      return _builder.hasMaxPrice()
    }

    /**
     * <pre>
     * Average dollar per square foot
     * </pre>
     */
    var aveDolSf: com.google.protobuf.DoubleValue
      /**
       * The DoubleValue wrapper lets hasAveDolSf tell an unset average from an explicit 0.0.
       */
      @JvmName("getAveDolSf")
      get() = _builder.getAveDolSf()
      @JvmName("setAveDolSf")
      set(value) {
        _builder.setAveDolSf(value)
      }
    /**
     * <pre>
     * Average dollar per square foot
     * </pre>
     */
    fun clearAveDolSf() {
      _builder.clearAveDolSf()
    }
    /**
     * <pre>
     * Average dollar per square foot
     * </pre>
     *
     * @return Whether the aveDolSf field is set.
     */
    fun hasAveDolSf(): kotlin.Boolean {
      return _builder.hasAveDolSf()
    }

    /**
     * Never instantiated. These proxies only tag the list and map types so their extensions,
     * renamed by JvmName, stay scoped to one field.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class HomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    class DataSourceMapProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
