/*
 * Builds and edits PropertyRentalHistory messages through a Kotlin DSL that sends every read and
 * write straight to a wrapped protobuf Java builder. The top-level propertyRentalHistory function
 * and the copy extension both wrap a builder in Dsl through _create, run the caller's block, and
 * then call _build once. They differ only in where the builder comes from: an empty newBuilder or
 * an existing message's toBuilder. The Dsl keeps no state of its own, so each property, clear, has
 * and list call acts on that builder at once.
 */
package redfin.search.protos

/**
 * The hyphen in this JVM name is not a legal Java identifier, so Java code cannot call this inline
 * function and uses newBuilder directly.
 */
@kotlin.jvm.JvmName("-initializepropertyRentalHistory")
inline fun propertyRentalHistory(block: redfin.search.protos.PropertyRentalHistoryKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyRentalHistory =
  redfin.search.protos.PropertyRentalHistoryKt.Dsl._create(redfin.search.protos.PropertyRentalHistory.newBuilder()).apply { block() }._build()
object PropertyRentalHistoryKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertyRentalHistory.Builder
  ) {
    companion object {
      /**
       * _create and _build are internal but PublishedApi, so the public inline functions, whose
       * bodies are copied into calling code, can still reach them. The private constructor leaves
       * _create as the only way to make a Dsl.
       */
      @kotlin.jvm.JvmName("_create")
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertyRentalHistory.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertyRentalHistory = _builder.build()

    /**
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     */
    var propertyId: com.google.protobuf.Int64Value
      /**
       * Reading an unset property_id gives the Int64Value default instance, not null. Use
       * hasPropertyId or propertyIdOrNull to tell the two apart.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    /**
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     */
    fun clearPropertyId() {
      // After this call, hasPropertyId returns false until the field is set again.
      _builder.clearPropertyId()
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     * @return Whether the propertyId field is set.
     */
    fun hasPropertyId(): kotlin.Boolean {
      return _builder.hasPropertyId()
    }

    /**
     * Marker type for the rental_histories field in DslList generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class RentalHistoriesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
     @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
     val rentalHistories: com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. Changes go through the add,
       * addAll, set and clear extensions below, which write to the builder. The
       * RentalHistoriesProxy type argument ties those extensions to this field alone.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRentalHistoriesList()
      )
    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     * @param value The rentalHistories to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRentalHistories")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>.add(value: redfin.search.protos.RentalHistory) {
      _builder.addRentalHistories(value)
    }
    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     * @param value The rentalHistories to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRentalHistories")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>.plusAssign(value: redfin.search.protos.RentalHistory) {
      // Because this is inline, "rentalHistories += item" takes the same path as add.
      add(value)
    }
    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     * @param values The rentalHistories to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRentalHistories")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.RentalHistory>) {
      _builder.addAllRentalHistories(values)
    }
    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     * @param values The rentalHistories to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRentalHistories")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.RentalHistory>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     * @param index The index to set the value at.
     * @param value The rentalHistories to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRentalHistories")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>.set(index: kotlin.Int, value: redfin.search.protos.RentalHistory) {
      // Replaces the entry at an existing index; it does not insert or grow the list.
      _builder.setRentalHistories(index, value)
    }    /**
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRentalHistories")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHistory, RentalHistoriesProxy>.clear() {
      _builder.clearRentalHistories()
    }


  }
}
/**
 * Starts from this message's toBuilder, so the receiver stays as it was and the block's edits
 * appear only in the returned message.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertyRentalHistory.copy(block: redfin.search.protos.PropertyRentalHistoryKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyRentalHistory =
  redfin.search.protos.PropertyRentalHistoryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks presence first, because getPropertyId on an unset field returns a default instance rather
 * than null.
 */
val redfin.search.protos.PropertyRentalHistoryOrBuilder.propertyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null
