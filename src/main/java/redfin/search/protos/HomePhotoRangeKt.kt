/*
 * Wraps a HomePhotoRange.Builder so a Kotlin block can set two int positions and two strings and
 * then build the message. _create keeps the given builder, each property reads or writes it at
 * once, and _build, called last, returns the message.
 */
package redfin.search.protos

public object HomePhotoRangeKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomePhotoRange.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomePhotoRange.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomePhotoRange = _builder.build()

    /**
     * `int32 start_pos;`
     */
     public var startPos: kotlin.Int
      @JvmName("getStartPos")
      get() = _builder.getStartPos()
      @JvmName("setStartPos")
      set(value) {
        // Nothing here ties startPos to endPos; a start greater than the end goes to the builder
        // unchanged.
        _builder.setStartPos(value)
      }
    /**
     * `int32 start_pos;`
     */
    public fun clearStartPos() {
      // Clearing sets the field back to 0, which is also what an unset field reads as.
      _builder.clearStartPos()
    }

    /**
     * `int32 end_pos;`
     */
     public var endPos: kotlin.Int
      @JvmName("getEndPos")
      get() = _builder.getEndPos()
      @JvmName("setEndPos")
      set(value) {
        _builder.setEndPos(value)
      }
    /**
     * `int32 end_pos;`
     */
    public fun clearEndPos() {
      _builder.clearEndPos()
    }

    /**
     * `string version;`
     */
     public var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        // The parameter type is a non-null String, so Kotlin rejects null before the builder sees
        // it; clearVersion resets the field to the proto3 string default.
        _builder.setVersion(value)
      }
    /**
     * `string version;`
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }

    /**
     * `string prefix;`
     */
     public var prefix: kotlin.String
      @JvmName("getPrefix")
      get() = _builder.getPrefix()
      @JvmName("setPrefix")
      set(value) {
        _builder.setPrefix(value)
      }
    /**
     * `string prefix;`
     */
    public fun clearPrefix() {
      _builder.clearPrefix()
    }

  }
}
