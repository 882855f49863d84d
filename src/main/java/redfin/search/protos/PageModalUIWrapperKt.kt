/*
 * Offers a builder DSL for PageModalUIWrapper, which has the single enum field
 * modal_composition_id. Dsl wraps a builder obtained through _create, reads and writes go straight
 * to that builder, and _build produces the message.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object PageModalUIWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.PageModalUIWrapper.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PageModalUIWrapper.Builder): Dsl = Dsl(builder)
    }

    /**
     * Call this once edits are done, because the returned message does not see later writes.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PageModalUIWrapper = _builder.build()

    /**
     * <code>.redfin.search.protos.PageModalUIWrapper.PageModalUIWrapperCompositeType modal_composition_id;</code>
     */
    public var modalCompositionId: redfin.search.protos.PageModalUIWrapper.PageModalUIWrapperCompositeType
      /**
       * There is no has-method, so an unset field reads as the enum's zero-numbered value.
       */
      @JvmName("getModalCompositionId")
      get() = _builder.getModalCompositionId()
      @JvmName("setModalCompositionId")
      set(value) {
        _builder.setModalCompositionId(value)
      }
    /**
     * <code>.redfin.search.protos.PageModalUIWrapper.PageModalUIWrapperCompositeType modal_composition_id;</code>
     */
    public fun clearModalCompositionId() {
      // Resets the field to that zero-numbered value.
      _builder.clearModalCompositionId()
    }
  }
}
