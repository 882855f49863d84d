/*
 * Entry points for Personalization: personalization starts from an empty builder, while copy
 * starts from this message's toBuilder so fields the block leaves alone keep their values; both
 * run the block on the Dsl and then build. The OrNull properties turn each presence check into a
 * nullable read.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializepersonalization")
@kotlin.jvm.JvmSynthetic
public inline fun personalization(block: redfin.search.protos.PersonalizationKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Personalization =
  redfin.search.protos.PersonalizationKt.Dsl._create(redfin.search.protos.Personalization.newBuilder()).apply { block() }._build()
/**
 * The receiver message stays as it was; a new message comes back.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.Personalization.copy(block: redfin.search.protos.PersonalizationKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Personalization =
  redfin.search.protos.PersonalizationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when the field is unset, instead of the default instance the plain getter returns.
 */
val redfin.search.protos.PersonalizationOrBuilder.favoriteDataOrNull: redfin.search.protos.FavoriteData?
  get() = if (hasFavoriteData()) getFavoriteData() else null

val redfin.search.protos.PersonalizationOrBuilder.noteLastEditedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasNoteLastEditedDate()) getNoteLastEditedDate() else null

val redfin.search.protos.PersonalizationOrBuilder.lastViewedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastViewed()) getLastViewed() else null

val redfin.search.protos.PersonalizationOrBuilder.securePhotoNumOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSecurePhotoNum()) getSecurePhotoNum() else null

val redfin.search.protos.PersonalizationOrBuilder.moveInDateOrNull: com.google.protobuf.StringValue?
  get() = if (hasMoveInDate()) getMoveInDate() else null
