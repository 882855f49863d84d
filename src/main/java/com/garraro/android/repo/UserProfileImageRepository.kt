/*
 * Reads and updates the user's profile image set, using the shared app state as a cache. A read
 * returns the cached set without a network call, and both a fetch and an upload write their result
 * back to that state.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.profile.UserProfileImageSet
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload
import com.garraro.android.model.AppState
import com.garraro.android.net.retrofit.UserProfileImageService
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
    /**
     * The cache is not keyed by loginId, so once a set is cached, a call with any loginId returns
     * it.
     */
    fun getUserProfileImageSet(loginId: Long): Single<UserProfileImageSet> {
        // Serve the cached image set if present, otherwise fetch and cache it
        return appState.userProfileImageSet?.let { userProfileImageSet ->
            Single.just(userProfileImageSet)
        } ?: run {
            // The payload is stored only on success, so a failed fetch leaves the cache empty and
            // the next call tries the network again.
            userProfileImageService.getUserProfileImages(loginId = loginId)
                .map { it.payload }
                .doOnSuccess { payload ->
                    appState.userProfileImageSet = payload
                }
        }
    }

    fun uploadUserProfileImage(image: File): Single<UserProfileUploadResponsePayload> {
        val requestBody = image.asRequestBody("image/*".toMediaTypeOrNull())
        // The upload response is wrapped into a new image set that replaces the cached one, so
        // later reads return it without refetching.
        return userProfileImageService
            .uploadUserProfileImage(
                MultipartBody.Part
                    .createFormData("file", image.name, requestBody)
            )
            .doOnSuccess { payload ->
                appState.userProfileImageSet = UserProfileImageSet(payload)
            }
    }
}
