@file:kotlin.jvm.JvmName("FeeKtKt")
package redfin.search.protos

/**
 * A JvmName starting with a dash is not a legal Java identifier, so Java callers can't see this
 * function and use Fee.newBuilder() instead. The block runs against a fresh builder, and build()
 * runs only after the block returns.
 */
@kotlin.jvm.JvmName("-initializefee")
public inline fun fee(block: redfin.search.protos.FeeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Fee =
  redfin.search.protos.FeeKt.Dsl._create(redfin.search.protos.Fee.newBuilder()).apply { block() }._build()
public object FeeKt {
  // ProtoDslMarker keeps nested DSL blocks from reaching this receiver implicitly. Inside a nested
  // block, a name like displayName then resolves to the inner message and never silently to the
  // Fee.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Fee.Builder
  ) {
    /**
     * The constructor is private, so this is the only way to make a Dsl. PublishedApi lets the
     * public inline fee() and copy() call this internal function from the caller's code once they
     * are inlined.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Fee.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides this from Java. The Fee returned is an immutable message built from the
     * builder's state at this moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Fee = _builder.build()

    /**
     * <pre>
     * Unique identifier for each fee type
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public var type: kotlin.String
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        // Java protobuf builders throw NullPointerException on null, and the non-null Kotlin type
        // keeps that from happening here.
        _builder.setType(value)
      }
    /**
     * <pre>
     * Unique identifier for each fee type
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public fun clearType() {
      _builder.clearType()
    }

    /**
     * <code>string display_name = 2;</code>
     */
    public var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * <code>string display_name = 2;</code>
     */
    public fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     */
     public val zillowDisclaimers: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>
      /**
       * Each read wraps the builder's current list. The list is read-only and is edited through
       * the add, set and clear extensions below, which the ZillowDisclaimersProxy type argument
       * ties to this field.
       */
      @JvmName("getZillowDisclaimers")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getZillowDisclaimersList()
      )
    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     * @param value The zillowDisclaimers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addZillowDisclaimers")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>.add(value: com.google.protobuf.StringValue) {
      // Appends to the end of the list and keeps duplicates, so elements stay in the order they
      // were added.
      _builder.addZillowDisclaimers(value)
    }
    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     * @param value The zillowDisclaimers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignZillowDisclaimers")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      add(value)
    }
    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     * @param values The zillowDisclaimers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllZillowDisclaimers")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // Appends in iteration order. An empty Iterable leaves the list unchanged.
      _builder.addAllZillowDisclaimers(values)
    }
    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     * @param values The zillowDisclaimers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllZillowDisclaimers")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      addAll(values)
    }
    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     * @param index The index to set the value at.
     * @param value The zillowDisclaimers to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setZillowDisclaimers")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      // Replaces the element at the index and never appends. The index must be in 0 until the
      // current size, or the builder throws IndexOutOfBoundsException.
      _builder.setZillowDisclaimers(index, value)
    }
    /**
     * <code>repeated .google.protobuf.StringValue zillow_disclaimers = 3;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearZillowDisclaimers")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ZillowDisclaimersProxy>.clear() {
      // Removes every element. This and the other clear() both erase to the same JVM signature, so
      // the distinct JvmName values keep them apart.
      _builder.clearZillowDisclaimers()
    }

    /**
     * <code>.google.protobuf.StringValue partner_disclaimer = 4;</code>
     */
    public var partnerDisclaimer: com.google.protobuf.StringValue
      @JvmName("getPartnerDisclaimer")
      get() = _builder.getPartnerDisclaimer()
      @JvmName("setPartnerDisclaimer")
      set(value) {
        // After this, hasPartnerDisclaimer() is true even if the wrapper holds only default
        // content. The wrapper is what separates an absent disclaimer from a present one.
        _builder.setPartnerDisclaimer(value)
      }
    /**
     * <code>.google.protobuf.StringValue partner_disclaimer = 4;</code>
     */
    public fun clearPartnerDisclaimer() {
      _builder.clearPartnerDisclaimer()
    }
    /**
     * <code>.google.protobuf.StringValue partner_disclaimer = 4;</code>
     * @return Whether the partnerDisclaimer field is set.
     */
    public fun hasPartnerDisclaimer(): kotlin.Boolean {
      return _builder.hasPartnerDisclaimer()
    }

    /**
     * <pre>
     * Used if a single fee amount is applicable
     * </pre>
     *
     * <code>.redfin.search.Amount amount = 5;</code>
     */
    public var amount: redfin.search.protos.Amount
      /**
       * When amount is unset, this returns the default Amount instance and never null. Check
       * hasAmount() or use amountOrNull.
       */
      @JvmName("getAmount")
      get() = _builder.getAmount()
      @JvmName("setAmount")
      set(value) {
        _builder.setAmount(value)
      }
    /**
     * <pre>
     * Used if a single fee amount is applicable
     * </pre>
     *
     * <code>.redfin.search.Amount amount = 5;</code>
     */
    public fun clearAmount() {
      _builder.clearAmount()
    }
    /**
     * <pre>
     * Used if a single fee amount is applicable
     * </pre>
     *
     * <code>.redfin.search.Amount amount = 5;</code>
     * @return Whether the amount field is set.
     */
    public fun hasAmount(): kotlin.Boolean {
      return _builder.hasAmount()
    }

    /**
     * <pre>
     * Used if multiple fee options are available for the same fee
     * </pre>
     *
     * <code>.redfin.search.Counter counter = 7;</code>
     */
    public var counter: redfin.search.protos.Counter
      /**
       * When counter is unset, this returns the default Counter instance and never null. Check
       * hasCounter() or use counterOrNull.
       */
      @JvmName("getCounter")
      get() = _builder.getCounter()
      @JvmName("setCounter")
      set(value) {
        _builder.setCounter(value)
      }
    /**
     * <pre>
     * Used if multiple fee options are available for the same fee
     * </pre>
     *
     * <code>.redfin.search.Counter counter = 7;</code>
     */
    public fun clearCounter() {
      _builder.clearCounter()
    }
    /**
     * <pre>
     * Used if multiple fee options are available for the same fee
     * </pre>
     *
     * <code>.redfin.search.Counter counter = 7;</code>
     * @return Whether the counter field is set.
     */
    public fun hasCounter(): kotlin.Boolean {
      return _builder.hasCounter()
    }

    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     */
     public val options: com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>
      /**
       * Same scheme as zillowDisclaimers. OptionsProxy makes add, set and clear on this list reach
       * the options builder calls.
       */
      @JvmName("getOptions")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOptionsList()
      )
    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     * @param value The options to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addOptions")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>.add(value: redfin.search.protos.FeeOption) {
      _builder.addOptions(value)
    }
    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     * @param value The options to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignOptions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>.plusAssign(value: redfin.search.protos.FeeOption) {
      add(value)
    }
    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     * @param values The options to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllOptions")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FeeOption>) {
      _builder.addAllOptions(values)
    }
    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     * @param values The options to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllOptions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.FeeOption>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     * @param index The index to set the value at.
     * @param value The options to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setOptions")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>.set(index: kotlin.Int, value: redfin.search.protos.FeeOption) {
      _builder.setOptions(index, value)
    }
    /**
     * <code>repeated .redfin.search.FeeOption options = 6;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearOptions")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeeOption, OptionsProxy>.clear() {
      _builder.clearOptions()
    }
    /**
     * Both proxy classes have private constructors and are never instantiated. They serve only as
     * the second type argument of DslList, which keeps the two lists' same-named extensions apart.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class ZillowDisclaimersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class OptionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Starts from toBuilder(), so fields the block doesn't touch keep this message's values. The
 * receiver itself is unchanged, because messages are immutable.
 */
public inline fun redfin.search.protos.Fee.copy(block: redfin.search.protos.FeeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Fee =
  redfin.search.protos.FeeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Defined on FeeOrBuilder, so it works on both Fee and Fee.Builder. It returns null where the
 * plain getter would return a default instance.
 */
public val redfin.search.protos.FeeOrBuilder.partnerDisclaimerOrNull: com.google.protobuf.StringValue?
  get() = if (hasPartnerDisclaimer()) getPartnerDisclaimer() else null

public val redfin.search.protos.FeeOrBuilder.amountOrNull: redfin.search.protos.Amount?
  get() = if (hasAmount()) getAmount() else null

public val redfin.search.protos.FeeOrBuilder.counterOrNull: redfin.search.protos.Counter?
  get() = if (hasCounter()) getCounter() else null
