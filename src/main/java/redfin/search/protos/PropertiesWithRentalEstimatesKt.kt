package redfin.search.protos

/**
 * Suppresses shadowing warnings that would come from the parameter names below matching outer
 * names.
 */
@Suppress("NAME_SHADOWING")
object PropertiesWithRentalEstimatesKt {
  /**
   * Holds no state of its own. Every property and function reads or writes the wrapped builder, so
   * changes show up in the message built at the end.
   */
  @Suppress("DEPRECATION")
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertiesWithRentalEstimates.Builder
  ) {
    /**
     * _create and _build are internal but published, so the public inline builders in this package
     * can call them once inlined at a call site. JvmSynthetic keeps them out of Java.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertiesWithRentalEstimates.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertiesWithRentalEstimates = _builder.build()

    /**
     * <pre>
     * Whether or not the request was successful in retrieving rental estimates.
     * </pre>
     */
    var success: com.google.protobuf.BoolValue
      /**
       * When unset, this returns the default BoolValue, whose value is false, just like an
       * explicit false. Use hasSuccess to tell the two apart.
       */
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      /**
       * Setting any value, even a BoolValue of false, makes hasSuccess true until clearSuccess is
       * called.
       */
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    /**
     * <pre>
     * Whether or not the request was successful in retrieving rental estimates.
     * </pre>
     */
    fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * <pre>
     * Whether or not the request was successful in retrieving rental estimates.
     * </pre>
     *
     * @return Whether the success field is set.
     */
    fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    /**
     * <pre>
     * The error message returned if retrieving rental estimates fails.
     * </pre>
     */
    var errorMessage: com.google.protobuf.StringValue
      /**
       * When unset, this returns the default StringValue instance, never null. Check
       * hasErrorMessage before treating it as a real error.
       */
      @JvmName("getErrorMessage")
      get() = _builder.getErrorMessage()
      @JvmName("setErrorMessage")
      set(value) {
        _builder.setErrorMessage(value)
      }
    /**
     * <pre>
     * The error message returned if retrieving rental estimates fails.
     * </pre>
     */
    fun clearErrorMessage() {
      _builder.clearErrorMessage()
    }
    /**
     * <pre>
     * The error message returned if retrieving rental estimates fails.
     * </pre>
     *
     * @return Whether the errorMessage field is set.
     */
    fun hasErrorMessage(): kotlin.Boolean {
      return _builder.hasErrorMessage()
    }

    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     */
     val properties: com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>
      /**
       * This list is read-only and cannot be changed directly. Modify it only through the
       * extension functions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPropertiesList()
      )
    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     *
     * @param value The properties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addProperties")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>.add(value: redfin.search.protos.PropertyWithRentalEstimate) {
      // The JvmName above keeps this apart on the JVM from add extensions for other lists, which
      // would otherwise erase to the same signature.
      _builder.addProperties(value)
    }
    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     *
     * @param value The properties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignProperties")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>.plusAssign(value: redfin.search.protos.PropertyWithRentalEstimate) {
      // Same effect as add, so properties += x appends one element at the end.
      add(value)
    }
    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     *
     * @param values The properties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllProperties")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.PropertyWithRentalEstimate>) {
      // Appends elements in iteration order after any existing ones. An empty iterable changes
      // nothing.
      _builder.addAllProperties(values)
    }
    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     *
     * @param values The properties to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllProperties")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.PropertyWithRentalEstimate>) {
      addAll(values)
    }
    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The properties to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setProperties")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>.set(index: kotlin.Int, value: redfin.search.protos.PropertyWithRentalEstimate) {
      // Replaces the element at index, which must lie in 0 until properties.size. Use add to grow
      // the list.
      _builder.setProperties(index, value)
    }
    /**
     * <pre>
     * The list of properties and their rental estimates.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearProperties")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyWithRentalEstimate, PropertiesProxy>.clear() {
      // Removes every element. A repeated field has no separate presence flag, so an empty list is
      // its cleared state.
      _builder.clearProperties()
    }
    /**
     * A type marker only, and its private constructor means it is never instantiated. It ties the
     * extensions above to this list, so they don't resolve on another DslList with the same
     * element type.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class PropertiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
