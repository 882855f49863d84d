/*
 * Wraps a ListingTypeData builder in a Kotlin DSL: `_create` takes the builder, each property
 * reads or writes its field straight through to it, and `_build` makes the message.
 * `listingTypeData` and `copy` call these in that order, passing a new builder or the message's
 * `toBuilder()`.
 */
package redfin.search.protos.mobileconfig

public object ListingTypeDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.ListingTypeData.Builder
  ) {
    /**
     * The constructor is private, so `_create` is the only way to get a Dsl, and every edit lands
     * in the builder passed in.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      public fun _create(builder: redfin.search.protos.mobileconfig.ListingTypeData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the setters have written so far; unset fields keep the builder's
     * values.
     */
    @kotlin.jvm.JvmSynthetic
    public fun _build(): redfin.search.protos.mobileconfig.ListingTypeData = _builder.build()

    public var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Resets `id` to the field's default rather than leaving the last value set.
     */
    public fun clearId() {
      _builder.clearId()
    }

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var isServiced: kotlin.Boolean
      @JvmName("getIsServiced")
      get() = _builder.getIsServiced()
      @JvmName("setIsServiced")
      set(value) {
        _builder.setIsServiced(value)
      }
    public fun clearIsServiced() {
      _builder.clearIsServiced()
    }
  }
}
