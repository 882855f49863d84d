/*
 * Holds an optional profile image URL for each of four sizes and lets callers pick one by
 * UserProfileImageSize. It can also be built directly from an upload response.
 */
package com.garraro.android.domain.model.profile

data class UserProfileImageSet(
    val small: UserProfileImageUrl?,
    val medium: UserProfileImageUrl?,
    val large: UserProfileImageUrl?,
    val original: UserProfileImageUrl?,
) {
    /**
     * Each upload URL is marked as not a silhouette, and the arguments are passed in small,
     * medium, large order even though the payload declares large first. Original stays null
     * because the response has no such field.
     */
    constructor(userProfileImageUploadResponsePayload: UserProfileUploadResponsePayload) : this(
        UserProfileImageUrl(userProfileImageUploadResponsePayload.smallPhotoUrl, false),
        UserProfileImageUrl(userProfileImageUploadResponsePayload.mediumPhotoUrl, false),
        UserProfileImageUrl(userProfileImageUploadResponsePayload.largePhotoUrl, false),
        null,
    )
    /**
     * The when covers every enum value, so adding a size needs a branch here. It returns null when
     * that size is absent.
     */
    fun getBySize(size: UserProfileImageSize): UserProfileImageUrl? = when (size) {
        UserProfileImageSize.SMALL -> small
        UserProfileImageSize.MEDIUM -> medium
        UserProfileImageSize.LARGE -> large
        UserProfileImageSize.ORIGINAL -> original
    }
}
