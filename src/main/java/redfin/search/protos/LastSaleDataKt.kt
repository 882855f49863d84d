package redfin.search.protos

public object LastSaleDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.LastSaleData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.LastSaleData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.LastSaleData = _builder.build()

    /**
     * <pre>
     * The last date this home was sold.
     * </pre>
     */
    public var lastSoldDate: com.google.protobuf.Timestamp
      @JvmName("getLastSoldDate")
      get() = _builder.getLastSoldDate()
      @JvmName("setLastSoldDate")
      set(value) {
        // Stores the Timestamp message as given. No range or date check is made here.
        _builder.setLastSoldDate(value)
      }
    /**
     * <pre>
     * The last date this home was sold.
     * </pre>
     */
    public fun clearLastSoldDate() {
      // Afterwards hasLastSoldDate is false. Detect a cleared date with hasLastSoldDate or
      // lastSoldDateOrNull, not the getter.
      _builder.clearLastSoldDate()
    }
    /**
     * <pre>
     * The last date this home was sold.
     * </pre>
     * @return Whether the lastSoldDate field is set.
     */
    public fun hasLastSoldDate(): kotlin.Boolean {
      return _builder.hasLastSoldDate()
    }
  }
}
