/*
 * Provides a Kotlin builder scope for SimilarHomeResult messages, in which every property,
 * has/clear method and list or map extension reads or writes straight through to one wrapped
 * SimilarHomeResult.Builder, so the scope keeps no state of its own. _create wraps a builder, the
 * caller's lambda then changes it, and _build turns it into the immutable message; the
 * similarHomeResult and copy functions follow that order. Message-typed fields come with has
 * methods that report presence, while plain scalars and strings only offer get, set and clear. Two
 * proxy classes tag the scores list and the index map so that their extension operators bind to
 * those fields alone.
 */
package redfin.search.protos

@com.google.protobuf.kotlin.ProtoDslMarker
object SimilarHomeResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: SimilarHomeResult.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SimilarHomeResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SimilarHomeResult = _builder.build()

    /**
     * Reading this while unset yields the type's default instance, not null; use hasSimilarHomes
     * or similarHomesOrNull to tell unset from empty.
     */
    var similarHomes: redfin.search.protos.SimilarHomes
      @JvmName("getSimilarHomes")
      get() = _builder.getSimilarHomes()
      @JvmName("setSimilarHomes")
      set(value) {
        _builder.setSimilarHomes(value)
      }
    fun clearSimilarHomes() {
      _builder.clearSimilarHomes()
    }
    /**
     * @return Whether the similarHomes field is set.
     */
    fun hasSimilarHomes(): kotlin.Boolean {
      return _builder.hasSimilarHomes()
    }

    var mlsDisclaimer: redfin.search.protos.MlsDisclaimer
      @JvmName("getMlsDisclaimer")
      get() = _builder.getMlsDisclaimer()
      @JvmName("setMlsDisclaimer")
      set(value) {
        _builder.setMlsDisclaimer(value)
      }
    fun clearMlsDisclaimer() {
      _builder.clearMlsDisclaimer()
    }
    /**
     * @return Whether the mlsDisclaimer field is set.
     */
    fun hasMlsDisclaimer(): kotlin.Boolean {
      return _builder.hasMlsDisclaimer()
    }

    /**
     * This is a plain bool with no has method, so clearing it resets it to false and a false value
     * cannot be told apart from one that was never set.
     */
    var hasValidResults: kotlin.Boolean
      @JvmName("getHasValidResults")
      get() = _builder.getHasValidResults()
      @JvmName("setHasValidResults")
      set(value) {
        _builder.setHasValidResults(value)
      }
    fun clearHasValidResults() {
      _builder.clearHasValidResults()
    }

    var priceHomeLink: kotlin.String
      @JvmName("getPriceHomeLink")
      get() = _builder.getPriceHomeLink()
      @JvmName("setPriceHomeLink")
      set(value) {
        _builder.setPriceHomeLink(value)
      }
    fun clearPriceHomeLink() {
      _builder.clearPriceHomeLink()
    }

    /**
     * The Int64Value wrapper lets hasSqft report whether a size was given: an unset sqft and an
     * explicit zero both read as sqft.value == 0, and only hasSqft separates them.
     */
    var sqft: com.google.protobuf.Int64Value
      @JvmName("getSqft")
      get() = _builder.getSqft()
      @JvmName("setSqft")
      set(value) {
        _builder.setSqft(value)
      }
    fun clearSqft() {
      _builder.clearSqft()
    }
    /**
     * @return Whether the sqft field is set.
     */
    fun hasSqft(): kotlin.Boolean {
      return _builder.hasSqft()
    }

    var showHigher: com.google.protobuf.BoolValue
      @JvmName("getShowHigher")
      get() = _builder.getShowHigher()
      @JvmName("setShowHigher")
      set(value) {
        _builder.setShowHigher(value)
      }
    fun clearShowHigher() {
      _builder.clearShowHigher()
    }
    /**
     * @return Whether the showHigher field is set.
     */
    fun hasShowHigher(): kotlin.Boolean {
      return _builder.hasShowHigher()
    }

    /**
     * Unlike listingId, this is a bare long with no presence check, so clearing it makes it read
     * as 0.
     */
    var propertyId: kotlin.Long
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    fun clearPropertyId() {
      _builder.clearPropertyId()
    }

    var listingId: com.google.protobuf.Int64Value
      @JvmName("getListingId")
      get() = _builder.getListingId()
      @JvmName("setListingId")
      set(value) {
        _builder.setListingId(value)
      }
    fun clearListingId() {
      _builder.clearListingId()
    }
    /**
     * @return Whether the listingId field is set.
     */
    fun hasListingId(): kotlin.Boolean {
      return _builder.hasListingId()
    }

    var shouldShowResults: kotlin.Boolean
      @JvmName("getShouldShowResults")
      get() = _builder.getShouldShowResults()
      @JvmName("setShouldShowResults")
      set(value) {
        _builder.setShouldShowResults(value)
      }
    fun clearShouldShowResults() {
      _builder.clearShouldShowResults()
    }

    var queryId: kotlin.String
      @JvmName("getQueryId")
      get() = _builder.getQueryId()
      @JvmName("setQueryId")
      set(value) {
        _builder.setQueryId(value)
      }
    fun clearQueryId() {
      _builder.clearQueryId()
    }

    /**
     * A read-only view built from the builder's current list on each access; changes go only
     * through the extension functions below, which ScoresProxy ties to this field.
     */
    val scores: com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getScoresList()
      )
    /**
     * @param value The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addScores")
    fun com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>.add(value: kotlin.Float) {
      // Appends at the end, so scores keep insertion order and duplicates are kept.
      _builder.addScores(value)
    }
    /**
     * @param value The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignScores")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>.plusAssign(value: kotlin.Float) {
      add(value)
    }
    /**
     * @param values The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllScores")
    fun com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Float>) {
      // Adds the values in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllScores(values)
    }
    /**
     * @param values The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllScores")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Float>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The scores to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setScores")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>.set(index: kotlin.Int, value: kotlin.Float) {
      // The index must lie within the current size, so with 3 scores only 0, 1 or 2 are valid; any
      // other index makes the builder's list throw.
      _builder.setScores(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearScores")
    fun com.google.protobuf.kotlin.DslList<kotlin.Float, ScoresProxy>.clear() {
      _builder.clearScores()
    }


     /**
      * Like scores, this returns a fresh view of the builder's map on each read, with Long keys
      * and Int values.
      */
     val similarsOriginalIndexMap: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, SimilarsOriginalIndexMapProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getSimilarsOriginalIndexMapMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getSimilarsOriginalIndexMapMap()
      )
    /**
     * @param key The key of the map entry.
     * @param value The value of the map entry.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putSimilarsOriginalIndexMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, SimilarsOriginalIndexMapProxy>
      .put(key: kotlin.Long, value: kotlin.Int) {
         // Putting a key that is already present replaces its value, so each key holds at most one
         // index.
         _builder.putSimilarsOriginalIndexMap(key, value)
       }
    /**
     * @param key The key of the map entry.
     * @param value The value of the map entry.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSimilarsOriginalIndexMap")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, SimilarsOriginalIndexMapProxy>
      .set(key: kotlin.Long, value: kotlin.Int) {
         put(key, value)
       }
    /**
     * @param key The key of the entry to remove from the map.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeSimilarsOriginalIndexMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, SimilarsOriginalIndexMapProxy>
      .remove(key: kotlin.Long) {
         // Removing a key that is not present leaves the map unchanged.
         _builder.removeSimilarsOriginalIndexMap(key)
       }
    /**
     * @param map The entries to put in the map.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllSimilarsOriginalIndexMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, SimilarsOriginalIndexMapProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Int>) {
         // Each entry is put with the same replace-on-duplicate rule, so putting {5 to 1} into a
         // map that holds {5 to 0} leaves {5 to 1}.
         _builder.putAllSimilarsOriginalIndexMap(map)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSimilarsOriginalIndexMap")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, SimilarsOriginalIndexMapProxy>
      .clear() {
         _builder.clearSimilarsOriginalIndexMap()
       }
    /**
     * Has only a private constructor and serves as a type tag, so these list extensions apply to
     * scores and not to any other Float list.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class ScoresProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    class SimilarsOriginalIndexMapProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
