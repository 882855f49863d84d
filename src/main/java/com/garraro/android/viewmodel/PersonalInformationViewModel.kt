/*
 * Backs an edit-profile form that loads the user's personal information when created, tracks the
 * user's edits and saves them, optionally after uploading a new profile photo. Each text field is
 * kept as a saved copy (last loaded or submitted) and an unsaved copy (current edits). The form
 * pushes edits in through updateViewModelPersonalInfoData and asks for validation and change
 * checks against those copies. Form status flows out through a single State stream, while one-shot
 * Events tell the screen when to submit, which photo path to use, and which error to show. A photo
 * upload, when present, must succeed before the text fields are saved.
 */
package com.garraro.android.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookSdk
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.PersonalInformationUseCase
import com.garraro.android.domain.UserProfileImageUseCase
import com.garraro.android.domain.model.User
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.PhoneType
import com.garraro.android.util.Util
import java.io.File
import javax.inject.Inject

private const val LOG_TAG = "PersonalInformationViewModel"

class PersonalInformationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val personalInformationUseCase: PersonalInformationUseCase,
    private val userProfileImageUseCase: UserProfileImageUseCase,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Set true by either photo update and recomputed from the text fields by
     * isNewUnsavedTextChange, then cleared after a successful save.
     */
    var isUnsavedChange = false
        private set

    /**
     * A camera file and a gallery bitmap are never both pending: each update method clears the
     * other, and each is cleared after its upload succeeds.
     */
    private var tempUserProfilePhoto: File? = null
    private var userProfilePhotoBitmap: Bitmap? = null

    private val _toastEvent = LiveEventProcessor<Int>()
    val toastEvent = _toastEvent.asLiveEvent()

    private val _userProfileImageUrlLiveData = MutableLiveData<UserProfileImageUrl>()
    val userProfileImageUrlLiveData: LiveData<UserProfileImageUrl> = _userProfileImageUrlLiveData.asLiveData()

    private val _state = LiveStateProcessor<State>(State.CleanStartState)
    val state = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Saved/unsaved pairs: saved values come from the last load or successful submit, and unsaved
     * values hold the current edits that are sent on submit.
     */
    private var unsavedFirstName = ""
    private var savedFirstName = ""
    private var unsavedLastName = ""
    private var savedLastName = ""
    private var unsavedEmail = ""
    private var savedEmail = ""
    private var unsavedPhoneNumber = ""
    private var savedPhoneNumber = ""
    private var savedPhoneTypeId = ""
    private var unsavedPhoneTypeId = ""

    private fun isValidPhone(): Boolean {
        // An empty phone number is accepted, since the phone field is optional; otherwise either
        // the raw or the formatted pattern must match.
        return unsavedPhoneNumber.isEmpty() ||
            Util.isValidPhone(unsavedPhoneNumber) ||
            Util.isValidPhoneFormatted(unsavedPhoneNumber)
    }

    /**
     * Recomputed on every read from the current unsaved values, so it reflects only what
     * updateViewModelPersonalInfoData last stored.
     */
    private val allFieldsAreValid: Boolean
        get() =
            unsavedFirstName.isNotEmpty() &&
            unsavedLastName.isNotEmpty() &&
            isValidEmail(unsavedEmail) &&
            isValidPhone()

    init {
        // Loading starts as soon as the view model is created, so state moves from CleanStartState
        // to Ready or an error event without a call from the screen.
        getPersonalInformation()
    }

    /**
     * The first lambda handles errors and the second handles the loaded user.
     */
    private fun getPersonalInformation() {
        subscribeScoped(
            personalInformationUseCase.getPersonalInformation(),
            { error ->
                sendErrorMessage(error)
                Logger.exception(TAG, "Failed to load personal information", error)
            },
            { user ->
                savedFirstName = user.firstName
                savedLastName = user.lastName
                savedEmail = user.email
                savedPhoneNumber = user.phoneNumber

                // Unsaved values start equal to saved ones, so isNewUnsavedTextChange reports no
                // change until the user edits a field.
                unsavedFirstName = user.firstName
                unsavedLastName = user.lastName
                unsavedEmail = user.email
                unsavedPhoneNumber = user.phoneNumber

                // Initialize phone type or default to Cell Phone
                initializePhoneTypeId(user)

                _state.postValue(State.Ready(user))
                // The photo URL is posted only when the user has one, leaving the image LiveData
                // without a value otherwise.
                if (user.photo.isNotEmpty()) {
                    _userProfileImageUrlLiveData.postValue(UserProfileImageUrl(user.photo, false))
                }
            }
        )
    }

    private fun sendErrorMessage(error: Throwable) {
        // A message containing "Unable to resolve host" is treated as no network and flagged
        // isNetworkIssue = true; any other message, including a null one, gets the generic
        // response error.
        if (error.message?.contains("Unable to resolve host") != true) {
            _events.postEvent(Event.ErrorMessage(R.string.response_error_header, R.string.response_error_body, false))
        } else {
            _events.postEvent(Event.ErrorMessage(R.string.network_unavailable_header, R.string.network_unavailable_body, true))
        }
    }

    fun submitPersonalInformation(isBackButton: Boolean) {
        // In case user never selected a phone type, assign CELL to be default
        if (unsavedPhoneTypeId.isEmpty()) {
            // The phone type id is sent as an Int, so the stored string must be numeric; toInt
            // throws on a non-numeric value before any request is made.
            unsavedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
        }
        subscribeScoped(
            personalInformationUseCase.savePersonalInformation(
                unsavedFirstName, unsavedLastName, unsavedEmail, unsavedPhoneNumber, unsavedPhoneTypeId.toInt()
            ),
            { error ->
                sendErrorMessage(error)
                Logger.exception(TAG, "Error submitting personal info", error)
            },
            {
                // Only after the server accepts the data do the unsaved values become the saved
                // baseline and the login copy get updated.
                isUnsavedChange = false
                savedFirstName = unsavedFirstName
                savedLastName = unsavedLastName
                savedEmail = unsavedEmail
                savedPhoneNumber = unsavedPhoneNumber
                savedPhoneTypeId = unsavedPhoneTypeId
                updateUserLoginName()
                _events.postEvent(Event.PersonalInfoSubmitted(isBackButton))
            }
        )
    }

    private fun updateUserLoginName() {
        // Does nothing when no login is current; otherwise it copies the saved first name, last
        // name and phone number into the current login.
        loginManager.currentLogin?.let { login ->
            loginManager.setNewLogin(login.copy(firstName = savedFirstName, lastName = savedLastName, phoneNumber = savedPhoneNumber))
        }
    }

    /**
     * Requires a camera file set by updateNewPhotoTaken; a null file throws at the !! before
     * subscribing.
     */
    fun submitPersonalInfoWithCameraPhoto(isBackButton: Boolean) {
        subscribeScoped(
            userProfileImageUseCase.uploadUserProfileImageFile(tempUserProfilePhoto!!)
                .doOnSubscribe { _state.postValue(State.Loading(true)) },
            { error ->
                Logger.exception(TAG, "Error uploading user profile image", error)
                // On upload failure the text fields are not saved, and the loading state is turned
                // off so the form stops showing progress.
                _toastEvent.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
                _state.postValue(State.Loading(false))
            },
            { payload ->
                _userProfileImageUrlLiveData.postValue(UserProfileImageUrl(payload.mediumPhotoUrl, false))
                // The file is cleared and loading is turned off before chaining the text save, so
                // the save request starts only after the photo upload has succeeded.
                tempUserProfilePhoto = null
                _state.postValue(State.Loading(false))
                // Then submit the personal information
                submitPersonalInformation(isBackButton)
            }
        )
    }
    fun submitPersonalInfoWithGalleryPhoto(isBackButton: Boolean) {
        // Without a pending gallery bitmap, this call does nothing and no text save is made.
        if (userProfilePhotoBitmap != null) {
            subscribeScoped(
                userProfileImageUseCase.uploadUserProfileImageBitmap(userProfilePhotoBitmap!!, FacebookSdk.getCacheDir()!!)
                    .doOnSubscribe { _state.postValue(State.Loading(true)) },
                { error ->
                    Logger.exception(TAG, "Error uploading user profile image", error)
                    _toastEvent.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
                    _state.postValue(State.Loading(false))
                },
                { payload ->
                    _userProfileImageUrlLiveData.postValue(UserProfileImageUrl(payload.mediumPhotoUrl, false))
                    // The bitmap is cleared before chaining submitPersonalInformation, so a later
                    // onSaveChangesClicked reports no pending photo.
                    userProfilePhotoBitmap = null
                    _state.postValue(State.Loading(false))
                    // Then submit the personal information
                    submitPersonalInformation(isBackButton)
                }
            )
        }
    }

    /**
     * Chooses the submit path, and posts nothing when any field is invalid. Example: valid fields
     * plus a gallery bitmap post ReadyToSubmitWithPhoto(true, ...), where true marks the gallery
     * path.
     */
    fun onSaveChangesClicked(isForBackButton: Boolean) {
        if (allFieldsAreValid && userProfilePhotoBitmap == null && tempUserProfilePhoto == null) {
            _events.postEvent(Event.ReadyToSubmitNoPhoto(isForBackButton))
        } else if (allFieldsAreValid && userProfilePhotoBitmap != null) {
            _events.postEvent(Event.ReadyToSubmitWithPhoto(true, isForBackButton))
        } else if (allFieldsAreValid && tempUserProfilePhoto != null) {
            _events.postEvent(Event.ReadyToSubmitWithPhoto(false, isForBackButton))
        }
    }

    fun onSaveChangesBackButton() {
        if (allFieldsAreValid) {
            _events.postEvent(Event.BackButtonAllValidFields)
        } else {
            // With invalid fields, posting SubmissionReady(false) lets the screen disable saving
            // instead of receiving a back-button event.
            isSaveChangesEnabled()
        }
    }

    fun onRadioButtonClicked(phoneType: String) {
        // Stored as given; submitPersonalInformation later converts it with toInt.
        unsavedPhoneTypeId = phoneType
    }

    private fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && Util.isValidEmail(email)
    }

    /**
     * The parameter shadows the field: only the passed value is checked, and the other flags come
     * from the stored unsaved values. Valid input posts nothing, so an earlier FormError stays
     * until another state is posted.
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
     * An empty address counts as invalid here through isValidEmail.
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

    fun validatePhoneNumber(unsavedPhoneNumber: String) {
        // Same rule as isValidPhone, but applied to the passed value instead of the stored one.
        if (unsavedPhoneNumber.isNotEmpty() && !Util.isValidPhone(unsavedPhoneNumber) && !Util.isValidPhoneFormatted(unsavedPhoneNumber)) {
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

    fun isSaveChangesEnabled() {
        // Returns nothing; it posts the current validity as SubmissionReady for the screen to
        // enable or disable saving.
        _state.postValue(State.SubmissionReady(allFieldsAreValid))
    }

    /**
     * Must be called with the form's current text before the validity checks, because
     * allFieldsAreValid and submit read only these fields.
     */
    fun updateViewModelPersonalInfoData(unsavedFirstName: String, unsavedLastName: String, unsavedEmail: String, unsavedPhoneNumber: String) {
        this.unsavedFirstName = unsavedFirstName
        this.unsavedLastName = unsavedLastName
        this.unsavedEmail = unsavedEmail
        this.unsavedPhoneNumber = unsavedPhoneNumber
    }

    fun isNewUnsavedTextChange(unsavedFirstName: String, unsavedLastName: String, unsavedEmail: String, unsavedPhoneNumber: String) {
        // Compares the passed values with the saved baseline, not with the stored unsaved fields.
        // Example: a saved first name "Ann" and a passed "Anne" set isUnsavedChange to true.
        isUnsavedChange = savedFirstName != unsavedFirstName ||
            savedLastName != unsavedLastName ||
            savedEmail != unsavedEmail ||
            savedPhoneNumber != unsavedPhoneNumber
    }

    fun updateGalleryPhoto(bitmap: Bitmap) {
        userProfilePhotoBitmap = bitmap
        isUnsavedChange = true
        tempUserProfilePhoto = null
    }

    fun updateNewPhotoTaken(profilePhoto: File) {
        tempUserProfilePhoto = profilePhoto
        isUnsavedChange = true
        userProfilePhotoBitmap = null
    }

    /**
     * When the number has changed, the selected type id is left as chosen.
     */
    fun determinePhoneTypeId() {
        // Unchanged and empty phone number: unknown phone type; unchanged non-empty number: keep the saved type
        if (unsavedPhoneNumber == savedPhoneNumber && unsavedPhoneNumber.isEmpty()) {
            unsavedPhoneTypeId = PhoneType.UNKNOWN_PHONE.id.toString()
        } else if (unsavedPhoneNumber == savedPhoneNumber && unsavedPhoneNumber.isNotEmpty()) {
            unsavedPhoneTypeId = savedPhoneTypeId
        }
    }

    private fun initializePhoneTypeId(user: User) {
        // A user without a phone type gets the cell type for both copies, so the saved and unsaved
        // ids agree after loading.
        if (user.phoneTypeId.isEmpty()) {
            unsavedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
            savedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
        } else {
            unsavedPhoneTypeId = user.phoneTypeId
            savedPhoneTypeId = user.phoneTypeId
        }
    }

    /**
     * One-shot outcomes for the screen; ReadyToSubmit events tell it which submit method to call
     * next.
     */
    sealed class Event {
        data class PersonalInfoSubmitted(val isBackButton: Boolean) : Event()
        data class ErrorMessage(val headerResId: Int, val bodyResId: Int, val isNetworkIssue: Boolean) : Event()
        data class ReadyToSubmitNoPhoto(val isBackButton: Boolean) : Event()
        data class ReadyToSubmitWithPhoto(val isGalleryPhoto: Boolean, val isBackButton: Boolean) : Event()
        object BackButtonAllValidFields : Event()
    }

    sealed class State {
        object CleanStartState : State()
        data class Ready(val user: User) : State()
        data class Loading(val isLoading: Boolean) : State()
        data class SubmissionReady(val isAllFieldsValid: Boolean) : State()
        /**
         * Each flag defaults to true, so a FormError only marks the fields that were checked and
         * failed.
         */
        data class FormError(val isValidFirstName: Boolean = true, val isValidLastName: Boolean = true, val isValidEmail: Boolean = true, val isValidPhone: Boolean = true) : State()
    }

    companion object {
        private const val TAG = "PersonalInformationViewModel"
    }
}
