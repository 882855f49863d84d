/*
 * Builds OpenHouse messages through a Kotlin DSL that wraps OpenHouse.Builder and exposes the
 * start and end Timestamp fields as properties that read and write the builder directly.
 */
package redfin.search.protos

object OpenHouseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: OpenHouse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OpenHouse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OpenHouse = _builder.build()

    /**
     * When the field is unset, the getter returns the default Timestamp, so hasOpenHouseStart is
     * what tells unset apart from a zero timestamp.
     */
    var openHouseStart: com.google.protobuf.Timestamp
      @JvmName("getOpenHouseStart")
      get() = _builder.getOpenHouseStart()
      @JvmName("setOpenHouseStart")
      set(value) {
        _builder.setOpenHouseStart(value)
      }
    /**
     * Afterwards hasOpenHouseStart returns false until the property is assigned again.
     */
    fun clearOpenHouseStart() {
      _builder.clearOpenHouseStart()
    }
    /**
     * @return Whether the openHouseStart field is set.
     */
    fun hasOpenHouseStart(): kotlin.Boolean {
      return _builder.hasOpenHouseStart()
    }

    /**
     * Behaves like openHouseStart; the two fields are set and cleared independently.
     */
    var openHouseEnd: com.google.protobuf.Timestamp
      @JvmName("getOpenHouseEnd")
      get() = _builder.getOpenHouseEnd()
      @JvmName("setOpenHouseEnd")
      set(value) {
        _builder.setOpenHouseEnd(value)
      }
    fun clearOpenHouseEnd() {
      _builder.clearOpenHouseEnd()
    }
    /**
     * @return Whether the openHouseEnd field is set.
     */
    fun hasOpenHouseEnd(): kotlin.Boolean {
      return _builder.hasOpenHouseEnd()
    }
  }
}
