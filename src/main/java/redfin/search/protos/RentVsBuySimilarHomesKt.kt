/*
 * Wraps a RentVsBuySimilarHomes builder in a Kotlin DSL, where every property and function reads
 * or writes the one builder held in _builder. The top-level helpers rentVsBuySimilarHomes and copy
 * wrap a builder with _create, run their block on the resulting Dsl, then call _build to get an
 * immutable message. The repeated homes field is read as a DslList view, and changes to it go
 * through extension functions that call the builder. The four single-value fields use protobuf
 * wrapper messages, each with a property plus has and clear functions.
 */
package redfin.search.protos

public object RentVsBuySimilarHomesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentVsBuySimilarHomes.Builder
  ) {
    /**
     * _create stores the given builder itself, not a copy, so edits made in the block change that
     * builder. _build then calls build on it. The private constructor leaves _create as the only
     * way to obtain a Dsl.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentVsBuySimilarHomes.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentVsBuySimilarHomes = _builder.build()

     /**
      * Each read wraps the builder's current homes list in a new DslList, so it shows earlier
      * adds. The list changes only through the extension functions below, which can be called only
      * where a Dsl is the receiver.
      */
     public val homes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomesList()
      )
    /**
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addHomes(value)
    }
    /**
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // Inline alias of add, so homes += home and homes.add(home) make the same single builder
      // call.
      add(value)
    }
    /**
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.addAll(values: Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllHomes(values)
    }
    /**
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(values: Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The homes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces the element at index rather than appending, so index must already lie within the
      // current list size, for example 0 or 1 for a list of two homes.
      _builder.setHomes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.clear() {
      _builder.clearHomes()
    }

    /**
     * The wrapper message type lets the field be absent: hasMortgageInterestRate tells an unset
     * field from one holding 0.0, and clearMortgageInterestRate makes it unset again.
     */
    public var mortgageInterestRate: com.google.protobuf.DoubleValue
      @JvmName("getMortgageInterestRate")
      get() = _builder.getMortgageInterestRate()
      @JvmName("setMortgageInterestRate")
      set(value) {
        _builder.setMortgageInterestRate(value)
      }
    public fun clearMortgageInterestRate() {
      _builder.clearMortgageInterestRate()
    }
    /**
     * @return Whether the mortgageInterestRate field is set.
     */
    public fun hasMortgageInterestRate(): kotlin.Boolean {
      return _builder.hasMortgageInterestRate()
    }

    /**
     * Each price field is stored as given; setting one neither changes nor checks the others.
     */
    public var minListingPrice: com.google.protobuf.Int32Value
      @JvmName("getMinListingPrice")
      get() = _builder.getMinListingPrice()
      @JvmName("setMinListingPrice")
      set(value) {
        _builder.setMinListingPrice(value)
      }
    public fun clearMinListingPrice() {
      _builder.clearMinListingPrice()
    }
    /**
     * @return Whether the minListingPrice field is set.
     */
    public fun hasMinListingPrice(): kotlin.Boolean {
      return _builder.hasMinListingPrice()
    }

    public var maxListingPrice: com.google.protobuf.Int32Value
      @JvmName("getMaxListingPrice")
      get() = _builder.getMaxListingPrice()
      @JvmName("setMaxListingPrice")
      set(value) {
        _builder.setMaxListingPrice(value)
      }
    public fun clearMaxListingPrice() {
      _builder.clearMaxListingPrice()
    }
    /**
     * @return Whether the maxListingPrice field is set.
     */
    public fun hasMaxListingPrice(): kotlin.Boolean {
      return _builder.hasMaxListingPrice()
    }

    public var targetListingPrice: com.google.protobuf.Int32Value
      @JvmName("getTargetListingPrice")
      get() = _builder.getTargetListingPrice()
      @JvmName("setTargetListingPrice")
      set(value) {
        _builder.setTargetListingPrice(value)
      }
    public fun clearTargetListingPrice() {
      _builder.clearTargetListingPrice()
    }
    /**
     * @return Whether the targetListingPrice field is set.
     */
    public fun hasTargetListingPrice(): kotlin.Boolean {
      return _builder.hasTargetListingPrice()
    }
    /**
     * HomesProxy serves only as the type tag of the homes DslList, which ties the extension
     * functions above to that list. Its private constructor means no instance is ever made.
     */
    public class HomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
