/*
 * Backs a personal-information settings screen. It loads the user's profile once at construction
 * and keeps two copies of the first name, last name, email, phone number and phone type: a saved
 * one and an unsaved one. It checks the unsaved copy as the screen pushes text into it. Saving
 * takes two steps: onSaveChangesClicked checks the fields and emits a ReadyToSubmit event, then
 * one of the submit methods does the save, and photo submits upload the picture before saving the
 * text. Results go out through the state stream, the one-shot event stream, a toast stream and the
 * profile image URL stream.
 */
package com.garraro.feature.settings.ui.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookSdk
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PersonalInformationUseCase
import com.garraro.android.core.domain.UserProfileImageUseCase
import com.garraro.android.core.model.PhoneType
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.asLiveData
import com.garraro.android.domain.model.User
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.logging.Logger
import java.io.File
import javax.inject.Inject

class PersonalInformationViewModel @Inject constructor(
    private val personalInformationUseCase: PersonalInformationUseCase,
    private val userProfileImageUseCase: UserProfileImageUseCase,
    private val loginManager: LoginManager
) : BaseViewModel() {

    /**
     * Carries string resource ids for toasts; only photo upload failures post here.
     */
    private val _toastEvent = LiveEventProcessor<Int>()
    val toastEvent = _toastEvent.asLiveEvent()

    /**
     * Posted with the loaded profile photo URL when it is non-empty, and with the medium photo URL
     * returned after an upload; every post passes false as the second argument.
     */
    private val _userProfileImageUrlLiveData = MutableLiveData<UserProfileImageUrl>()
    val userProfileImageUrlLiveData: LiveData<UserProfileImageUrl> =
        _userProfileImageUrlLiveData.asLiveData()

    /**
     * Starts at CleanStartState; loading, validation, progress and submission readiness all post
     * into this one stream, so each new value replaces the previous screen state.
     */
    private val _state = LiveStateProcessor<State>(State.CleanStartState)
    val state: LiveState<State> = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Set by isNewUnsavedTextChange and the two photo setters, and cleared only after a successful
     * save.
     */
    internal var isUnsavedChange = false
    /**
     * At most one of the camera file and the gallery bitmap is held at a time, because each photo
     * setter clears the other.
     */
    private var tempUserProfilePhoto: File? = null
    private var userProfilePhotoBitmap: Bitmap? = null

    /**
     * Each field has an unsaved copy, edited through the screen, and a saved copy, holding the
     * last loaded or submitted value. Comparing the pairs drives isNewUnsavedTextChange and
     * determinePhoneTypeId. All stay empty until the profile load succeeds.
     */
    private var unsavedFirstName = ""
    private var savedFirstName = ""
    private var unsavedLastName = ""
    private var savedLastName = ""
    private var unsavedEmail = ""
    private var savedEmail = ""
    private var unsavedPhoneNumber = ""
    private var savedPhoneNumber = ""
    private var unsavedPhoneTypeId = ""
    private var savedPhoneTypeId = ""

    /**
     * Loading starts at construction, so the screen does not need to call anything to fill the
     * form.
     */
    init {
        getPersonalInformation()
    }

    /**
     * An empty number passes, so the phone field may be left blank; a non-empty one must pass
     * either the raw or the formatted check.
     */
    private fun isValidPhone(): Boolean {
        return unsavedPhoneNumber.isEmpty() ||
                Util.isValidPhone(unsavedPhoneNumber) ||
                Util.isValidPhoneFormatted(unsavedPhoneNumber)
    }

    /**
     * Gates every save path and the SubmissionReady value: both names non-empty, the email valid,
     * and the phone empty or valid.
     */
    private fun allFieldsAreValid(): Boolean {
        return unsavedFirstName.isNotEmpty() &&
                unsavedLastName.isNotEmpty() &&
                isValidEmail(unsavedEmail) &&
                isValidPhone()
    }

    /**
     * On success, both copies of every field are set to the loaded values, so the form starts with
     * no difference between saved and unsaved. The phone type is set before Ready is posted. An
     * empty photo posts nothing to the image stream.
     */
    private fun getPersonalInformation() {
        personalInformationUseCase.getPersonalInformation()
            .subscribeScoped({ throwable ->
                sendErrorMessage(throwable)
                Logger.exception(LOG_TAG, "Failed to load personal information", throwable)
            }, { user ->

                savedFirstName = user.firstName
                savedLastName = user.lastName
                savedEmail = user.email
                savedPhoneNumber = user.phoneNumber
                unsavedFirstName = user.firstName
                unsavedLastName = user.lastName
                unsavedEmail = user.email
                unsavedPhoneNumber = user.phoneNumber
                initializePhoneTypeId(user)
                _state.postValue(State.Ready(user))

                if (user.photo.isNotEmpty()) {
                    _userProfileImageUrlLiveData.postValue(
                        UserProfileImageUrl(user.photo, false)
                    )
                }
            })
    }

    // A failed host lookup means the device is offline; anything else is a server error.
    private fun sendErrorMessage(throwable: Throwable) {
        // A null message becomes empty, which never contains the phrase, so it is reported as a
        // server error.
        val exception = throwable.message ?: ""
        if (exception.contains("Unable to resolve host")) {
            _events.postEvent(
                Event.ErrorMessage(
                    headerResId = R.string.network_unavailable_header,
                    bodyResId = R.string.network_unavailable_body,
                    isNetworkIssue = true
                )
            )
        } else {
            _events.postEvent(
                Event.ErrorMessage(
                    headerResId = R.string.response_error_header,
                    bodyResId = R.string.response_error_body,
                    isNetworkIssue = false
                )
            )
        }
    }

    /**
     * On success, every unsaved value becomes saved, the stored login is refreshed, and
     * PersonalInfoSubmitted carries isBackButton back to the screen. On failure nothing is copied,
     * so the unsaved values and the unsaved flag remain for another attempt.
     */
    fun submitPersonalInformation(isBackButton: Boolean) {
        // Falls back to the cell phone id when no type is set, for example before the profile has
        // loaded.
        if (unsavedPhoneTypeId.isEmpty()) {
            unsavedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
        }

        personalInformationUseCase.savePersonalInformation(
            unsavedFirstName,
            unsavedLastName,
            unsavedEmail,
            unsavedPhoneNumber,
            unsavedPhoneTypeId.toInt()
        )
            .subscribeScoped({ throwable ->
                sendErrorMessage(throwable)
                Logger.exception(LOG_TAG, "Error submitting personal info", throwable)
            }, {
                isUnsavedChange = false
                savedFirstName = unsavedFirstName
                savedLastName = unsavedLastName
                savedEmail = unsavedEmail
                savedPhoneNumber = unsavedPhoneNumber
                savedPhoneTypeId = unsavedPhoneTypeId

                updateUserLoginName()
                _events.postEvent(Event.PersonalInfoSubmitted(isBackButton))
            })
    }

    /**
     * Only the names and the phone number are copied into the current login; with no current login
     * nothing happens.
     */
    @Suppress("DEPRECATION")
    private fun updateUserLoginName() {
        loginManager.currentLogin?.let {
            loginManager.setNewLogin(
                it.copy(
                    firstName = savedFirstName,
                    lastName = savedLastName,
                    phoneNumber = savedPhoneNumber
                )
            )
        }
    }

    /**
     * Uploads the camera file set by updateNewPhotoTaken. Loading(true) is posted when the upload
     * is subscribed and Loading(false) on either outcome. Only a successful upload goes on to save
     * the text fields. A failed upload shows a toast rather than the error dialog and leaves the
     * file held, so the same photo can be sent again.
     */
    fun submitPersonalInfoWithCameraPhoto(isBackButton: Boolean) {
        userProfileImageUseCase.uploadUserProfileImageFile(tempUserProfilePhoto as File)
            .doOnSubscribe { _state.postValue(State.Loading(true)) }
            .subscribeScoped({ throwable ->
                Logger.exception(LOG_TAG, "Error uploading user profile image", throwable)
                _toastEvent.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
                _state.postValue(State.Loading(false))
            }, {
                _userProfileImageUrlLiveData.postValue(UserProfileImageUrl(it.mediumPhotoUrl, false))
                tempUserProfilePhoto = null
                _state.postValue(State.Loading(false))
                submitPersonalInformation(isBackButton)
            })
    }

    /**
     * Same flow as the camera path but for a gallery bitmap, uploaded with the SDK cache
     * directory. With no bitmap held, the call posts no state or event at all.
     */
    fun submitPersonalInfoWithGalleryPhoto(isBackButton: Boolean) {

        if (userProfilePhotoBitmap != null) {
            userProfileImageUseCase.uploadUserProfileImageBitmap(
                userProfilePhotoBitmap!!,
                FacebookSdk.getCacheDir() as File
            )
                .doOnSubscribe { _state.postValue(State.Loading(true)) }
                .subscribeScoped({ throwable ->
                    Logger.exception(LOG_TAG, "Error uploading user profile image", throwable)
                    _toastEvent.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
                    _state.postValue(State.Loading(false))
                }, {
                    _userProfileImageUrlLiveData.postValue(
                        UserProfileImageUrl(
                            it.mediumPhotoUrl,
                            false
                        )
                    )
                    userProfilePhotoBitmap = null
                    _state.postValue(State.Loading(false))
                    submitPersonalInformation(isBackButton)
                })
        }
    }

    /**
     * The first matching branch wins, and nothing is posted when any field is invalid. With no
     * pending photo it posts ReadyToSubmitNoPhoto. A held bitmap gives
     * ReadyToSubmitWithPhoto(true, …), pointing to the gallery submit. A held camera file gives
     * false, pointing to the camera submit.
     */
    fun onSaveChangesClicked(isForBackButton: Boolean) {
        if (allFieldsAreValid() && userProfilePhotoBitmap == null && tempUserProfilePhoto == null) {
            _events.postEvent(Event.ReadyToSubmitNoPhoto(isForBackButton))
        } else if (allFieldsAreValid() && userProfilePhotoBitmap != null) {
            _events.postEvent(Event.ReadyToSubmitWithPhoto(true, isForBackButton))
        } else if (allFieldsAreValid() && tempUserProfilePhoto != null) {
            _events.postEvent(Event.ReadyToSubmitWithPhoto(false, isForBackButton))
        }
    }

    /**
     * With invalid fields, posts SubmissionReady(false) as a state instead of an event.
     */
    fun onSaveChangesBackButton() {
        if (allFieldsAreValid()) {
            _events.postEvent(Event.BackButtonAllValidFields)
        } else {
            isSaveChangesEnabled()
        }
    }

    /**
     * Stores the id string as given; submitPersonalInformation later parses it with toInt.
     */
    fun onRadioButtonClicked(phoneType: String) {
        this.unsavedPhoneTypeId = phoneType
    }

    private fun isValidEmail(emailString: String): Boolean {
        return emailString.isNotEmpty() && Util.isValidEmail(emailString)
    }

    /**
     * Reports failures only: a non-empty argument posts nothing. The first-name flag comes from
     * the argument, while the other three flags use the stored unsaved values.
     */
    fun validateFirstName(unsavedFirstName: String) {
        if (unsavedFirstName.isEmpty()) {
            _state.postValue(
                State.FormError(
                    isValidFirstName = false,
                    isValidLastName = unsavedLastName.isNotEmpty(),
                    isValidEmail = isValidEmail(unsavedEmail),
                    isValidPhone = isValidPhone()
                )
            )
        }
    }

    /**
     * Same pattern as validateFirstName, with the last name taken from the argument.
     */
    fun validateLastName(unsavedLastName: String) {
        if (unsavedLastName.isEmpty()) {
            _state.postValue(
                State.FormError(
                    isValidFirstName = unsavedFirstName.isNotEmpty(),
                    isValidLastName = false,
                    isValidEmail = isValidEmail(unsavedEmail),
                    isValidPhone = isValidPhone()
                )
            )
        }
    }

    /**
     * Same pattern, using the argument for the email check.
     */
    fun validateEmail(unsavedEmail: String) {
        if (!isValidEmail(unsavedEmail)) {
            _state.postValue(
                State.FormError(
                    isValidFirstName = unsavedFirstName.isNotEmpty(),
                    isValidLastName = unsavedLastName.isNotEmpty(),
                    isValidEmail = false,
                    isValidPhone = isValidPhone()
                )
            )
        }
    }

    /**
     * Matches isValidPhone but tests the argument. For example, an empty string posts nothing,
     * while text failing both the raw and the formatted check posts FormError with isValidPhone
     * false.
     */
    fun validatePhoneNumber(unsavedPhoneNumber: String) {
        if (unsavedPhoneNumber.isNotEmpty() &&
            !Util.isValidPhone(unsavedPhoneNumber) &&
            !Util.isValidPhoneFormatted(unsavedPhoneNumber)
        ) {
            _state.postValue(
                State.FormError(
                    isValidFirstName = unsavedFirstName.isNotEmpty(),
                    isValidLastName = unsavedLastName.isNotEmpty(),
                    isValidEmail = isValidEmail(unsavedEmail),
                    isValidPhone = false
                )
            )
        }
    }

    /**
     * Returns nothing; the result goes out as a SubmissionReady state carrying allFieldsAreValid.
     */
    fun isSaveChangesEnabled() {
        this._state.postValue(State.SubmissionReady(allFieldsAreValid()))
    }

    /**
     * Only stores the text; no validation, state post or unsaved-flag change happens here.
     */
    fun updateViewModelPersonalInfoData(
        unsavedFirstName: String,
        unsavedLastName: String,
        unsavedEmail: String,
        unsavedPhoneNumber: String
    ) {
        this.unsavedFirstName = unsavedFirstName
        this.unsavedLastName = unsavedLastName
        this.unsavedEmail = unsavedEmail
        this.unsavedPhoneNumber = unsavedPhoneNumber
    }

    /**
     * Compares the passed values, not the stored unsaved ones, and the phone type is not part of
     * the check.
     */
    fun isNewUnsavedTextChange(
        unsavedFirstName: String,
        unsavedLastName: String,
        unsavedEmail: String,
        unsavedPhoneNumber: String
    ) {
        // The four text fields are compared, and a pending gallery or camera photo keeps the
        // flag true even when the text equals the saved values.
        isUnsavedChange =
            savedFirstName != unsavedFirstName || savedLastName != unsavedLastName || savedEmail != unsavedEmail || savedPhoneNumber != unsavedPhoneNumber ||
                    userProfilePhotoBitmap != null || tempUserProfilePhoto != null
    }

    fun isUnsavedChange(): Boolean {
        return isUnsavedChange
    }

    /**
     * Picking a gallery picture drops any pending camera file, so only the latest pick is
     * uploaded.
     */
    fun updateGalleryPhoto(bitmap: Bitmap) {
        userProfilePhotoBitmap = bitmap
        isUnsavedChange = true
        tempUserProfilePhoto = null
    }

    /**
     * Mirror of updateGalleryPhoto for a camera capture; the held bitmap is dropped.
     */
    fun updateNewPhotoTaken(profilePhoto: File) {
        tempUserProfilePhoto = profilePhoto
        isUnsavedChange = true
        userProfilePhotoBitmap = null
    }

    // An unchanged empty number gets the unknown type; an unchanged non-empty number keeps its saved type.
    fun determinePhoneTypeId() {
        // When the number has changed, neither flag is set and the type chosen on the screen is
        // kept. Example: saved and unsaved both empty gives UNKNOWN_PHONE. Saved and unsaved both
        // the same number gives savedPhoneTypeId, replacing any radio choice.
        var setToUnknownPhone = false
        var setToSavedPhone = false

        when {
            unsavedPhoneNumber == savedPhoneNumber && unsavedPhoneNumber.isEmpty() -> setToUnknownPhone = true
            unsavedPhoneNumber == savedPhoneNumber && unsavedPhoneNumber.isNotEmpty() -> setToSavedPhone = true
        }

        if (setToUnknownPhone)
            this.unsavedPhoneTypeId = PhoneType.UNKNOWN_PHONE.id.toString()
        else if (setToSavedPhone) this.unsavedPhoneTypeId = savedPhoneTypeId
    }

    /**
     * A profile with no phone type gets the cell phone id in both copies, so saved and unsaved
     * start equal.
     */
    private fun initializePhoneTypeId(user: User) {
        if (user.phoneTypeId.isEmpty()) {
            this.unsavedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
            this.savedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
        } else {
            this.unsavedPhoneTypeId = user.phoneTypeId
            this.savedPhoneTypeId = user.phoneTypeId
        }
    }

    /**
     * One-shot signals for the screen. The isBackButton values are carried through from the save
     * request to the matching submit and its result.
     */
    sealed class Event {

        data class ReadyToSubmitNoPhoto(val isBackButton: Boolean) : Event()

        data class ReadyToSubmitWithPhoto(val isGalleryPhoto: Boolean, val isBackButton: Boolean) : Event()

        data class PersonalInfoSubmitted(val isBackButton: Boolean) : Event()

        data class ErrorMessage(
            val headerResId: Int,
            val bodyResId: Int,
            val isNetworkIssue: Boolean
        ) : Event()

        object BackButtonAllValidFields : Event()
    }

    /**
     * CleanStartState is only the initial value. FormError defaults each flag to true, though
     * every post here sets all four.
     */
    sealed class State {
        object CleanStartState : State()

        data class Loading(val isLoading: Boolean) : State()

        data class Ready(val user: User) : State()

        data class FormError(
            val isValidFirstName: Boolean = true,
            val isValidLastName: Boolean = true,
            val isValidEmail: Boolean = true,
            val isValidPhone: Boolean = true
        ) : State()

        data class SubmissionReady(val isAllFieldsValid: Boolean) : State()
    }

    companion object {
        private const val LOG_TAG = "PersonalInformationViewModel"
    }

}
