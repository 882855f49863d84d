/*
 * Lets Kotlin code fill a ManagementCompany through its builder. _create binds one builder, the
 * name and website properties read and write that builder directly, and _build turns its
 * accumulated state into the finished message.
 */
package redfin.search.protos

public object ManagementCompanyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ManagementCompany.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so public inline builder functions can reach this factory while
       * the constructor stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ManagementCompany.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ManagementCompany = _builder.build()

    public var name: com.google.protobuf.StringValue
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }
    /**
     * @return Whether the name field is set.
     */
    public fun hasName(): kotlin.Boolean {
      // Reading an unset name returns a default StringValue rather than null, so presence can only
      // be tested here.
      return _builder.hasName()
    }

    public var website: com.google.protobuf.StringValue
      @JvmName("getWebsite")
      get() = _builder.getWebsite()
      @JvmName("setWebsite")
      set(value) {
        _builder.setWebsite(value)
      }
    public fun clearWebsite() {
      _builder.clearWebsite()
    }
    /**
     * @return Whether the website field is set.
     */
    public fun hasWebsite(): kotlin.Boolean {
      return _builder.hasWebsite()
    }
  }
}
