/*
 * Fetches and uploads the logged-in user's profile image through the repository. A fetch picks the
 * URL of the requested size from the returned image set. An upload first writes its input to a
 * file, either as a re-oriented copy of the given image or as a temp file from a bitmap, then
 * uploads that file and deletes it. The login check runs when each method is called, not when the
 * returned Single is subscribed, and it fails with IllegalStateException when no one is logged in.
 */
package com.garraro.android.core.domain

import android.app.Application
import android.graphics.Bitmap
import com.garraro.android.core.repo.UserProfileImageRepository
import com.garraro.android.core.util.ImageUtil
import com.garraro.android.core.util.extensions.saveToTempFile
import com.garraro.android.domain.model.profile.UserProfileImageSize
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileImageUseCase @Inject constructor(
    private val userProfileImageRepository: UserProfileImageRepository,
    private val loginManager: LoginManager,
    private val application: Application,
) {

    fun getUserProfileImage(size: UserProfileImageSize): Single<UserProfileImageUrl> {
        // The id is read once, at call time, so the Single fetches images for whoever was logged
        // in then, even if it is subscribed later.
        val userId = loginManager.currentLogin?.loginId
        return if (userId != null) {
            // A set with no URL for the requested size ends the Single with IllegalStateException;
            // the lookup runs on the computation scheduler.
            userProfileImageRepository.getUserProfileImageSet(userId)
                .observeOn(Schedulers.computation())
                .map { it.getBySize(size) ?: throw IllegalStateException("Unable to get image url from response") }
        } else {
            Single.error(IllegalStateException("Cannot get user profile image, no one is logged in!"))
        }
    }

    fun uploadUserProfileImageFile(image: File): Single<UserProfileUploadResponsePayload> {
        return if (loginManager.isLoggedIn()) {
            // The upload uses the file this call yields, and that is the file deleted afterwards.
            ImageUtil.saveImageAsCorrectOrientation(application, image)
                .flatMap { uploadUserProfileImageThenDeleteFile(it) }
        } else {
            Single.error(IllegalStateException("Cannot upload user profile image, no one is logged in!"))
        }
    }

    fun uploadUserProfileImageBitmap(bitmap: Bitmap, cacheDir: File): Single<UserProfileUploadResponsePayload> {
        return if (loginManager.isLoggedIn()) {
            // The bitmap is written under the fixed name TMP_IMAGE_FILE_NAME inside the given
            // cacheDir before it is uploaded.
            bitmap.saveToTempFile(TMP_IMAGE_FILE_NAME, cacheDir)
                .flatMap { uploadUserProfileImageThenDeleteFile(it) }
        } else {
            Single.error(IllegalStateException("Cannot upload user profile image, no one is logged in!"))
        }
    }

    private fun uploadUserProfileImageThenDeleteFile(tmpImage: File): Single<UserProfileUploadResponsePayload> {
        // doFinally deletes the file after success, after error and on disposal, so the file is
        // removed however the upload ends.
        return userProfileImageRepository.uploadUserProfileImage(tmpImage)
            .doFinally { tmpImage.delete() }
    }

    private companion object {
        const val TMP_IMAGE_FILE_NAME = "user_profile_photo_tmp"
    }
}
