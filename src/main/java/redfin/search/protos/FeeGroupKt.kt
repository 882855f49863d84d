package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object FeeGroupKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeeGroup.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline feeGroup and copy functions reach this internal
       * factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeeGroup.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeeGroup = _builder.build()

    /**
     * <pre>
     * Fee group type key
     * </pre>
     */
    var type: kotlin.String
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * <pre>
     * Fee group type key
     * </pre>
     */
    fun clearType() {
      // Resets to the field default. With no has-check, a cleared type reads the same as one set
      // to that default.
      _builder.clearType()
    }

    /**
     * <pre>
     * Fee group localized display name
     * </pre>
     */
    var displayName: com.google.protobuf.StringValue
      /**
       * Never null: an unset name reads as the default StringValue. Check hasDisplayName or use
       * displayNameOrNull to tell an unset name apart from a set one.
       */
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * <pre>
     * Fee group localized display name
     * </pre>
     */
    fun clearDisplayName() {
      _builder.clearDisplayName()
    }
    /**
     * <pre>
     * Fee group localized display name
     * </pre>
     *
     * @return Whether the displayName field is set.
     */
    fun hasDisplayName(): kotlin.Boolean {
      return _builder.hasDisplayName()
    }

    /**
     * <pre>
     * Fee data
     * </pre>
     */
     val fees: com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>
      /**
       * Each read wraps the builder's current fee list. Edits go through the extensions below,
       * which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFeesList()
      )
    /**
     * <pre>
     * Fee data
     * </pre>
     *
     * @param value The fees to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFees")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>.add(value: redfin.search.protos.Fee) {
      _builder.addFees(value)
    }
    /**
     * <pre>
     * Fee data
     * </pre>
     *
     * @param value The fees to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFees")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>.plusAssign(value: redfin.search.protos.Fee) {
      add(value)
    }
    /**
     * <pre>
     * Fee data
     * </pre>
     *
     * @param values The fees to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFees")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Fee>) {
      // Appends after the existing fees. Call clear first to replace the whole list.
      _builder.addAllFees(values)
    }
    /**
     * <pre>
     * Fee data
     * </pre>
     *
     * @param values The fees to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFees")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Fee>) {
      addAll(values)
    }
    /**
     * <pre>
     * Fee data
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The fees to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFees")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>.set(index: kotlin.Int, value: redfin.search.protos.Fee) {
      // The index must be in 0 until the current size. The builder throws for any other index, so
      // append with add.
      _builder.setFees(index, value)
    }
    /**
     * <pre>
     * Fee data
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFees")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Fee, FeesProxy>.clear() {
      _builder.clearFees()
    }

    /**
     * Tag type only, never instantiated. It keeps the fees extensions below bound to this field's
     * DslList.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class FeesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
