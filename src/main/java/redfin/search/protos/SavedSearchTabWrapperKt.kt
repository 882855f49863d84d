package redfin.search.protos

/**
 * Lets a Kotlin block edit a SavedSearchTabWrapper through a receiver that wraps its builder,
 * created and built by savedSearchTabWrapper and copy. It carries one enum field and two message
 * fields, serverDrivenProtoTab and saveNewSearchButton. Only the message fields have has-methods,
 * which tell an unset message apart from a default one.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object SavedSearchTabWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: redfin.search.protos.SavedSearchTabWrapper.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SavedSearchTabWrapper.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SavedSearchTabWrapper = _builder.build()

    /**
     * The enum field has no has-method; clearing it resets it to the enum's default value.
     */
    var savedSearchTabCompositionId: redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType
      @JvmName("getSavedSearchTabCompositionId")
      get() = _builder.getSavedSearchTabCompositionId()
      @JvmName("setSavedSearchTabCompositionId")
      set(value) {
        _builder.setSavedSearchTabCompositionId(value)
      }
    fun clearSavedSearchTabCompositionId() {
      _builder.clearSavedSearchTabCompositionId()
    }

    /**
     * Reading this field while it is unset returns a default instance, not null, so check
     * hasServerDrivenProtoTab first.
     */
    var serverDrivenProtoTab: redfin.search.protos.ServerDrivenProtoTab
      @JvmName("getServerDrivenProtoTab")
      get() = _builder.getServerDrivenProtoTab()
      @JvmName("setServerDrivenProtoTab")
      set(value) {
        _builder.setServerDrivenProtoTab(value)
      }
    fun clearServerDrivenProtoTab() {
      _builder.clearServerDrivenProtoTab()
    }
    /**
     * @return Whether the serverDrivenProtoTab field is set.
     */
    fun hasServerDrivenProtoTab(): kotlin.Boolean {
      return _builder.hasServerDrivenProtoTab()
    }

    /**
     * Assigning replaces the whole nested message. To change one inner field, write
     * saveNewSearchButton = saveNewSearchButton.copy { title = "Save" }, because the getter yields
     * an immutable message.
     */
    var saveNewSearchButton: redfin.search.protos.SaveNewSearchButton
      @JvmName("getSaveNewSearchButton")
      get() = _builder.getSaveNewSearchButton()
      @JvmName("setSaveNewSearchButton")
      set(value) {
        _builder.setSaveNewSearchButton(value)
      }
    fun clearSaveNewSearchButton() {
      _builder.clearSaveNewSearchButton()
    }
    /**
     * @return Whether the saveNewSearchButton field is set.
     */
    fun hasSaveNewSearchButton(): kotlin.Boolean {
      return _builder.hasSaveNewSearchButton()
    }
  }
}
