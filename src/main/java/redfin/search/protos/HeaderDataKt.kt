/*
 * Gives HeaderData a Kotlin DSL whose header and subheader properties read and write one wrapped
 * builder, which headerData and copy create through _create and turn into a message with _build.
 */
package redfin.search.protos

public object HeaderDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HeaderData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HeaderData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HeaderData = _builder.build()

    public var header: kotlin.String
      @kotlin.jvm.JvmName("getHeader")
      get() = _builder.getHeader()
      @kotlin.jvm.JvmName("setHeader")
      set(value) {
        _builder.setHeader(value)
      }
    /**
     * Clearing resets header to the empty string; with no has-method, a cleared header reads the
     * same as one never set.
     */
    public fun clearHeader() {
      _builder.clearHeader()
    }

    public var subheader: kotlin.String
      @kotlin.jvm.JvmName("getSubheader")
      get() = _builder.getSubheader()
      @kotlin.jvm.JvmName("setSubheader")
      set(value) {
        _builder.setSubheader(value)
      }
    public fun clearSubheader() {
      _builder.clearSubheader()
    }
  }
}
