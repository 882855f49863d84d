package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object FavoriteDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FavoriteData.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FavoriteData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FavoriteData = _builder.build()

    /**
     * <pre>
     * The type of this favorite.
     * </pre>
     */
    var favoriteType: redfin.search.protos.FavoriteType
      @JvmName("getFavoriteType")
      get() = _builder.getFavoriteType()
      @JvmName("setFavoriteType")
      set(value) {
        _builder.setFavoriteType(value)
      }
    /**
     * <pre>
     * The type of this favorite.
     * </pre>
     */
    fun clearFavoriteType() {
      // Resets to the enum's default value. With no has-check, a cleared type cannot be told apart
      // from one set to that default.
      _builder.clearFavoriteType()
    }

    /**
     * <pre>
     * The date that the property was favorited
     * </pre>
     */
    var favoritedDate: com.google.protobuf.Timestamp
      /**
       * Never null: when unset the builder returns a default Timestamp. Call hasFavoritedDate or
       * use favoritedDateOrNull before reading it as a real date.
       */
      @JvmName("getFavoritedDate")
      get() = _builder.getFavoritedDate()
      @JvmName("setFavoritedDate")
      set(value) {
        _builder.setFavoritedDate(value)
      }
    /**
     * <pre>
     * The date that the property was favorited
     * </pre>
     */
    fun clearFavoritedDate() {
      _builder.clearFavoritedDate()
    }
    /**
     * <pre>
     * The date that the property was favorited
     * </pre>
     *
     * @return Whether the favoritedDate field is set.
     */
    fun hasFavoritedDate(): kotlin.Boolean {
      return _builder.hasFavoritedDate()
    }

    /**
     * <pre>
     * The date that this property was shortlisted.
     * </pre>
     */
    var shortlistedDate: com.google.protobuf.Timestamp
      /**
       * Same rule as favoritedDate: check hasShortlistedDate, because an unset field reads as a
       * default Timestamp.
       */
      @JvmName("getShortlistedDate")
      get() = _builder.getShortlistedDate()
      @JvmName("setShortlistedDate")
      set(value) {
        _builder.setShortlistedDate(value)
      }
    /**
     * <pre>
     * The date that this property was shortlisted.
     * </pre>
     */
    fun clearShortlistedDate() {
      _builder.clearShortlistedDate()
    }
    /**
     * <pre>
     * The date that this property was shortlisted.
     * </pre>
     *
     * @return Whether the shortlistedDate field is set.
     */
    fun hasShortlistedDate(): kotlin.Boolean {
      return _builder.hasShortlistedDate()
    }
  }
}
