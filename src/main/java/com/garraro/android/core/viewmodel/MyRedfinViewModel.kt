/*
 * Holds the profile screen's image state: the current profile image URL, an upload-in-progress
 * flag, and one-shot toast events carrying string resource ids. Retrieval posts the fetched URL,
 * or a silhouette fallback on error. File and bitmap uploads share one helper that toggles the
 * loading flag and posts either the uploaded medium photo URL or a failure toast. Every update
 * uses postValue, so results that arrive off the main thread reach observers on it.
 */
package com.garraro.android.core.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.garraro.android.core.R
import com.garraro.android.core.domain.UserProfileImageUseCase
import com.garraro.android.domain.model.profile.UserProfileImageSize
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class MyRedfinViewModel @Inject constructor(
    private val userProfileImageUseCase: UserProfileImageUseCase
) : BaseViewModel() {

    /**
     * Event-style, so an observer that attaches after a failure does not receive that earlier
     * toast again.
     */
    private val _toastEvent = LiveEventProcessor<Int>()
    val toastEvent: LiveEvent<Int> = _toastEvent.asLiveEvent()

    private val _userProfileImageUrlLiveData = MutableLiveData<UserProfileImageUrl>()
    val userProfileImageUrlLiveData = _userProfileImageUrlLiveData.asLiveData()

    /**
     * Has no value until the first upload is subscribed, so observers receive nothing before then.
     */
    private val _isUserProfileImageLoadingLiveData = MutableLiveData<Boolean>()
    val isUserProfileImageLoadingLiveData = _isUserProfileImageLoadingLiveData.asLiveData()

    /**
     * The medium size matches the mediumPhotoUrl that a successful upload posts into the same
     * LiveData.
     */
    fun retrieveUserProfileImage() {
        subscribeScoped(
            single = userProfileImageUseCase.getUserProfileImage(
                size = UserProfileImageSize.MEDIUM
            ),
            onError = {
                Logger.exception(
                    "MyRedfinViewModel",
                    "Error retrieving user profile image",
                    it
                )

                // On error, fall back to the default profile image
                _userProfileImageUrlLiveData.postValue(UserProfileImageUrl("none", true))
            },
            onSuccess = {
                _userProfileImageUrlLiveData.postValue(it)
            }
        )
    }

    fun uploadUserProfileImageFile(file: File) {
        subscribeToUserProfilePhotoUpload(
            observable = userProfileImageUseCase.uploadUserProfileImageFile(file)
        )
    }

    fun uploadUserProfileBitmap(bitmap: Bitmap, cacheDir: File) {
        subscribeToUserProfilePhotoUpload(
            observable = userProfileImageUseCase.uploadUserProfileImageBitmap(
                bitmap = bitmap,
                cacheDir = cacheDir
            )
        )
    }

    private fun subscribeToUserProfilePhotoUpload(
        observable: Single<UserProfileUploadResponsePayload>
    ) {
        // doFinally runs after success, error or disposal, so the flag returns to false in every
        // case. Because postValue keeps only the latest pending value, a very fast upload may
        // deliver only false.
        subscribeScoped(
            single = observable
                .doOnSubscribe {
                    _isUserProfileImageLoadingLiveData.postValue(true)
                }.doFinally {
                    _isUserProfileImageLoadingLiveData.postValue(false)
                },
            onError = {
                Logger.exception(
                    "MyRedfinViewModel",
                    "Error uploading user profile image",
                    it
                )
                _toastEvent.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
            },
            onSuccess = {
                _userProfileImageUrlLiveData.postValue(
                    UserProfileImageUrl(
                        url = it.mediumPhotoUrl,
                        isSilhouette = false
                    )
                )
            }
        )
    }
}
