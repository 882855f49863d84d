/*
 * Provides the DSL behind rentalsGISClustersResult and its copy, which writes a repeated list of
 * RentalsGISCluster messages and a sampleLevel number onto one RentalsGISClustersResult builder.
 * The block runs between _create and _build, and everything it sets, including added clusters,
 * ends up in the single message that _build returns.
 */
package redfin.search.protos

object RentalsGISClustersResultKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalsGISClustersResult.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the inline rentalsGISClustersResult call this internal factory from the
       * caller's code, and JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalsGISClustersResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalsGISClustersResult = _builder.build()

     /**
      * Holds whole RentalsGISCluster messages, so `clusters += rentalsGISCluster { id = 7 }`
      * builds that cluster first and then calls addClusters once with it.
      */
     val clusters: com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getClustersList()
      )
    /**
     * @param value The clusters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addClusters")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>.add(value: redfin.search.protos.RentalsGISCluster) {
      _builder.addClusters(value)
    }
    /**
     * @param value The clusters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignClusters")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>.plusAssign(value: redfin.search.protos.RentalsGISCluster) {
      add(value)
    }
    /**
     * @param values The clusters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllClusters")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.RentalsGISCluster>) {
      _builder.addAllClusters(values)
    }
    /**
     * @param values The clusters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllClusters")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.RentalsGISCluster>) {
      // An Iterable of three clusters appends all three after the existing entries, in iteration
      // order.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The clusters to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setClusters")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>.set(index: kotlin.Int, value: redfin.search.protos.RentalsGISCluster) {
      // Replaces the cluster at an existing index and never inserts; an index equal to the current
      // size throws IndexOutOfBoundsException.
      _builder.setClusters(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearClusters")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalsGISCluster, ClustersProxy>.clear() {
      _builder.clearClusters()
    }


    /**
     * sampleLevel is a Long with no has method here; clearSampleLevel returns it to the field
     * default.
     */
    var sampleLevel: kotlin.Long
      @JvmName("getSampleLevel")
      get() = _builder.getSampleLevel()
      @JvmName("setSampleLevel")
      set(value) {
        _builder.setSampleLevel(value)
      }
    fun clearSampleLevel() {
      _builder.clearSampleLevel()
    }

    @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
    )
    /**
     * Type marker for the clusters DslList extensions; its private constructor means it is never
     * instantiated.
     */
    class ClustersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
