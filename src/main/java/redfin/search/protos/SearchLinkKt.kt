/*
 * Kotlin builder block for SearchLink, with two StringValue wrapper fields, name and url. Every
 * accessor forwards to the wrapped SearchLink.Builder, which _build turns into the message after
 * the caller's block.
 */
package redfin.search.protos

public object SearchLinkKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.SearchLink.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SearchLink.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SearchLink = _builder.build()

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
      // Presence test: true after any set of name and false after clearName. An unset name still
      // reads as the default StringValue, so check this to tell the two apart.
      return _builder.hasName()
    }

    public var url: com.google.protobuf.StringValue
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    @JvmName("clearUrl")
    public fun clearUrl() {
      _builder.clearUrl()
    }
    /**
     * @return Whether the url field is set.
     */
    @JvmName("hasUrl")
    public fun hasUrl(): kotlin.Boolean {
      return _builder.hasUrl()
    }
  }
}
