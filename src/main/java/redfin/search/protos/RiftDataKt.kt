/*
 * Wraps a RiftData.Builder in a Kotlin DSL for two plain string fields, section and ctaTarget.
 * Each field is a property that reads and writes the builder directly and has its own clear
 * method. Neither field has a presence check, so an unset field simply reads as its default value.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.RiftData`
 */
public object RiftDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RiftData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RiftData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RiftData = _builder.build()

    public var section: kotlin.String
      @JvmName("getSection")
      get() = _builder.getSection()
      @JvmName("setSection")
      set(value) {
        _builder.setSection(value)
      }
    /**
     * Resets section to its default value, and a default-valued string is left out when the
     * message is serialized.
     */
    public fun clearSection() {
      _builder.clearSection()
    }

    public var ctaTarget: kotlin.String
      @JvmName("getCtaTarget")
      get() = _builder.getCtaTarget()
      @JvmName("setCtaTarget")
      set(value) {
        _builder.setCtaTarget(value)
      }
    public fun clearCtaTarget() {
      _builder.clearCtaTarget()
    }
  }
}
