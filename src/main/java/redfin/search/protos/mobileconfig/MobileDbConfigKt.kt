package redfin.search.protos.mobileconfig

/**
 * Kotlin builder DSL for MobileDbConfig. Callers reach it only through mobileDbConfig and copy;
 * nothing constructs it directly.
 */
object MobileDbConfigKt {
  /**
   * The opt-in covers the library constructors for DslList and DslProxy used below. The DSL marker
   * stops a nested builder block from silently calling this outer builder's members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.MobileDbConfig.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. PublishedApi lets the
     * public inline entry points call it even though it is internal.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.MobileDbConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message, so later edits through this Dsl do not reach a message already
     * returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.MobileDbConfig = _builder.build()

    /**
     * <pre>
     * Data Source
     * </pre>
     */
     val dataSources: com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>
      /**
       * Each read wraps the builder's list as it stands. The wrapper is read-only, so adds, sets
       * and clears must go through the extension functions below, which write straight to the
       * builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDataSourcesList()
      )
    /**
     * <pre>
     * Data Source
     * </pre>
     *
     * @param value The data_sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDataSources")
    fun com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>.add(value: DataSource) {
      _builder.addDataSources(value)
    }
    /**
     * <pre>
     * Data Source
     * </pre>
     *
     * @param value The data_sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDataSources")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>.plusAssign(value: DataSource) {
      // Lets a block write dataSources += source. It only forwards to add, so inlining costs
      // nothing and the warning about that is suppressed.
      add(value)
    }
    /**
     * <pre>
     * Data Source
     * </pre>
     *
     * @param values The data_sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDataSources")
    fun com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>.addAll(values: kotlin.collections.Iterable<DataSource>) {
      // Appends in iteration order after any existing entries. Duplicates are kept, and an empty
      // iterable leaves the list unchanged.
      _builder.addAllDataSources(values)
    }
    /**
     * <pre>
     * Data Source
     * </pre>
     *
     * @param values The data_sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDataSources")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>.plusAssign(values: kotlin.collections.Iterable<DataSource>) {
      addAll(values)
    }
    /**
     * <pre>
     * Data Source
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The data_sources to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDataSources")
    operator fun com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>.set(index: kotlin.Int, value: DataSource) {
      // Replaces an existing entry and never grows the list. The index must be from 0 to size
      // minus 1, so index 2 on a two-element list throws IndexOutOfBoundsException.
      _builder.setDataSources(index, value)
    }
    /**
     * <pre>
     * Data Source
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDataSources")
    fun com.google.protobuf.kotlin.DslList<DataSource, DataSourcesProxy>.clear() {
      // Each list field has a clear extension that takes only the list, and generic types are
      // erased on the JVM. Without distinct JvmNames the three would share one signature.
      _builder.clearDataSources()
    }


    /**
     * <pre>
     * Latest timestamp of the updated data source fileUpdateTime ,e.g. data source time
     * </pre>
     */
    var dataSourceLastUpdateTime: kotlin.Long
      @JvmName("getDataSourceLastUpdateTime")
      get() = _builder.getDataSourceLastUpdateTime()
      @JvmName("setDataSourceLastUpdateTime")
      set(value) {
        _builder.setDataSourceLastUpdateTime(value)
      }
    /**
     * <pre>
     * Latest timestamp of the updated data source fileUpdateTime ,e.g. data source time
     * </pre>
     */
    fun clearDataSourceLastUpdateTime() {
      // Resets the field to its default value, not to any earlier assignment.
      _builder.clearDataSourceLastUpdateTime()
    }

    /**
     * <pre>
     * Schema version of Data Source
     * </pre>
     */
    var dataSourceSchemaVersion: kotlin.Int
      @JvmName("getDataSourceSchemaVersion")
      get() = _builder.getDataSourceSchemaVersion()
      @JvmName("setDataSourceSchemaVersion")
      set(value) {
        _builder.setDataSourceSchemaVersion(value)
      }
    /**
     * <pre>
     * Schema version of Data Source
     * </pre>
     */
    fun clearDataSourceSchemaVersion() {
      _builder.clearDataSourceSchemaVersion()
    }

    /**
     * <pre>
     * Markets Data
     * </pre>
     */
     val markets: com.google.protobuf.kotlin.DslList<Market, MarketsProxy>
      /**
       * Same rules as dataSources: a read-only view, with changes made only through the Market
       * extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMarketsList()
      )
    /**
     * <pre>
     * Markets Data
     * </pre>
     *
     * @param value The markets to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMarkets")
    fun com.google.protobuf.kotlin.DslList<Market, MarketsProxy>.add(value: Market) {
      _builder.addMarkets(value)
    }
    /**
     * <pre>
     * Markets Data
     * </pre>
     *
     * @param value The markets to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMarkets")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<Market, MarketsProxy>.plusAssign(value: Market) {
      add(value)
    }
    /**
     * <pre>
     * Markets Data
     * </pre>
     *
     * @param values The markets to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMarkets")
    fun com.google.protobuf.kotlin.DslList<Market, MarketsProxy>.addAll(values: kotlin.collections.Iterable<Market>) {
      _builder.addAllMarkets(values)
    }
    /**
     * <pre>
     * Markets Data
     * </pre>
     *
     * @param values The markets to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMarkets")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<Market, MarketsProxy>.plusAssign(values: kotlin.collections.Iterable<Market>) {
      addAll(values)
    }
    /**
     * <pre>
     * Markets Data
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The markets to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMarkets")
    operator fun com.google.protobuf.kotlin.DslList<Market, MarketsProxy>.set(index: kotlin.Int, value: Market) {
      // As with setDataSources, the index must already exist.
      _builder.setMarkets(index, value)
    }
    /**
     * <pre>
     * Markets Data
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMarkets")
    fun com.google.protobuf.kotlin.DslList<Market, MarketsProxy>.clear() {
      // Empties only markets. The other lists, the timestamps and the schema versions stay as they
      // are.
      _builder.clearMarkets()
    }


    /**
     * <pre>
     * latest timestamp of the updated markets fileUpdateTime, e.g. file metadata time
     * </pre>
     */
    var marketLastUpdateTime: kotlin.Long
      @JvmName("getMarketLastUpdateTime")
      get() = _builder.getMarketLastUpdateTime()
      @JvmName("setMarketLastUpdateTime")
      set(value) {
        _builder.setMarketLastUpdateTime(value)
      }
    /**
     * <pre>
     * latest timestamp of the updated markets fileUpdateTime, e.g. file metadata time
     * </pre>
     */
    fun clearMarketLastUpdateTime() {
      _builder.clearMarketLastUpdateTime()
    }

    /**
     * <pre>
     * Schema version of Markets
     * </pre>
     */
    var marketSchemaVersion: kotlin.Int
      @JvmName("getMarketSchemaVersion")
      get() = _builder.getMarketSchemaVersion()
      @JvmName("setMarketSchemaVersion")
      set(value) {
        _builder.setMarketSchemaVersion(value)
      }
    /**
     * <pre>
     * Schema version of Markets
     * </pre>
     */
    fun clearMarketSchemaVersion() {
      _builder.clearMarketSchemaVersion()
    }

    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     */
     val mlsStatuses: com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>
      /**
       * The MlsStatusesProxy type argument ties these extensions to this property alone. The add
       * or clear of another list field therefore cannot be picked up here.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMlsStatusesList()
      )
    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     *
     * @param value The mlsStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMlsStatuses")
    fun com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>.add(value: MlsStatus) {
      _builder.addMlsStatuses(value)
    }
    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     *
     * @param value The mlsStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMlsStatuses")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>.plusAssign(value: MlsStatus) {
      add(value)
    }
    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     *
     * @param values The mlsStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMlsStatuses")
    fun com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>.addAll(values: kotlin.collections.Iterable<MlsStatus>) {
      _builder.addAllMlsStatuses(values)
    }
    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     *
     * @param values The mlsStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMlsStatuses")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>.plusAssign(values: kotlin.collections.Iterable<MlsStatus>) {
      addAll(values)
    }
    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The mlsStatuses to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMlsStatuses")
    operator fun com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>.set(index: kotlin.Int, value: MlsStatus) {
      _builder.setMlsStatuses(index, value)
    }
    /**
     * <pre>
     * MLS Status data, all MLS statuses under each market data source
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMlsStatuses")
    fun com.google.protobuf.kotlin.DslList<MlsStatus, MlsStatusesProxy>.clear() {
      _builder.clearMlsStatuses()
    }


    /**
     * <pre>
     * Latest timestamp of the updated MLS Status file
     * </pre>
     */
    var mlsstatusLastUpdateTime: kotlin.Long
      @JvmName("getMlsstatusLastUpdateTime")
      get() = _builder.getMlsstatusLastUpdateTime()
      @JvmName("setMlsstatusLastUpdateTime")
      set(value) {
        _builder.setMlsstatusLastUpdateTime(value)
      }
    /**
     * <pre>
     * Latest timestamp of the updated MLS Status file
     * </pre>
     */
    fun clearMlsstatusLastUpdateTime() {
      _builder.clearMlsstatusLastUpdateTime()
    }

    /**
     * <pre>
     * Schema version of MLS Status
     * </pre>
     */
    var mlsstatusSchemaVersion: kotlin.Int
      @JvmName("getMlsstatusSchemaVersion")
      get() = _builder.getMlsstatusSchemaVersion()
      @JvmName("setMlsstatusSchemaVersion")
      set(value) {
        _builder.setMlsstatusSchemaVersion(value)
      }
    /**
     * <pre>
     * Schema version of MLS Status
     * </pre>
     */
    fun clearMlsstatusSchemaVersion() {
      _builder.clearMlsstatusSchemaVersion()
    }
    /**
     * Proxy types are never instantiated. They exist only as type arguments that keep each list's
     * extensions separate.
     */
    class DataSourcesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    class MarketsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    class MlsStatusesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
