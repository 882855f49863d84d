package redfin.search.protos

public object InternetServiceKt {
  /**
   * Wraps one builder. Every property and list operation writes straight to it, and _build turns
   * its state into an immutable message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.InternetService.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline internetService and copy functions call this internal
       * factory from callers' code, while the constructor stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.InternetService.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once per DSL block, after the block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.InternetService = _builder.build()

    /**
     * <pre>
     * The name of the internet service provider company.
     * </pre>
     */
    public var provider: com.google.protobuf.StringValue
      @JvmName("getProvider")
      get() = _builder.getProvider()
      @JvmName("setProvider")
      set(value) {
        // The type is non-null, so null cannot be passed. To unset the field, use clearProvider.
        _builder.setProvider(value)
      }
    /**
     * <pre>
     * The name of the internet service provider company.
     * </pre>
     */
    public fun clearProvider() {
      // Afterwards hasProvider is false and the getter returns the default StringValue, not null.
      _builder.clearProvider()
    }
    /**
     * <pre>
     * The name of the internet service provider company.
     * </pre>
     * @return Whether the provider field is set.
     */
    public fun hasProvider(): kotlin.Boolean {
      return _builder.hasProvider()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ConnectionTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     */
     public val connectionTypes: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>
      /**
       * Only reads go through this list. The extensions below add, set and clear through the
       * builder. The proxy type keeps them from applying to other StringValue lists.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getConnectionTypesList()
      )
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     * @param value The connectionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addConnectionTypes")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>.add(value: com.google.protobuf.StringValue) {
      /**
       * Explicit JvmNames keep these extensions distinct on the JVM, where the DslList type
       * arguments are erased.
       */
      _builder.addConnectionTypes(value)
    }
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     * @param value The connectionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignConnectionTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      add(value)
    }
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     * @param values The connectionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllConnectionTypes")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // Appends in iteration order after existing entries. An empty iterable leaves the list
      // unchanged.
      _builder.addAllConnectionTypes(values)
    }
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     * @param values The connectionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllConnectionTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // Same as addAll, so += with a collection appends rather than replacing.
      addAll(values)
    }
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     * @param index The index to set the value at.
     * @param value The connectionTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setConnectionTypes")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      // index must be within 0 until the current size. This replaces an entry and never appends.
      _builder.setConnectionTypes(index, value)
    }
    /**
     * <pre>
     * The types of connections available from this provider company.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearConnectionTypes")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, ConnectionTypesProxy>.clear() {
      // Removes every connection type, leaving an empty list.
      _builder.clearConnectionTypes()
    }


    /**
     * <pre>
     * The maximum speed this provider offers.
     * </pre>
     */
    public var maxSpeed: com.google.protobuf.Int32Value
      @JvmName("getMaxSpeed")
      get() = _builder.getMaxSpeed()
      @JvmName("setMaxSpeed")
      set(value) {
        // maxSpeed and maxSpeedUnits are independent fields. Setting one neither sets nor checks
        // the other.
        _builder.setMaxSpeed(value)
      }
    /**
     * <pre>
     * The maximum speed this provider offers.
     * </pre>
     */
    public fun clearMaxSpeed() {
      _builder.clearMaxSpeed()
    }
    /**
     * <pre>
     * The maximum speed this provider offers.
     * </pre>
     * @return Whether the maxSpeed field is set.
     */
    public fun hasMaxSpeed(): kotlin.Boolean {
      // Tells an unset speed apart from a set wrapper holding 0.
      return _builder.hasMaxSpeed()
    }

    /**
     * <pre>
     * The units for max_speed representation.
     * </pre>
     */
    public var maxSpeedUnits: com.google.protobuf.StringValue
      @JvmName("getMaxSpeedUnits")
      get() = _builder.getMaxSpeedUnits()
      @JvmName("setMaxSpeedUnits")
      set(value) {
        _builder.setMaxSpeedUnits(value)
      }
    /**
     * <pre>
     * The units for max_speed representation.
     * </pre>
     */
    public fun clearMaxSpeedUnits() {
      _builder.clearMaxSpeedUnits()
    }
    /**
     * <pre>
     * The units for max_speed representation.
     * </pre>
     * @return Whether the maxSpeedUnits field is set.
     */
    public fun hasMaxSpeedUnits(): kotlin.Boolean {
      return _builder.hasMaxSpeedUnits()
    }
  }
}
