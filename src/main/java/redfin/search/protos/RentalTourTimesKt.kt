/*
 * Wraps a RentalTourTimes.Builder in a Kotlin DSL that the rentalTourTimes and copy functions
 * create, run a block against and then build. The repeated tourTimes field is a DslList whose add,
 * addAll, set and clear extensions write straight to the builder. utcOffset and disclaimer are
 * wrapper-message properties with has and clear methods. One Dsl owns one builder for its whole
 * life, so every change made in the block ends up in the single message built afterwards.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.RentalTourTimes`
 */
public object RentalTourTimesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalTourTimes.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalTourTimes.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalTourTimes = _builder.build()

     /**
      * Each read wraps the builder's current list in a new DslList. The TourTimesProxy type
      * argument ties the extension functions below to this field alone.
      */
     public val tourTimes: com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTourTimesList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTourTimes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>.add(value: redfin.search.protos.RentalTourDayAvailability) {
      _builder.addTourTimes(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTourTimes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>.plusAssign(value: redfin.search.protos.RentalTourDayAvailability) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTourTimes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.RentalTourDayAvailability>) {
      _builder.addAllTourTimes(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTourTimes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.RentalTourDayAvailability>) {
      addAll(values)
    }
    /**
     * Replaces the entry at an existing index instead of appending. With two entries, tourTimes[1]
     * = day overwrites the second, and tourTimes[2] = day is out of range.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTourTimes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>.set(index: kotlin.Int, value: redfin.search.protos.RentalTourDayAvailability) {
      _builder.setTourTimes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTourTimes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourDayAvailability, TourTimesProxy>.clear() {
      _builder.clearTourTimes()
    }


    /**
     * Reading while unset returns the default Int64Value instance, not null. Check hasUtcOffset()
     * or use utcOffsetOrNull to tell an absent offset from a zero offset.
     */
    public var utcOffset: com.google.protobuf.Int64Value
      @JvmName("getUtcOffset")
      get() = _builder.getUtcOffset()
      @JvmName("setUtcOffset")
      set(value) {
        _builder.setUtcOffset(value)
      }
    public fun clearUtcOffset() {
      _builder.clearUtcOffset()
    }
    /**
     * @return Whether the utcOffset field is set.
     */
    public fun hasUtcOffset(): kotlin.Boolean {
      return _builder.hasUtcOffset()
    }

    public var disclaimer: com.google.protobuf.StringValue
      @JvmName("getDisclaimer")
      get() = _builder.getDisclaimer()
      @JvmName("setDisclaimer")
      set(value) {
        _builder.setDisclaimer(value)
      }
    public fun clearDisclaimer() {
      _builder.clearDisclaimer()
    }
    /**
     * @return Whether the disclaimer field is set.
     */
    public fun hasDisclaimer(): kotlin.Boolean {
      return _builder.hasDisclaimer()
    }
    public class TourTimesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
