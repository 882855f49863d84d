/*
 * A Kotlin builder DSL for FlyOut messages. Dsl wraps one FlyOut.Builder and forwards each get,
 * set, clear and has straight to it, so all state lives in that builder. The private constructor
 * means instances come only from _create, and the top-level flyOut and copy call _create, run the
 * block and then _build.
 */
package redfin.search.protos

object FlyOutKt {
  /**
   * OptIn allows calls to builder APIs restricted to proto code, and ProtoDslMarker stops a nested
   * DSL lambda from implicitly reaching this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FlyOut.Builder
  ) {
    /**
     * PublishedApi lets the public inline flyOut and copy functions call these internal members
     * from callers' code.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FlyOut.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides this from Java, which uses the builder directly.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FlyOut = _builder.build()

    /**
     * <code>.redfin.search.protos.DismissOptions dismiss_options;</code>
     */
    var dismissOptions: redfin.search.protos.DismissOptions
      /**
       * An unset dismiss_options reads as the default DismissOptions instance, never null; use
       * hasDismissOptions to tell the two apart.
       */
      @JvmName("getDismissOptions")
      get() = _builder.getDismissOptions()
      @JvmName("setDismissOptions")
      set(value) {
        // Setting replaces the whole nested message, after which hasDismissOptions returns true.
        _builder.setDismissOptions(value)
      }
    /**
     * <code>.redfin.search.protos.DismissOptions dismiss_options;</code>
     */
    fun clearDismissOptions() {
      // After this the getter returns the default instance again and hasDismissOptions returns
      // false.
      _builder.clearDismissOptions()
    }
    /**
     * <code>.redfin.search.protos.DismissOptions dismiss_options;</code>
     * @return Whether the dismissOptions field is set.
     */
    fun hasDismissOptions(): kotlin.Boolean {
      return _builder.hasDismissOptions()
    }

    /**
     * <code>.google.protobuf.StringValue title;</code>
     */
    var title: com.google.protobuf.StringValue
      /**
       * Like the other fields, an unset title reads as an empty default StringValue.
       */
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * <code>.google.protobuf.StringValue title;</code>
     */
    fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * <code>.google.protobuf.StringValue title;</code>
     * @return Whether the title field is set.
     */
    fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    /**
     * <code>.google.protobuf.StringValue body;</code>
     */
    var body: com.google.protobuf.StringValue
      @JvmName("getBody")
      get() = _builder.getBody()
      @JvmName("setBody")
      set(value) {
        _builder.setBody(value)
      }
    /**
     * <code>.google.protobuf.StringValue body;</code>
     */
    fun clearBody() {
      _builder.clearBody()
    }
    /**
     * <code>.google.protobuf.StringValue body;</code>
     * @return Whether the body field is set.
     */
    fun hasBody(): kotlin.Boolean {
      return _builder.hasBody()
    }

  }
}
