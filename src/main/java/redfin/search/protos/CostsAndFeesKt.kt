package redfin.search.protos

/**
 * ```
 * Message listing total monthly costs and fees.
 * ```
 *
 * Protobuf type `CostsAndFees`
 */
public object CostsAndFeesKt {
  /**
   * Only _create can make a Dsl, so each one wraps a builder handed in by a factory such as
   * costsAndFees or copy. The DSL marker keeps nested blocks from reaching an outer Dsl's fields.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.CostsAndFees.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory, and JvmSynthetic
       * hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.CostsAndFees.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new immutable message, and later edits through this Dsl do not alter it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.CostsAndFees = _builder.build()

    /**
     * ```
     * Full list of fees, payments, and monthly costs.
     * ```
     *
     * `.redfin.search.protos.AllFees fees = 1;`
     */
    public var fees: redfin.search.protos.AllFees
      /**
       * An unset fees reads as the AllFees default instance, never null, so hasFees is what tells
       * absent from empty.
       */
      @JvmName("getFees")
      get() = _builder.getFees()
      @JvmName("setFees")
      set(value) {
        // The non-null property type keeps null away from the builder's setter, which rejects it.
        _builder.setFees(value)
      }
    /**
     * ```
     * Full list of fees, payments, and monthly costs.
     * ```
     *
     * `.redfin.search.protos.AllFees fees = 1;`
     */
    public fun clearFees() {
      // Clearing makes hasFees false. Assigning a default AllFees is different, because that still
      // counts as set.
      _builder.clearFees()
    }
    /**
     * ```
     * Full list of fees, payments, and monthly costs.
     * ```
     *
     * `.redfin.search.protos.AllFees fees = 1;`
     * @return Whether the fees field is set.
     */
    public fun hasFees(): kotlin.Boolean {
      return _builder.hasFees()
    }

    /**
     * ```
     * The total amounts of each of the monthly cost types.
     * ```
     *
     * `.redfin.search.protos.CostTotals costs = 2;`
     */
    public var costs: redfin.search.protos.CostTotals
      @JvmName("getCosts")
      get() = _builder.getCosts()
      @JvmName("setCosts")
      set(value) {
        _builder.setCosts(value)
      }
    /**
     * ```
     * The total amounts of each of the monthly cost types.
     * ```
     *
     * `.redfin.search.protos.CostTotals costs = 2;`
     */
    public fun clearCosts() {
      _builder.clearCosts()
    }
    /**
     * ```
     * The total amounts of each of the monthly cost types.
     * ```
     *
     * `.redfin.search.protos.CostTotals costs = 2;`
     * @return Whether the costs field is set.
     */
    public fun hasCosts(): kotlin.Boolean {
      return _builder.hasCosts()
    }

    /**
     * ```
     * Disclaimer for accessibility with screen readers, which don't read adjacent disclaimers on the page
     * ```
     *
     * `.google.protobuf.StringValue disclaimer = 3;`
     */
    public var disclaimer: com.google.protobuf.StringValue
      /**
       * As a StringValue wrapper, an unset disclaimer stays distinguishable from one set to an
       * empty string.
       */
      @JvmName("getDisclaimer")
      get() = _builder.getDisclaimer()
      @JvmName("setDisclaimer")
      set(value) {
        _builder.setDisclaimer(value)
      }
    /**
     * ```
     * Disclaimer for accessibility with screen readers, which don't read adjacent disclaimers on the page
     * ```
     *
     * `.google.protobuf.StringValue disclaimer = 3;`
     */
    public fun clearDisclaimer() {
      _builder.clearDisclaimer()
    }
    /**
     * ```
     * Disclaimer for accessibility with screen readers, which don't read adjacent disclaimers on the page
     * ```
     *
     * `.google.protobuf.StringValue disclaimer = 3;`
     * @return Whether the disclaimer field is set.
     */
    public fun hasDisclaimer(): kotlin.Boolean {
      return _builder.hasDisclaimer()
    }

    /**
     * ```
     * @autogen.Ignore
     * Control elements such as an onboarding popup or learn more/less link.
     * ```
     *
     * `.redfin.search.protos.Selectors selectors = 4;`
     */
    public var selectors: redfin.search.protos.Selectors
      @JvmName("getSelectors")
      get() = _builder.getSelectors()
      @JvmName("setSelectors")
      set(value) {
        _builder.setSelectors(value)
      }
    /**
     * ```
     * @autogen.Ignore
     * Control elements such as an onboarding popup or learn more/less link.
     * ```
     *
     * `.redfin.search.protos.Selectors selectors = 4;`
     */
    public fun clearSelectors() {
      _builder.clearSelectors()
    }
    /**
     * ```
     * @autogen.Ignore
     * Control elements such as an onboarding popup or learn more/less link.
     * ```
     *
     * `.redfin.search.protos.Selectors selectors = 4;`
     * @return Whether the selectors field is set.
     */
    public fun hasSelectors(): kotlin.Boolean {
      return _builder.hasSelectors()
    }
  }
}
