/*
 * Entry points for the HomePhotos DSL. homePhotos builds from an empty builder, copy edits a
 * builder seeded from an existing message, and getPhotoFormatOrNull maps an unset photoFormat to
 * null.
 */
@file:kotlin.jvm.JvmName("HomePhotosKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializehomePhotos")
public inline fun homePhotos(block: redfin.search.protos.HomePhotosKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomePhotos =
  redfin.search.protos.HomePhotosKt.Dsl._create(redfin.search.protos.HomePhotos.newBuilder()).apply { block() }._build()
/**
 * toBuilder starts from every field of the receiver, so copy { scanUrl = u } returns a message
 * that equals the original except for scanUrl.
 */
public inline fun redfin.search.protos.HomePhotos.copy(block: redfin.search.protos.HomePhotosKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomePhotos =
  redfin.search.protos.HomePhotosKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun redfin.search.protos.HomePhotosOrBuilder.getPhotoFormatOrNull(): com.google.protobuf.StringValue? {
  return if (hasPhotoFormat()) getPhotoFormat() else null
}
