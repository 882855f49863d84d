/*
 * Wraps a ProtoTourInsightMetadata.Builder for use in Kotlin DSL blocks, forwarding every property
 * read, write, clear and has-check to the one builder given to _create until _build produces the
 * message. The two message-typed fields, lastModified and agentInfo, come with has functions.
 * Their getters return a default instance when unset, so presence cannot be judged from the value
 * alone.
 */
package redfin.search.protos

object ProtoTourInsightMetadataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoTourInsightMetadata.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoTourInsightMetadata.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoTourInsightMetadata = _builder.build()

    var note: kotlin.String
      @JvmName("getNote")
      get() = _builder.getNote()
      @JvmName("setNote")
      set(value) {
        _builder.setNote(value)
      }
    fun clearNote() {
      _builder.clearNote()
    }

    /**
     * After clearLastModified, hasLastModified reports false and the getter returns a default
     * Timestamp instead of null.
     */
    var lastModified: com.google.protobuf.Timestamp
      @JvmName("getLastModified")
      get() = _builder.getLastModified()
      @JvmName("setLastModified")
      set(value) {
        _builder.setLastModified(value)
      }
    fun clearLastModified() {
      _builder.clearLastModified()
    }
    /**
     * @return Whether the lastModified field is set.
     */
    fun hasLastModified(): kotlin.Boolean {
      return _builder.hasLastModified()
    }

    /**
     * Uses the builder's typed enum getter, and clearDisplayLevel resets the field to the enum's
     * default value.
     */
    var displayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    fun clearDisplayLevel() {
      _builder.clearDisplayLevel()
    }

    var agentInfo: redfin.search.protos.ProtoAgentInfo
      @JvmName("getAgentInfo")
      get() = _builder.getAgentInfo()
      @JvmName("setAgentInfo")
      set(value) {
        _builder.setAgentInfo(value)
      }
    fun clearAgentInfo() {
      _builder.clearAgentInfo()
    }
    /**
     * @return Whether the agentInfo field is set.
     */
    fun hasAgentInfo(): kotlin.Boolean {
      return _builder.hasAgentInfo()
    }
  }
}
