package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object DataSourcesKt {
  /**
   * Wrapper over DataSources.Builder for the repeated data_sources field. Reads go through the
   * dataSources list, and writes go through the extension functions, each delegating to the
   * builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.DataSources.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.DataSources.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.DataSources = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class DataSourcesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     */
     public val dataSources: com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>
      /**
       * The returned DslList is for reading and is not changed directly. DataSourcesProxy, as a
       * type parameter, ties the add, set and clear extensions below to this field only.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDataSourcesList()
      )
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     * @param value The data_sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDataSources")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>.add(value: redfin.search.protos.DataSource) {
      // Appends at the end. Order is kept and duplicates are allowed.
      _builder.addDataSources(value)
    }
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     * @param value The data_sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDataSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>.plusAssign(value: redfin.search.protos.DataSource) {
      // Lets callers write dataSources += value.
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     * @param values The dataSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDataSources")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>.addAll(values: Iterable<redfin.search.protos.DataSource>) {
      _builder.addAllDataSources(values)
    }
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     * @param values The dataSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDataSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>.plusAssign(values: Iterable<redfin.search.protos.DataSource>) {
      // Adds the elements in iteration order. An empty iterable changes nothing.
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     * @param index The index to set the value at.
     * @param value The dataSources to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDataSources")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>.set(index: kotlin.Int, value: redfin.search.protos.DataSource) {
      // index must lie in 0 until size, or the builder's list throws IndexOutOfBoundsException.
      _builder.setDataSources(index, value)
    }
    /**
     * `repeated .redfin.search.protos.DataSource data_sources;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDataSources")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DataSource, DataSourcesProxy>.clear() {
      // Removes every element, so the list reads empty afterward.
      _builder.clearDataSources()
    }}
}
