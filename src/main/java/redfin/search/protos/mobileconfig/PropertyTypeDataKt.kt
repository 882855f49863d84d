package redfin.search.protos.mobileconfig

/**
 * Kotlin DSL for PropertyTypeData, reached through propertyTypeData or copy.
 */
object PropertyTypeDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.PropertyTypeData.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.PropertyTypeData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.PropertyTypeData = _builder.build()

    /**
     * <pre>
     * Id of the property type
     * </pre>
     */
    var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <pre>
     * Id of the property type
     * </pre>
     */
    fun clearId() {
      // Resets id to its default value, not to an earlier assignment.
      _builder.clearId()
    }

    /**
     * <pre>
     * Name of the property type
     * </pre>
     */
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        // Takes a non-null String only. To blank the name, assign an empty string or call
        // clearName.
        _builder.setName(value)
      }
    /**
     * <pre>
     * Name of the property type
     * </pre>
     */
    fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     * Whether the property is serviced
     * </pre>
     */
    var isServiced: kotlin.Boolean
      @JvmName("getIsServiced")
      get() = _builder.getIsServiced()
      @JvmName("setIsServiced")
      set(value) {
        _builder.setIsServiced(value)
      }
    /**
     * <pre>
     * Whether the property is serviced
     * </pre>
     */
    fun clearIsServiced() {
      // After clearing, isServiced reads as false, the same as when it was never set.
      _builder.clearIsServiced()
    }

    /**
     * <pre>
     *  Short display name of the property type
     * </pre>
     */
    var shortDisplay: kotlin.String
      @JvmName("getShortDisplay")
      get() = _builder.getShortDisplay()
      @JvmName("setShortDisplay")
      set(value) {
        _builder.setShortDisplay(value)
      }
    /**
     * <pre>
     *  Short display name of the property type
     * </pre>
     */
    fun clearShortDisplay() {
      _builder.clearShortDisplay()
    }
  }
}
