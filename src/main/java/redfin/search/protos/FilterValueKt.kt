/*
 * Provides a builder-backed DSL for `FilterValue` with two string fields, `filterKey` and `count`.
 * Each property reads and writes the wrapped builder, and `_create` and `_build` bracket the
 * caller's block in `FilterValueKtKt.kt`.
 */
package redfin.search.protos

@com.google.protobuf.kotlin.ProtoDslMarker
object FilterValueKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FilterValue.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FilterValue.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FilterValue = _builder.build()

    /**
     * A plain string field with no `has` method, so an unset key cannot be told apart from one
     * explicitly set to the default.
     */
    var filterKey: kotlin.String
      @JvmName("getFilterKey")
      get() = _builder.getFilterKey()
      @JvmName("setFilterKey")
      set(value) {
        _builder.setFilterKey(value)
      }
    fun clearFilterKey() {
      _builder.clearFilterKey()
    }

    /**
     * `count` is typed as a string, not a number, so any numeric handling is left to the code that
     * reads it.
     */
    var count: kotlin.String
      @JvmName("getCount")
      get() = _builder.getCount()
      @JvmName("setCount")
      set(value) {
        _builder.setCount(value)
      }
    fun clearCount() {
      _builder.clearCount()
    }
  }
}
