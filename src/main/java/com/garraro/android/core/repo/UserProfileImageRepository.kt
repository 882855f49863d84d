/*
 * Loads and uploads the user's profile images, using the shared AppState as a cache for the image
 * set. A read returns the cached set when present; otherwise it fetches by login id and stores the
 * payload. A successful upload replaces the cached set with one built from the upload response, so
 * the next read skips the network.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.retrofit.UserProfileImageService
import com.garraro.android.domain.model.profile.UserProfileImageSet
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class UserProfileImageRepository @Inject constructor(
    private val userProfileImageService: UserProfileImageService,
    private val appState: AppState
) {
    fun getUserProfileImageSet(loginId: Long): Single<UserProfileImageSet> {
        // The cache is not keyed by loginId, so a cached set is returned whatever id is passed.
        val userProfileImageSet = appState.userProfileImageSet
        if (userProfileImageSet != null) {
            return Single.just(userProfileImageSet)
        }

        return userProfileImageService.getUserProfileImages(loginId)
            .map { response -> response.payload }
            .doOnSuccess { userProfileImageSet -> appState.userProfileImageSet = userProfileImageSet }
    }

    fun uploadUserProfileImage(image: File): Single<UserProfileUploadResponsePayload> {
        // The file becomes the request body under a wildcard image type and is sent as form field
        // "file" with its own name.
        val filePart = image.asRequestBody("image/*".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("file", image.name, filePart)

        // On failure the cached set is left as it was.
        return userProfileImageService.uploadUserProfileImage(imagePart)
            .doOnSuccess { uploadResponse ->
                appState.userProfileImageSet = UserProfileImageSet(uploadResponse)
            }
    }
}
