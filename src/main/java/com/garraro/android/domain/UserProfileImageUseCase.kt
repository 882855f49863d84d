/*
 * Wraps the profile image repository with login checks. Fetching looks up the current login's
 * image set and picks one URL by size. Both upload paths first produce a file, either re-oriented
 * by ImageUtil or written from a bitmap into a temp file, then upload it and delete that file once
 * the upload finishes. With no one logged in, each call returns a failing Single instead of
 * throwing.
 */
package com.garraro.android.domain

import android.app.Application
import android.graphics.Bitmap
import com.garraro.android.domain.model.profile.UserProfileImageSize
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload
import com.garraro.android.repo.UserProfileImageRepository
import com.garraro.android.util.ImageUtil
import com.garraro.android.util.extensions.saveToTempFile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileImageUseCase @Inject constructor(
    private val userProfileImageRepository: UserProfileImageRepository,
    private val loginManager: LoginManager,
    private val application: Application
) {

    /**
     * The elvis branch runs only when there is no current login or its loginId is null. A size
     * missing from the fetched set fails the stream with IllegalStateException, which the map
     * throws on the computation scheduler.
     */
    fun getUserProfileImage(size: UserProfileImageSize): Single<UserProfileImageUrl> =
        loginManager.currentLogin?.loginId?.let { loginId ->
            userProfileImageRepository.getUserProfileImageSet(loginId)
                .observeOn(Schedulers.computation())
                .map { profileImageSet ->
                    profileImageSet.getBySize(size)
                        ?: throw IllegalStateException("Unable to get image url from response")
                }
        } ?: run {
            Single.error(IllegalStateException("Cannot get user profile image, no one is logged in!"))
        }

    fun uploadUserProfileImageFile(image: File): Single<UserProfileUploadResponsePayload> {
        return if (loginManager.isLoggedIn) {
            // The file deleted after upload is the one ImageUtil emits, which is not necessarily
            // the same object as the image passed in.
            ImageUtil.saveImageAsCorrectOrientation(application, image)
                .flatMap(::uploadUserProfileImageThenDeleteFile)
        } else {
            Single.error(
                IllegalStateException("Cannot upload user profile image, no one is logged in!")
            )
        }
    }

    fun uploadUserProfileImageBitmap(
        bitmap: Bitmap,
        cacheDir: File
    ): Single<UserProfileUploadResponsePayload> {
        return if (loginManager.isLoggedIn) {
            // The bitmap is written into the caller's cacheDir under this fixed name prefix before
            // it is uploaded.
            bitmap.saveToTempFile("user_profile_photo_tmp", cacheDir)
                .flatMap(::uploadUserProfileImageThenDeleteFile)
        } else {
            Single.error(
                IllegalStateException("Cannot upload user profile image, no one is logged in!")
            )
        }
    }

    private fun uploadUserProfileImageThenDeleteFile(
        tmpImage: File
    ): Single<UserProfileUploadResponsePayload> {
        // doFinally runs on success, on error and on disposal, so the temporary file is removed
        // whichever way the upload ends.
        return userProfileImageRepository.uploadUserProfileImage(tmpImage)
            .doFinally { tmpImage.delete() }
    }
}
