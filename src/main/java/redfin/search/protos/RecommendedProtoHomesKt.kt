package redfin.search.protos

/**
 * Holder for the Kotlin builder DSL of RecommendedProtoHomes. The top-level recommendedProtoHomes
 * and copy functions are the entry points, and both go through _create and _build.
 */
public object RecommendedProtoHomesKt {
  /**
   * ProtoDslMarker is a DslMarker, so inside a nested message block the outer Dsl's members can't
   * be called implicitly. Use a labeled this to reach them.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RecommendedProtoHomes.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. Each Dsl wraps exactly
     * one builder and changes it in place.
     */
    public companion object {
      /**
       * PublishedApi is required because the public inline functions recommendedProtoHomes and
       * copy call this, and an inline body may only reach internal members marked this way.
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RecommendedProtoHomes.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current state. Messages are immutable, so
     * later edits through this Dsl never change a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RecommendedProtoHomes = _builder.build()

    /**
     * `repeated ProtoHome homes`
     */
     public val homes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>
      /**
       * homes must stay a val: with a var, homes += x would be ambiguous between plusAssign here
       * and List.plus followed by assignment. The HomesProxy type argument gives this DslList its
       * own type, so homes.add resolves to addHomes and not addDataSources.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomesList()
      )
    /**
     * `repeated ProtoHome homes`
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      // The JvmName is needed because every add extension on DslList erases to the same JVM
      // signature. Without distinct names, the methods for different fields would clash.
      _builder.addHomes(value)
    }
    /**
     * `repeated ProtoHome homes`
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // Forwards to add, so += and add append the same way, and homes keep the order of the calls.
      add(value)
    }
    /**
     * `repeated ProtoHome homes`
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Appends in iteration order after the existing entries. An empty iterable leaves the list
      // as it was.
      _builder.addAllHomes(values)
    }
    /**
     * `repeated ProtoHome homes`
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * `repeated ProtoHome homes`
     * @param index The index to set the value at.
     * @param value The homes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // index must be below the current size. With 3 homes, only 0 to 2 are valid. set replaces an
      // entry and never appends, so an index outside that range throws IndexOutOfBoundsException.
      _builder.setHomes(index, value)
    }
    /**
     * `repeated ProtoHome homes`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.clear() {
      // Leaves homes empty; every other field keeps its value.
      _builder.clearHomes()
    }

    /**
     * `map<int64, RiftMetadataMap> rift_metadata`
     */
     public val riftMetadataMap: com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.RiftMetadataMap, RiftMetadataProxy>
      /**
       * The getter only wraps the builder's current map for reading. Writes go through put, set,
       * remove, putAll and clear below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    /**
     * `map<int64, RiftMetadataMap> rift_metadata`
     */
    @kotlin.jvm.JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.RiftMetadataMap, RiftMetadataProxy>.put(key: kotlin.Long, value: redfin.search.protos.RiftMetadataMap) {
       // put replaces any value already stored under key: put(7, a) then put(7, b) leaves one
       // entry holding b.
       _builder.putRiftMetadata(key, value)
     }
    /**
     * `map<int64, RiftMetadataMap> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRiftMetadata")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.RiftMetadataMap, RiftMetadataProxy>.set(key: kotlin.Long, value: redfin.search.protos.RiftMetadataMap) {
       put(key, value)
     }
    /**
     * `map<int64, RiftMetadataMap> rift_metadata`
     */
    @kotlin.jvm.JvmName("removeRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.RiftMetadataMap, RiftMetadataProxy>.remove(key: kotlin.Long) {
       // Removing a key that is not present leaves the map unchanged.
       _builder.removeRiftMetadata(key)
     }
    /**
     * `map<int64, RiftMetadataMap> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.RiftMetadataMap, RiftMetadataProxy>.putAll(map: kotlin.collections.Map<kotlin.Long, redfin.search.protos.RiftMetadataMap>) {
       // Entries are put one at a time, so a key that is already present ends up with the value
       // from map.
       _builder.putAllRiftMetadata(map)
     }
    /**
     * `map<int64, RiftMetadataMap> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.RiftMetadataMap, RiftMetadataProxy>.clear() {
       _builder.clearRiftMetadata()
     }

    /**
     * `repeated DataSourceDisplay data_sources`
     */
     public val dataSources: com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDataSourcesList()
      )
    /**
     * `repeated DataSourceDisplay data_sources`
     * @param value The dataSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDataSources")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>.add(value: redfin.search.protos.DataSourceDisplay) {
      _builder.addDataSources(value)
    }
    /**
     * `repeated DataSourceDisplay data_sources`
     * @param value The dataSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDataSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>.plusAssign(value: redfin.search.protos.DataSourceDisplay) {
      add(value)
    }
    /**
     * `repeated DataSourceDisplay data_sources`
     * @param values The dataSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDataSources")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.DataSourceDisplay>) {
      _builder.addAllDataSources(values)
    }
    /**
     * `repeated DataSourceDisplay data_sources`
     * @param values The dataSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDataSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.DataSourceDisplay>) {
      addAll(values)
    }
    /**
     * `repeated DataSourceDisplay data_sources`
     * @param index The index to set the value at.
     * @param value The dataSources to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDataSources")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>.set(index: kotlin.Int, value: redfin.search.protos.DataSourceDisplay) {
      _builder.setDataSources(index, value)
    }
    /**
     * `repeated DataSourceDisplay data_sources`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDataSources")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSourceDisplay, DataSourcesProxy>.clear() {
      _builder.clearDataSources()
    }

    /**
     * `Int32Value full_recs_list_size`
     */
    public var fullRecsListSize: com.google.protobuf.Int32Value
      /**
       * Int32Value is a message wrapper. When unset, the getter returns the default instance,
       * whose value is 0, so only hasFullRecsListSize tells "unset" from "set to 0".
       */
      @JvmName("getFullRecsListSize")
      get() = _builder.getFullRecsListSize()
      @JvmName("setFullRecsListSize")
      set(value) {
        _builder.setFullRecsListSize(value)
      }
    /**
     * `Int32Value full_recs_list_size`
     */
    public fun clearFullRecsListSize() {
      _builder.clearFullRecsListSize()
    }
    /**
     * `Int32Value full_recs_list_size`
     * @return Whether the fullRecsListSize field is set.
     */
    public fun hasFullRecsListSize(): kotlin.Boolean {
      // Returns true after any set, even with a wrapper holding 0, and false again after
      // clearFullRecsListSize.
      return _builder.hasFullRecsListSize()
    }

    /**
     * `Int32Value filtered_recs_list_size`
     */
    public var filteredRecsListSize: com.google.protobuf.Int32Value
      /**
       * Same rule as fullRecsListSize: check hasFilteredRecsListSize before trusting a value of 0.
       */
      @JvmName("getFilteredRecsListSize")
      get() = _builder.getFilteredRecsListSize()
      @JvmName("setFilteredRecsListSize")
      set(value) {
        _builder.setFilteredRecsListSize(value)
      }
    /**
     * `Int32Value filtered_recs_list_size`
     */
    public fun clearFilteredRecsListSize() {
      _builder.clearFilteredRecsListSize()
    }
    /**
     * `Int32Value filtered_recs_list_size`
     * @return Whether the filteredRecsListSize field is set.
     */
    public fun hasFilteredRecsListSize(): kotlin.Boolean {
      return _builder.hasFilteredRecsListSize()
    }

    /**
     * `repeated Int64Value recommended_property_ids`
     */
     public val recommendedPropertyIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>
      /**
       * Each id is an Int64Value message rather than a plain Long, so read the number through its
       * value.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRecommendedPropertyIdsList()
      )
    /**
     * `repeated Int64Value recommended_property_ids`
     * @param value The recommendedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRecommendedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>.add(value: com.google.protobuf.Int64Value) {
      _builder.addRecommendedPropertyIds(value)
    }
    /**
     * `repeated Int64Value recommended_property_ids`
     * @param value The recommendedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRecommendedPropertyIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
      add(value)
    }
    /**
     * `repeated Int64Value recommended_property_ids`
     * @param values The recommendedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRecommendedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      _builder.addAllRecommendedPropertyIds(values)
    }
    /**
     * `repeated Int64Value recommended_property_ids`
     * @param values The recommendedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRecommendedPropertyIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      addAll(values)
    }
    /**
     * `repeated Int64Value recommended_property_ids`
     * @param index The index to set the value at.
     * @param value The recommendedPropertyIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRecommendedPropertyIds")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
      _builder.setRecommendedPropertyIds(index, value)
    }
    /**
     * `repeated Int64Value recommended_property_ids`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRecommendedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RecommendedPropertyIdsProxy>.clear() {
      _builder.clearRecommendedPropertyIds()
    }

    /**
     * `string queryId`
     */
    public var queryId: kotlin.String
      /**
       * queryId has no has method. A cleared field and one set to the default read the same.
       */
      @JvmName("getQueryId")
      get() = _builder.getQueryId()
      @JvmName("setQueryId")
      set(value) {
        _builder.setQueryId(value)
      }
    /**
     * `string queryId`
     */
    public fun clearQueryId() {
      _builder.clearQueryId()
    }

    /**
     * `map<int64, int32> recommended_original_index_map`
     */
     public val recommendedOriginalIndexMap: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, RecommendedOriginalIndexMapProxy>
      /**
       * Each key holds one int32. Putting the same key twice keeps only the last value.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRecommendedOriginalIndexMapMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecommendedOriginalIndexMapMap()
      )
    /**
     * `map<int64, int32> recommended_original_index_map`
     */
    @kotlin.jvm.JvmName("putRecommendedOriginalIndexMap")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, RecommendedOriginalIndexMapProxy>.put(key: kotlin.Long, value: kotlin.Int) {
       _builder.putRecommendedOriginalIndexMap(key, value)
     }
    /**
     * `map<int64, int32> recommended_original_index_map`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRecommendedOriginalIndexMap")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, RecommendedOriginalIndexMapProxy>.set(key: kotlin.Long, value: kotlin.Int) {
       put(key, value)
     }
    /**
     * `map<int64, int32> recommended_original_index_map`
     */
    @kotlin.jvm.JvmName("removeRecommendedOriginalIndexMap")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, RecommendedOriginalIndexMapProxy>.remove(key: kotlin.Long) {
       _builder.removeRecommendedOriginalIndexMap(key)
     }
    /**
     * `map<int64, int32> recommended_original_index_map`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllRecommendedOriginalIndexMap")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, RecommendedOriginalIndexMapProxy>.putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Int>) {
       _builder.putAllRecommendedOriginalIndexMap(map)
     }
    /**
     * `map<int64, int32> recommended_original_index_map`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRecommendedOriginalIndexMap")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, RecommendedOriginalIndexMapProxy>.clear() {
       _builder.clearRecommendedOriginalIndexMap()
     }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class HomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class DataSourcesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecommendedPropertyIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecommendedOriginalIndexMapProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
