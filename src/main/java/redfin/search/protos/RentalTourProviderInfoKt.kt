package redfin.search.protos

/**
 * Marks the DSL scope so that nested blocks do not reach outer receivers implicitly.
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public object RentalTourProviderInfoKt {
  /**
   * Mutable view over one RentalTourProviderInfo.Builder; every member writes straight through to
   * it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalTourProviderInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalTourProviderInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalTourProviderInfo = _builder.build()

    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     */
    public val supportedTourTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>
      /**
       * Each access returns a fresh wrapper over the builder's current list. Order and duplicates
       * are kept: adding the same tour type twice stores it twice.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSupportedTourTypesList()
      )
    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     *
     * @param value The supportedTourTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSupportedTourTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>.add(value: redfin.search.protos.RentalTourType) {
      // Appends to the end of the builder's list.
      _builder.addSupportedTourTypes(value)
    }
    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     *
     * @param value The supportedTourTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSupportedTourTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>.plusAssign(value: redfin.search.protos.RentalTourType) {
      add(value)
    }
    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     *
     * @param values The supportedTourTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSupportedTourTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.RentalTourType>) {
      // Appends in iteration order; an empty iterable changes nothing.
      _builder.addAllSupportedTourTypes(values)
    }
    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     *
     * @param values The supportedTourTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSupportedTourTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.RentalTourType>) {
      addAll(values)
    }
    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The supportedTourTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSupportedTourTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.RentalTourType) {
      // Index must be in 0 until the current size, or the builder's list throws
      // IndexOutOfBoundsException.
      _builder.setSupportedTourTypes(index, value)
    }
    /**
     * <pre>
     * Tour types the provider supports
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSupportedTourTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.RentalTourType, SupportedTourTypesProxy>.clear() {
      _builder.clearSupportedTourTypes()
    }


    /**
     * <pre>
     * Whether provider needs an sms opt-in
     * </pre>
     */
    public var smsOptInRequired: com.google.protobuf.BoolValue
      /**
       * A BoolValue wrapper, unlike RentalTour.smsOptIn, so hasSmsOptInRequired() separates "not
       * stated" from an explicit false. Unset reads as the default BoolValue, whose value is
       * false.
       */
      @JvmName("getSmsOptInRequired")
      get() = _builder.getSmsOptInRequired()
      @JvmName("setSmsOptInRequired")
      set(value) {
        _builder.setSmsOptInRequired(value)
      }
    /**
     * <pre>
     * Whether provider needs an sms opt-in
     * </pre>
     */
    public fun clearSmsOptInRequired() {
      // After this, hasSmsOptInRequired() returns false.
      _builder.clearSmsOptInRequired()
    }
    /**
     * <pre>
     * Whether provider needs an sms opt-in
     * </pre>
     *
     * @return Whether the smsOptInRequired field is set.
     */
    public fun hasSmsOptInRequired(): Boolean {
      return _builder.hasSmsOptInRequired()
    }

    /**
     * <pre>
     * Disclaimer from the provider
     * </pre>
     */
    public var disclaimer: com.google.protobuf.StringValue
      /**
       * Unset reads as the default StringValue, not null; check hasDisclaimer() first.
       */
      @JvmName("getDisclaimer")
      get() = _builder.getDisclaimer()
      @JvmName("setDisclaimer")
      set(value) {
        _builder.setDisclaimer(value)
      }
    /**
     * <pre>
     * Disclaimer from the provider
     * </pre>
     */
    public fun clearDisclaimer() {
      _builder.clearDisclaimer()
    }
    /**
     * <pre>
     * Disclaimer from the provider
     * </pre>
     *
     * @return Whether the disclaimer field is set.
     */
    public fun hasDisclaimer(): Boolean {
      return _builder.hasDisclaimer()
    }
    /**
     * Type tag that ties the list extensions above to supportedTourTypes.
     */
    public object SupportedTourTypesProxy : com.google.protobuf.kotlin.DslProxy()
  }
}
