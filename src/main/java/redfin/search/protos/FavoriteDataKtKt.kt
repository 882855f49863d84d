package redfin.search.protos

/**
 * <pre>
 * Metadata about a property's "Favorite" status.
 * </pre>
 *
 * Protobuf type `redfin.search.protos.FavoriteData`
 */
@kotlin.jvm.JvmName("_initializefavoriteData")
inline fun favoriteData(block: redfin.search.protos.FavoriteDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FavoriteData =
  redfin.search.protos.FavoriteDataKt.Dsl._create(redfin.search.protos.FavoriteData.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message, modified by the given [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.FavoriteData.copy(block: redfin.search.protos.FavoriteDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FavoriteData =
  redfin.search.protos.FavoriteDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * The date that the property was favorited
 * </pre>
 */
val redfin.search.protos.FavoriteDataOrBuilder.favoritedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasFavoritedDate()) getFavoritedDate() else null
/**
 * <pre>
 * The date that this property was shortlisted.
 * </pre>
 */
val redfin.search.protos.FavoriteDataOrBuilder.shortlistedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasShortlistedDate()) getShortlistedDate() else null
