/*
 * Gives Kotlin code a builder-style block for filling the repeated rentalHeroShots list of a
 * RentalHeroShots message. Dsl holds one RentalHeroShots.Builder. _create wraps a builder and
 * _build turns it into the finished message, so a block runs between those two calls. Reading
 * rentalHeroShots yields a list view. The extension functions on that view write straight to the
 * builder, so list edits and the built message stay in step.
 */
package redfin.search.protos

public object RentalHeroShotsKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalHeroShots.Builder
  ) {
    /**
     * _create is the only way to get a Dsl, because the constructor is private. PublishedApi lets
     * public inline functions call it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalHeroShots.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalHeroShots = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RentalHeroShotsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Each read wraps the builder's current list in a new DslList. The proxy type parameter ties
     * the add, set and clear extensions below to this field alone.
     */
    public val rentalHeroShots: com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRentalHeroShotsList()
      )
    /**
     * @param value The rentalHeroShots to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRentalHeroShots")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>.add(value: redfin.search.protos.RentalHeroShot) {
      _builder.addRentalHeroShots(value)
    }
    /**
     * @param value The rentalHeroShots to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRentalHeroShots")
     inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>.plusAssign(value: redfin.search.protos.RentalHeroShot) {
      // Only forwards to add, so += and add behave the same.
      add(value)
    }
    /**
     * @param values The rentalHeroShots to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRentalHeroShots")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.RentalHeroShot>) {
      _builder.addAllRentalHeroShots(values)
    }
    /**
     * @param values The rentalHeroShots to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRentalHeroShots")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.RentalHeroShot>) {
      // Appends every element in iteration order. An empty Iterable leaves the list unchanged.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The rentalHeroShots to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRentalHeroShots")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>.set(index: kotlin.Int, value: redfin.search.protos.RentalHeroShot) {
      // Replaces the shot at an existing index rather than inserting, so the list length stays the
      // same.
      _builder.setRentalHeroShots(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRentalHeroShots")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalHeroShot, RentalHeroShotsProxy>.clear() {
      // Empties the list in the builder. Shots added later start again from index 0.
      _builder.clearRentalHeroShots()
    }
  }
}
