/*
 * Supplies a Kotlin builder DSL for the protobuf Selector message, whose three fields are all
 * message-typed: a StringValue display name, cost totals and fee overrides. The selector function
 * and Selector.copy both open a Dsl around a Selector.Builder, run the caller's block against it,
 * then build an immutable message. Every Dsl property and function reads or writes that one
 * builder directly. The OrNull extensions read finished messages or builders and turn an unset
 * field into null instead of a default instance.
 */
package redfin.search.protos

/**
 * Starts from an empty builder, so any field the block does not assign stays unset and hasX
 * reports false on the result.
 */
@kotlin.jvm.JvmName("_initializeselector")
@Suppress("NOTHING_TO_INLINE")
inline fun selector(block: redfin.search.protos.SelectorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Selector =
  redfin.search.protos.SelectorKt.Dsl._create(redfin.search.protos.Selector.newBuilder())
    .apply { block() }
    ._build()

/**
 * Protobuf type `redfin.search.protos.Selector`
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object SelectorKt {
  // Holds exactly one builder for its whole life and never copies it, so changes made in the block
  // are exactly what _build turns into the message.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.Selector.Builder
  ) {
    companion object {
      /**
       * Internal, yet marked PublishedApi so that the public inline selector and copy functions
       * can call it from callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Selector.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Selector = _builder.build()

    /**
     * `.google.protobuf.StringValue display_name`
     */
    var displayName: com.google.protobuf.StringValue
      /**
       * When display_name is unset this returns a default StringValue rather than null, so
       * presence has to be checked with hasDisplayName or displayNameOrNull.
       */
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * `.google.protobuf.StringValue display_name`
     */
    fun clearDisplayName() {
      _builder.clearDisplayName()
    }
    /**
     * `.google.protobuf.StringValue display_name`
     * @return Whether the displayName field is set.
     */
    fun hasDisplayName(): kotlin.Boolean {
      return _builder.hasDisplayName()
    }

    /**
     * `.redfin.search.protos.CostTotals costs`
     */
    var costs: redfin.search.protos.CostTotals
      @JvmName("getCosts")
      get() = _builder.getCosts()
      @JvmName("setCosts")
      set(value) {
        _builder.setCosts(value)
      }
    /**
     * `.redfin.search.protos.CostTotals costs`
     */
    fun clearCosts() {
      _builder.clearCosts()
    }
    /**
     * `.redfin.search.protos.CostTotals costs`
     * @return Whether the costs field is set.
     */
    fun hasCosts(): kotlin.Boolean {
      return _builder.hasCosts()
    }

    /**
     * `.redfin.search.protos.AllFees fee_overrides`
     */
    var feeOverrides: redfin.search.protos.AllFees
      @JvmName("getFeeOverrides")
      get() = _builder.getFeeOverrides()
      @JvmName("setFeeOverrides")
      set(value) {
        _builder.setFeeOverrides(value)
      }
    /**
     * `.redfin.search.protos.AllFees fee_overrides`
     */
    fun clearFeeOverrides() {
      _builder.clearFeeOverrides()
    }
    /**
     * `.redfin.search.protos.AllFees fee_overrides`
     * @return Whether the feeOverrides field is set.
     */
    fun hasFeeOverrides(): kotlin.Boolean {
      return _builder.hasFeeOverrides()
    }
  }
}
/**
 * Seeds the builder from this message's own values, so the block only changes what it touches, and
 * the result is a new message beside the unchanged original.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.Selector.copy(block: redfin.search.protos.SelectorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Selector =
  redfin.search.protos.SelectorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when the field is absent; on a builder this reflects the field as it is at the
 * moment of the call.
 */
public val redfin.search.protos.SelectorOrBuilder.displayNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisplayName()) getDisplayName() else null

public val redfin.search.protos.SelectorOrBuilder.costsOrNull: redfin.search.protos.CostTotals?
  get() = if (hasCosts()) getCosts() else null

public val redfin.search.protos.SelectorOrBuilder.feeOverridesOrNull: redfin.search.protos.AllFees?
  get() = if (hasFeeOverrides()) getFeeOverrides() else null
