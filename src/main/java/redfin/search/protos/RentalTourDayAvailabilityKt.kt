/*
 * Builds RentalTourDayAvailability messages, a date plus a repeated list of times, through a
 * builder block. The initializer creates a fresh builder, hands it to Dsl, runs the block and
 * builds. Every Dsl member forwards to that one builder, so the result is just the sequence of
 * builder calls the block makes. The times list is exposed as a DslList tagged with TimesProxy,
 * and all list edits are extensions on that exact type declared inside Dsl.
 */
@file:kotlin.jvm.JvmName("RentalTourDayAvailabilityKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

@kotlin.jvm.JvmName("-initializerentalTourDayAvailability")
inline fun rentalTourDayAvailability(block: redfin.search.protos.RentalTourDayAvailabilityKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourDayAvailability =
  redfin.search.protos.RentalTourDayAvailabilityKt.Dsl._create(redfin.search.protos.RentalTourDayAvailability.newBuilder()).apply { block() }._build()
object RentalTourDayAvailabilityKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalTourDayAvailability.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalTourDayAvailability.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalTourDayAvailability = _builder.build()

    /**
     * date is a StringValue wrapper, so presence is tracked apart from the value: hasDate tells an
     * unset date from one set to the wrapper's default, and reading an unset date yields the
     * default instance rather than null.
     */
    var date: com.google.protobuf.StringValue
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    fun clearDate() {
      _builder.clearDate()
    }
    /**
     * @return Whether the date field is set.
     */
    fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }

    /**
     * Each read wraps the builder's current list in a read-only DslList, which has no mutators of
     * its own, so changes must go through the extensions below.
     */
    val times: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTimesList()
      )
    /**
     * @param value The times to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTimes")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>.add(value: com.google.protobuf.StringValue) {
      _builder.addTimes(value)
    }
    /**
     * @param value The times to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTimes")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      // times += value resolves here and just calls add, appending one element at the end.
      add(value)
    }
    /**
     * @param values The times to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTimes")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      _builder.addAllTimes(values)
    }
    /**
     * @param values The times to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTimes")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The times to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTimes")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      // Replaces the element at an index that must already exist in the list; it never grows the
      // list, so appending needs add.
      _builder.setTimes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTimes")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TimesProxy>.clear() {
      _builder.clearTimes()
    }
    /**
     * TimesProxy is never instantiated; its private constructor leaves it only as a type tag that
     * binds these extensions to the times list.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class TimesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
