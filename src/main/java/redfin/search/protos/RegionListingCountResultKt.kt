/*
 * Wraps a RegionListingCountResult builder in a Kotlin DSL for its one repeated field,
 * region_listing_counts. _create wraps a new or copied builder, the caller's block changes it
 * through this DSL, and _build returns the finished message. The list property is a view for
 * reading. Each change is an extension on DslList typed with RegionListingCountsProxy, so these
 * operators only match this field and write straight into the builder.
 */
package redfin.search.protos

public object RegionListingCountResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RegionListingCountResult.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RegionListingCountResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RegionListingCountResult = _builder.build()

    /**
     * A new wrapper is made on each read from the builder's current list, so it shows items added
     * earlier in the same block. Changes go through the extensions below, not through this view.
     */
    public val regionListingCounts: com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRegionListingCountsList()
      )
    /**
     * `repeated RegionListingCount region_listing_counts`
     * @param value The regionListingCounts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRegionListingCounts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>.add(value: redfin.search.protos.RegionListingCount) {
      // Adds to the end, so items keep the order they were added in when the message is built.
      _builder.addRegionListingCounts(value)
    }
    /**
     * `repeated RegionListingCount region_listing_counts`
     * @param value The regionListingCounts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRegionListingCounts")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>.plusAssign(value: redfin.search.protos.RegionListingCount) {
      // Lets `regionListingCounts += count` add one item, the same as add.
      add(value)
    }
    /**
     * `repeated RegionListingCount region_listing_counts`
     * @param values The regionListingCounts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRegionListingCounts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.RegionListingCount>) {
      // Adds items in the order the iterable gives them. An empty iterable leaves the list as it
      // was.
      _builder.addAllRegionListingCounts(values)
    }
    /**
     * `repeated RegionListingCount region_listing_counts`
     * @param values The regionListingCounts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRegionListingCounts")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.RegionListingCount>) {
      // This overload takes an Iterable, so `+= listOf(a, b)` adds a and then b, the same as
      // addAll.
      addAll(values)
    }
    /**
     * `repeated RegionListingCount region_listing_counts`
     * @param index The index to set the value at.
     * @param value The regionListingCounts to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRegionListingCounts")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>.set(index: kotlin.Int, value: redfin.search.protos.RegionListingCount) {
      // Replaces the item at index, which must be below the current size. With two items, only 0
      // and 1 are valid.
      _builder.setRegionListingCounts(index, value)
    }
    /**
     * `repeated RegionListingCount region_listing_counts`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRegionListingCounts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RegionListingCount, RegionListingCountsProxy>.clear() {
      // Removes every item, so the next add goes in at index 0.
      _builder.clearRegionListingCounts()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RegionListingCountsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
