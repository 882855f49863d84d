/*
 * Holds the three photo URLs that UserProfileImageSet's secondary constructor turns into an image
 * set.
 */
package com.garraro.android.domain.model.profile

data class UserProfileUploadResponsePayload(
    val largePhotoUrl: String,
    val mediumPhotoUrl: String,
    val smallPhotoUrl: String,
)
