/*
 * Wraps a RentalsGISCluster builder in a Kotlin DSL, so each field written inside a
 * rentalsGISCluster or copy block goes straight to that builder. A Dsl is made only through
 * _create, changed by the block, then turned into an immutable message by _build, so every setter,
 * clear and list change must happen before _build. Scalar and message fields are properties over
 * the builder's getters and setters. The two repeated fields are DslList views whose add, set and
 * clear are extension functions typed by a proxy class, which keeps lists of the same element type
 * from sharing those functions.
 */
package redfin.search.protos

object RentalsGISClusterKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * ProtoDslMarker limits a block to its innermost DSL receiver, so fields of a nested message's
   * Dsl cannot be set on an outer Dsl by accident.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalsGISCluster.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline rentalsGISCluster call this internal factory from the
       * caller's own code, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalsGISCluster.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from everything the block wrote; the message is immutable, so later
     * writes to this Dsl do not reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalsGISCluster = _builder.build()

    /**
     * Scalar fields have no has method here, so an unset id cannot be told apart from one set to
     * the default; clearId restores that default.
     */
    var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    /**
     * Reading centroid when it is unset returns a default LatLong rather than null; call
     * hasCentroid first, or use centroidOrNull, to tell the two cases apart.
     */
    var centroid: redfin.search.protos.LatLong
      @JvmName("getCentroid")
      get() = _builder.getCentroid()
      @JvmName("setCentroid")
      set(value) {
        _builder.setCentroid(value)
      }
    fun clearCentroid() {
      _builder.clearCentroid()
    }
    /**
     * @return Whether the centroid field is set.
     */
    fun hasCentroid(): kotlin.Boolean {
      return _builder.hasCentroid()
    }

    /**
     * min and max are separate LatLong fields, each with its own presence; the Dsl writes each one
     * as given and never compares them.
     */
    var min: redfin.search.protos.LatLong
      @JvmName("getMin")
      get() = _builder.getMin()
      @JvmName("setMin")
      set(value) {
        _builder.setMin(value)
      }
    fun clearMin() {
      _builder.clearMin()
    }
    /**
     * @return Whether the min field is set.
     */
    fun hasMin(): kotlin.Boolean {
      return _builder.hasMin()
    }

    var max: redfin.search.protos.LatLong
      @JvmName("getMax")
      get() = _builder.getMax()
      @JvmName("setMax")
      set(value) {
        _builder.setMax(value)
      }
    fun clearMax() {
      _builder.clearMax()
    }
    /**
     * @return Whether the max field is set.
     */
    fun hasMax(): kotlin.Boolean {
      return _builder.hasMax()
    }

    var numUnits: kotlin.Long
      @JvmName("getNumUnits")
      get() = _builder.getNumUnits()
      @JvmName("setNumUnits")
      set(value) {
        _builder.setNumUnits(value)
      }
    fun clearNumUnits() {
      _builder.clearNumUnits()
    }

    /**
     * minPrice, maxPrice and avgPrice are stored independently (avgPrice is a Double, the bounds
     * are Long), and no setter here checks that they agree.
     */
    var minPrice: kotlin.Long
      @JvmName("getMinPrice")
      get() = _builder.getMinPrice()
      @JvmName("setMinPrice")
      set(value) {
        _builder.setMinPrice(value)
      }
    fun clearMinPrice() {
      _builder.clearMinPrice()
    }

    var maxPrice: kotlin.Long
      @JvmName("getMaxPrice")
      get() = _builder.getMaxPrice()
      @JvmName("setMaxPrice")
      set(value) {
        _builder.setMaxPrice(value)
      }
    fun clearMaxPrice() {
      _builder.clearMaxPrice()
    }

    var avgPrice: kotlin.Double
      @JvmName("getAvgPrice")
      get() = _builder.getAvgPrice()
      @JvmName("setAvgPrice")
      set(value) {
        _builder.setAvgPrice(value)
      }
    fun clearAvgPrice() {
      _builder.clearAvgPrice()
    }

    /**
     * numSfr, numCondo and numOther are set separately from numUnits; nothing here derives or
     * checks a sum between them.
     */
    var numSfr: kotlin.Long
      @JvmName("getNumSfr")
      get() = _builder.getNumSfr()
      @JvmName("setNumSfr")
      set(value) {
        _builder.setNumSfr(value)
      }
    fun clearNumSfr() {
      _builder.clearNumSfr()
    }

    var numCondo: kotlin.Long
      @JvmName("getNumCondo")
      get() = _builder.getNumCondo()
      @JvmName("setNumCondo")
      set(value) {
        _builder.setNumCondo(value)
      }
    fun clearNumCondo() {
      _builder.clearNumCondo()
    }

    var numOther: kotlin.Long
      @JvmName("getNumOther")
      get() = _builder.getNumOther()
      @JvmName("setNumOther")
      set(value) {
        _builder.setNumOther(value)
      }
    fun clearNumOther() {
      _builder.clearNumOther()
    }

     /**
      * Each read wraps the list the builder returns at that moment; all writes go through the
      * extension functions below, which call the builder.
      */
     val numUnitsOnPriceRanges: com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNumUnitsOnPriceRangesList()
      )
    /**
     * @param value The numUnitsOnPriceRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNumUnitsOnPriceRanges")
    fun com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>.add(value: kotlin.Long) {
      // Appends one value at the end, so adding 3 and then 5 leaves the list as [3, 5].
      _builder.addNumUnitsOnPriceRanges(value)
    }
    /**
     * @param value The numUnitsOnPriceRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNumUnitsOnPriceRanges")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>.plusAssign(value: kotlin.Long) {
      // `numUnitsOnPriceRanges += 4L` resolves here because the right side is a single Long; an
      // Iterable such as listOf(1L, 2L) selects the addAll overload instead.
      add(value)
    }
    /**
     * @param values The numUnitsOnPriceRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNumUnitsOnPriceRanges")
    fun com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Long>) {
      _builder.addAllNumUnitsOnPriceRanges(values)
    }
    /**
     * @param values The numUnitsOnPriceRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNumUnitsOnPriceRanges")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Long>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The numUnitsOnPriceRanges to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNumUnitsOnPriceRanges")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>.set(index: kotlin.Int, value: kotlin.Long) {
      // index must name an existing entry because set never grows the list: with two entries,
      // index 1 replaces the second and index 2 throws IndexOutOfBoundsException.
      _builder.setNumUnitsOnPriceRanges(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNumUnitsOnPriceRanges")
    fun com.google.protobuf.kotlin.DslList<kotlin.Long, NumUnitsOnPriceRangesProxy>.clear() {
      // Empties the whole list; the JvmName keeps this clear apart from clearBoundaryPoints on the
      // JVM, where both DslList extensions would otherwise erase to the same signature.
      _builder.clearNumUnitsOnPriceRanges()
    }



     /**
      * Holds LatLong messages in the order they were added; the BoundaryPointsProxy type argument
      * routes add, set and clear to the builder's boundary point methods.
      */
     val boundaryPoints: com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getBoundaryPointsList()
      )
    /**
     * @param value The boundaryPoints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addBoundaryPoints")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>.add(value: redfin.search.protos.LatLong) {
      _builder.addBoundaryPoints(value)
    }
    /**
     * @param value The boundaryPoints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignBoundaryPoints")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>.plusAssign(value: redfin.search.protos.LatLong) {
      add(value)
    }
    /**
     * @param values The boundaryPoints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllBoundaryPoints")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.LatLong>) {
      _builder.addAllBoundaryPoints(values)
    }
    /**
     * @param values The boundaryPoints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllBoundaryPoints")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.LatLong>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The boundaryPoints to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setBoundaryPoints")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>.set(index: kotlin.Int, value: redfin.search.protos.LatLong) {
      _builder.setBoundaryPoints(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearBoundaryPoints")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LatLong, BoundaryPointsProxy>.clear() {
      _builder.clearBoundaryPoints()
    }


    @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
    )
    /**
     * Serves only as a type marker: the private constructor means it is never instantiated, and it
     * separates this list's DslList extensions from those of the other lists.
     */
    class NumUnitsOnPriceRangesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
    )
    class BoundaryPointsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
