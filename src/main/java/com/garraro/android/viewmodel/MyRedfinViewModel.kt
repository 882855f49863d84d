/*
 * Exposes the user's profile image URL and upload progress to the UI, and reports upload failures
 * as one-shot toast events carrying a string resource id. retrieveUserProfileImage fetches the
 * medium-size image, and both upload entry points pass their Single to
 * subscribeToUserProfilePhotoUpload, which adds the loading flag around the request. A successful
 * upload replaces the URL LiveData with the returned medium photo URL. Observers therefore read
 * fetched and uploaded images from the same stream.
 */
package com.garraro.android.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.R
import com.garraro.android.domain.UserProfileImageUseCase
import com.garraro.android.domain.model.profile.UserProfileImageSize
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

class MyRedfinViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val userProfileImageUseCase: UserProfileImageUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * One-shot toast events whose values are string resource ids, so the UI resolves the text.
     */
    private val _toastEvent = LiveEventProcessor<Int>()
    val toastEvent: LiveEvent<Int> = _toastEvent.asLiveEvent()

    private val _userProfileImageUrlLiveData = MutableLiveData<UserProfileImageUrl>()
    val userProfileImageUrlLiveData: LiveData<UserProfileImageUrl> =
        _userProfileImageUrlLiveData.asLiveData()

    private val _isUserProfileImageLoadingLiveData = MutableLiveData<Boolean>()
    val isUserProfileImageLoadingLiveData: LiveData<Boolean> =
        _isUserProfileImageLoadingLiveData.asLiveData()

    fun retrieveUserProfileImage() {
        // A failed fetch still posts a value, marked isDefaultUrl = true, so observers can fall
        // back to the default image instead of never receiving one.
        subscribeScoped(
            userProfileImageUseCase.getUserProfileImage(UserProfileImageSize.MEDIUM),
            onError = { error ->
                Logger.exception(LOG_TAG, "Error retrieving user profile image", error)
                _userProfileImageUrlLiveData.postValue(
                    UserProfileImageUrl(
                        imageUrl = "none",
                        isDefaultUrl = true
                    )
                )
            },
            onSuccess = { userProfileImageUrl ->
                _userProfileImageUrlLiveData.postValue(userProfileImageUrl)
            }
        )
    }

    fun uploadUserProfileImageFile(file: File) {
        subscribeToUserProfilePhotoUpload(
            userProfileImageUseCase.uploadUserProfileImageFile(file)
        )
    }

    /**
     * The bitmap upload differs from the file upload only in the use-case call; both share the
     * loading, error and success handling below.
     */
    fun uploadUserProfileBitmap(bitmap: Bitmap, cacheDir: File) {
        subscribeToUserProfilePhotoUpload(
            userProfileImageUseCase.uploadUserProfileImageBitmap(bitmap = bitmap, cacheDir = cacheDir)
        )
    }

    private fun subscribeToUserProfilePhotoUpload(
        upload: Single<UserProfileUploadResponsePayload>
    ) {
        // doOnSubscribe sets loading to true as the request starts, and doFinally sets it to false
        // after success, error or disposal, so the flag does not stay true once the upload has
        // ended.
        subscribeScoped(
            upload
                .doOnSubscribe { _isUserProfileImageLoadingLiveData.postValue(true) }
                .doFinally { _isUserProfileImageLoadingLiveData.postValue(false) },
            onError = { error ->
                Logger.exception(LOG_TAG, "Error uploading user profile image", error)
                _toastEvent.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
            },
            onSuccess = { response ->
                _userProfileImageUrlLiveData.postValue(
                    UserProfileImageUrl(
                        imageUrl = response.mediumPhotoUrl,
                        isDefaultUrl = false
                    )
                )
            }
        )
    }
}

private const val LOG_TAG = "MyRedfinViewModel"
