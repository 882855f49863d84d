/*
 * Offers a Kotlin DSL over the MatchReasonDialog builder. A composite-type value and two nested
 * dialog messages are read, set and cleared directly on the wrapped builder, and _build produces
 * the message. The DSL holds no state of its own, so the result contains exactly the assignments
 * made before _build.
 */
package redfin.search.protos

public object MatchReasonDialogKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.MatchReasonDialog.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.MatchReasonDialog.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.MatchReasonDialog = _builder.build()

    /**
     * Unlike the two dialog fields below, this one has no has-check in the DSL, so a cleared value
     * cannot be told apart here from one assigned explicitly.
     */
    public var matchReasonDialogCompositionId: redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType
      @JvmName("getMatchReasonDialogCompositionId")
      get() = _builder.getMatchReasonDialogCompositionId()
      @JvmName("setMatchReasonDialogCompositionId")
      set(value) {
        _builder.setMatchReasonDialogCompositionId(value)
      }
    public fun clearMatchReasonDialogCompositionId() {
      _builder.clearMatchReasonDialogCompositionId()
    }

    public var exactMatchDialog: redfin.search.protos.ExactMatchDialog
      @JvmName("getExactMatchDialog")
      get() = _builder.getExactMatchDialog()
      @JvmName("setExactMatchDialog")
      set(value) {
        _builder.setExactMatchDialog(value)
      }
    public fun clearExactMatchDialog() {
      _builder.clearExactMatchDialog()
    }
    /**
     * @return Whether the exactMatchDialog field is set.
     */
    public fun hasExactMatchDialog(): kotlin.Boolean {
      // The nested dialog getters never return null. When a dialog is unset, this check is the way
      // to know the value read is only a default instance.
      return _builder.hasExactMatchDialog()
    }

    public var suggestedMatchDialog: redfin.search.protos.SuggestedMatchDialog
      @JvmName("getSuggestedMatchDialog")
      get() = _builder.getSuggestedMatchDialog()
      @JvmName("setSuggestedMatchDialog")
      set(value) {
        _builder.setSuggestedMatchDialog(value)
      }
    public fun clearSuggestedMatchDialog() {
      _builder.clearSuggestedMatchDialog()
    }
    /**
     * @return Whether the suggestedMatchDialog field is set.
     */
    public fun hasSuggestedMatchDialog(): kotlin.Boolean {
      return _builder.hasSuggestedMatchDialog()
    }
  }
}
