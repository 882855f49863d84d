package redfin.search.protos

/**
 * Opt-in is needed to use DslList and DslProxy, which protobuf marks for generated code only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object BuildingPermitListKt {
  /**
   * The DSL marker stops a nested builder block from silently calling members of an outer
   * receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.BuildingPermitList.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory once they
       * are inlined into caller code.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.BuildingPermitList.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.BuildingPermitList = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PermitsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The repeated `permits` field.
     */
     public val permits: com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>
      /**
       * Wraps the builder's current list for reading and as the receiver of the extensions below.
       * All writes go through _builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPermitsList()
      )
    /**
     * The repeated `permits` field.
     * @param value The permits to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPermits")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>.add(value: redfin.search.protos.BuildingPermit) {
      // Appends at the end, so permits keep the order in which they were added.
      _builder.addPermits(value)
    }
    /**
     * The repeated `permits` field.
     * @param value The permits to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPermits")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>.plusAssign(value: redfin.search.protos.BuildingPermit) {
      // Forwards to add, so `permits += p` and `permits.add(p)` behave the same.
      add(value)
    }
    /**
     * The repeated `permits` field.
     * @param values The permits to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPermits")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.BuildingPermit>) {
      _builder.addAllPermits(values)
    }
    /**
     * The repeated `permits` field.
     * @param values The permits to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPermits")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.BuildingPermit>) {
      addAll(values)
    }
    /**
     * The repeated `permits` field.
     * @param index The index to set the value at.
     * @param value The permits to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPermits")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>.set(index: kotlin.Int, value: redfin.search.protos.BuildingPermit) {
      // The index must lie within the current list size. An out-of-range index throws instead of
      // growing the list.
      _builder.setPermits(index, value)
    }
    /**
     * The repeated `permits` field.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPermits")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.BuildingPermit, PermitsProxy>.clear() {
      // Removes every entry, not only those added in this block. Inside copy it also drops the
      // original message's permits.
      _builder.clearPermits()
    }
  }
}
