/*
 * Builds and edits PropertiesInBuilding messages, which hold two repeated lists of Int64Value
 * wrappers and two optional PropertyInBuilding messages. propertiesInBuilding makes an empty
 * builder, wraps it in Dsl through _create, runs the block and calls _build; every Dsl member
 * forwards to that one builder. The two repeated fields share the same DslList element type, so
 * each list carries its own proxy type and the add, plusAssign, set and clear extensions are
 * declared once per proxy. That is how the compiler picks the right builder method for
 * forSaleProperties versus forRentProperties.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("PropertiesInBuildingKtKt")

package redfin.search.protos

/**
 * Any field the block leaves alone stays at its default: both lists empty and both lowest-price
 * fields unset.
 */
@kotlin.jvm.JvmName("_initializepropertiesInBuilding")
@kotlin.jvm.JvmSynthetic
inline fun propertiesInBuilding(block: redfin.search.protos.PropertiesInBuildingKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertiesInBuilding =
  redfin.search.protos.PropertiesInBuildingKt.Dsl._create(redfin.search.protos.PropertiesInBuilding.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.PropertiesInBuilding`
 */
object PropertiesInBuildingKt {
  // Block receiver; the DSL marker stops nested builder blocks from silently reaching this Dsl's
  // members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertiesInBuilding.Builder
  ) {
    companion object {
      /**
       * Published so the inline builder and copy functions can call it once their bodies are
       * inlined at call sites.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertiesInBuilding.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever the block left in the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertiesInBuilding = _builder.build()

    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     */
     val forSaleProperties: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>
      /**
       * Each read gives a fresh DslList over the builder's current for-sale list; its proxy type
       * limits it to the ForSaleProperties extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getForSalePropertiesList()
      )
    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     * @param value The forSaleProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addForSaleProperties")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>.add(value: com.google.protobuf.Int64Value) {
      // Appends one wrapper; a bare Long must be wrapped first, e.g. Int64Value.of(5L).
      _builder.addForSaleProperties(value)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     * @param value The forSaleProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignForSaleProperties")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
      // `forSaleProperties += v` lands here and does the same as add.
      add(value)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     * @param values The forSaleProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllForSaleProperties")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Appends in iteration order, so adding [a, b] to [x] gives [x, a, b].
      _builder.addAllForSaleProperties(values)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     * @param values The forSaleProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllForSaleProperties")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Chosen over the single-value plusAssign when the right side is an Iterable.
      addAll(values)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     * @param index The index to set the value at.
     * @param value The forSaleProperties to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setForSaleProperties")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
      // Overwrites one existing slot; the index must be below the current size, so with three
      // entries valid indexes are 0, 1 and 2.
      _builder.setForSaleProperties(index, value)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_sale_properties`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearForSaleProperties")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForSalePropertiesProxy>.clear() {
      // Clears only the for-sale list; forRentProperties and the lowest-price fields keep their
      // values.
      _builder.clearForSaleProperties()
    }
    /**
     * Never instantiated; used only as the DslList type argument that keeps this list's extensions
     * apart from those of forRentProperties.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ForSalePropertiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     */
     val forRentProperties: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>
      /**
       * Same pattern as forSaleProperties, but bound to ForRentPropertiesProxy so only the
       * for-rent extensions apply.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getForRentPropertiesList()
      )
    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     * @param value The forRentProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addForRentProperties")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>.add(value: com.google.protobuf.Int64Value) {
      /**
       * Appends to the for-rent list only; because of the proxy type it cannot be called on
       * forSaleProperties, even though both hold Int64Value.
       */
      _builder.addForRentProperties(value)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     * @param value The forRentProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignForRentProperties")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
      // Same as add, for the for-rent list.
      add(value)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     * @param values The forRentProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllForRentProperties")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Keeps existing entries and appends the new ones after them; an empty iterable changes
      // nothing.
      _builder.addAllForRentProperties(values)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     * @param values The forRentProperties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllForRentProperties")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Iterable overload of plusAssign for the for-rent list.
      addAll(values)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     * @param index The index to set the value at.
     * @param value The forRentProperties to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setForRentProperties")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
      // Replaces, never inserts, so an index equal to the current size is out of range.
      _builder.setForRentProperties(index, value)
    }
    /**
     * `repeated .google.protobuf.Int64Value for_rent_properties`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearForRentProperties")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ForRentPropertiesProxy>.clear() {
      // Empties the for-rent list only.
      _builder.clearForRentProperties()
    }
    /**
     * Proxy tag for the for-rent list, the counterpart of ForSalePropertiesProxy.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ForRentPropertiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()


    /**
     * `.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property`
     */
    var lowestPriceForSaleProperty: redfin.search.protos.PropertyInBuilding
      /**
       * When unset, the getter returns the default PropertyInBuilding instance, not null; use
       * hasLowestPriceForSaleProperty to tell the cases apart.
       */
      @JvmName("getLowestPriceForSaleProperty")
      get() = _builder.getLowestPriceForSaleProperty()
      @JvmName("setLowestPriceForSaleProperty")
      set(value) {
        // Stored exactly as given and not derived from forSaleProperties; keeping the two
        // consistent is up to the caller.
        _builder.setLowestPriceForSaleProperty(value)
      }
    /**
     * `.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property`
     */
    fun clearLowestPriceForSaleProperty() {
      // Afterwards hasLowestPriceForSaleProperty returns false.
      _builder.clearLowestPriceForSaleProperty()
    }
    /**
     * `.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property`
     * @return Whether the lowestPriceForSaleProperty field is set.
     */
    fun hasLowestPriceForSaleProperty(): kotlin.Boolean {
      // True once a value has been set, even a default instance, and false after clear.
      return _builder.hasLowestPriceForSaleProperty()
    }

    /**
     * `.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property`
     */
    var lowestPriceForRentProperty: redfin.search.protos.PropertyInBuilding
      /**
       * Same unset behaviour as the for-sale field: a default instance, never null.
       */
      @JvmName("getLowestPriceForRentProperty")
      get() = _builder.getLowestPriceForRentProperty()
      @JvmName("setLowestPriceForRentProperty")
      set(value) {
        // Independent of forRentProperties; the builder stores exactly what is passed.
        _builder.setLowestPriceForRentProperty(value)
      }
    /**
     * `.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property`
     */
    fun clearLowestPriceForRentProperty() {
      // Leaves the for-sale counterpart untouched.
      _builder.clearLowestPriceForRentProperty()
    }
    /**
     * `.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property`
     * @return Whether the lowestPriceForRentProperty field is set.
     */
    fun hasLowestPriceForRentProperty(): kotlin.Boolean {
      // Reports presence, which the getter alone cannot show.
      return _builder.hasLowestPriceForRentProperty()
    }
  }
}
