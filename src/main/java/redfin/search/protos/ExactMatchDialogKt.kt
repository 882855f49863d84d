package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ExactMatchDialogKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ExactMatchDialog.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline exactMatchDialog and copy functions call this internal
       * factory. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ExactMatchDialog.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once after the block has finished, so every write made in the block is in the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ExactMatchDialog = _builder.build()

    /**
     * <pre>
     * the dialog header text
     * </pre>
     */
    var header: kotlin.String
      @JvmName("getHeader")
      get() = _builder.getHeader()
      @JvmName("setHeader")
      set(value) {
        _builder.setHeader(value)
      }
    /**
     * <pre>
     * the dialog header text
     * </pre>
     */
    fun clearHeader() {
      _builder.clearHeader()
    }

    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     */
     val savedSearches: com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>
      /**
       * Each read wraps the builder's current list. Changes must go through the extensions below,
       * which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSavedSearchesList()
      )
    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     *
     * @param value The savedSearches to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSavedSearches")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>.add(value: redfin.search.protos.SavedSearchDetails) {
      _builder.addSavedSearches(value)
    }
    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     *
     * @param value The savedSearches to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSavedSearches")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>.plusAssign(value: redfin.search.protos.SavedSearchDetails) {
      add(value)
    }
    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     *
     * @param values The savedSearches to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSavedSearches")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.SavedSearchDetails>) {
      // Appends after the existing entries rather than replacing them. Call clear first to replace
      // the whole list.
      _builder.addAllSavedSearches(values)
    }
    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     *
     * @param values The savedSearches to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSavedSearches")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.SavedSearchDetails>) {
      addAll(values)
    }
    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The savedSearches to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSavedSearches")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>.set(index: kotlin.Int, value: redfin.search.protos.SavedSearchDetails) {
      // The index must be in 0 until the current size. The builder throws for any other index, so
      // use add to append.
      _builder.setSavedSearches(index, value)
    }
    /**
     * <pre>
     * states if the set related savedSearches are exact matches for the search
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSavedSearches")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchDetails, SavedSearchesProxy>.clear() {
      _builder.clearSavedSearches()
    }

    /**
     * <pre>
     * the button text
     * </pre>
     */
    var buttonText: kotlin.String
      @JvmName("getButtonText")
      get() = _builder.getButtonText()
      @JvmName("setButtonText")
      set(value) {
        _builder.setButtonText(value)
      }
    /**
     * <pre>
     * the button text
     * </pre>
     */
    fun clearButtonText() {
      _builder.clearButtonText()
    }

    /**
     * <pre>
     * the saved search id to apply on clicking the button.
     * </pre>
     */
    var buttonSavedSearchId: com.google.protobuf.Int64Value
      /**
       * Never null: when unset the builder returns a default Int64Value. Use
       * hasButtonSavedSearchId or buttonSavedSearchIdOrNull to tell an unset id apart from a set
       * one.
       */
      @JvmName("getButtonSavedSearchId")
      get() = _builder.getButtonSavedSearchId()
      @JvmName("setButtonSavedSearchId")
      set(value) {
        _builder.setButtonSavedSearchId(value)
      }
    /**
     * <pre>
     * the saved search id to apply on clicking the button.
     * </pre>
     */
    fun clearButtonSavedSearchId() {
      _builder.clearButtonSavedSearchId()
    }
    /**
     * <pre>
     * the saved search id to apply on clicking the button.
     * </pre>
     *
     * @return Whether the buttonSavedSearchId field is set.
     */
    fun hasButtonSavedSearchId(): kotlin.Boolean {
      return _builder.hasButtonSavedSearchId()
    }

    /**
     * Tag type only: the private constructor means it is never instantiated. It gives this field's
     * DslList its own type, so the add, set and clear extensions below bind to savedSearches and
     * not to another repeated field.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class SavedSearchesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
