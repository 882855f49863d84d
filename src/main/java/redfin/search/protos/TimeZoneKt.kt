/*
 * Wraps a TimeZone builder so Kotlin code can set its fields as properties inside a DSL block.
 * Each property reads and writes the builder directly, so a getter sees the latest set, and each
 * clear function resets one field. A Dsl exists only via _create, and _build ends the sequence by
 * building whatever the builder holds.
 */
package redfin.search.protos

/**
 * DSL for building [TimeZone] messages.
 */
public object TimeZoneKt {
  /**
   * The DSL marker keeps a nested message block from implicitly calling this receiver's setters.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.TimeZone.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline timeZone and copy functions can reach it once inlined at
       * call sites.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.TimeZone.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.TimeZone = _builder.build()

    public var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Clears the value of the 'id' field
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * Typed non-null, so Kotlin callers cannot pass null to the builder setter.
     */
    public var timeZoneIdString: kotlin.String
      @JvmName("getTimeZoneIdString")
      get() = _builder.getTimeZoneIdString()
      @JvmName("setTimeZoneIdString")
      set(value) {
        _builder.setTimeZoneIdString(value)
        }
    /**
     * Clears the value of the 'time_zone_id_string' field
     */
    public fun clearTimeZoneIdString() {
      _builder.clearTimeZoneIdString()
    }

    public var olsonTimeZoneIdString: kotlin.String
      @JvmName("getOlsonTimeZoneIdString")
      get() = _builder.getOlsonTimeZoneIdString()
      @JvmName("setOlsonTimeZoneIdString")
      set(value) {
        _builder.setOlsonTimeZoneIdString(value)
        }
    /**
     * Clears the value of the 'olson_time_zone_id_string' field
     */
    public fun clearOlsonTimeZoneIdString() {
      _builder.clearOlsonTimeZoneIdString()
    }

    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
        }
    /**
     * Clears the value of the 'description' field
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }
  }
}
