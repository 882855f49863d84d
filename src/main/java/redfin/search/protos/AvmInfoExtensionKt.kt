/*
 * Wraps AvmInfoExtension.Builder in a Kotlin builder scope with a single Int64Value field,
 * avmEstimate, which is read, replaced, cleared and checked for presence through that one builder.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AvmInfoExtensionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.AvmInfoExtension.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.AvmInfoExtension.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.AvmInfoExtension = _builder.build()

    /**
     * An unset avmEstimate reads as a default Int64Value, not null, so hasAvmEstimate is what
     * tells unset apart from a wrapper holding zero.
     */
    public var avmEstimate: com.google.protobuf.Int64Value
      @JvmName("getAvmEstimate")
      get() = _builder.getAvmEstimate()
      @JvmName("setAvmEstimate")
      set(value) {
        _builder.setAvmEstimate(value)
      }
    public fun clearAvmEstimate() {
      _builder.clearAvmEstimate()
    }
    /**
     * @return Whether the avmEstimate field is set.
     */
    public fun hasAvmEstimate(): kotlin.Boolean {
      return _builder.hasAvmEstimate()
    }

 }
}
