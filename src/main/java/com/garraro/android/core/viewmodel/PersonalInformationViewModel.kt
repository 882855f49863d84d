/*
 * Backs a screen for editing the user's personal information. On creation it loads the user and
 * keeps two copies of first name, last name, email, phone number and phone type: a saved copy and
 * an editable unsaved copy. It publishes screen state, one-shot events, toast messages and the
 * profile image URL as observable streams. The view pushes edited text in, then calls
 * onSaveChangesClicked, which only posts an event naming the submit path; the view must then call
 * submitPersonalInformation or one of the photo-submit methods. The photo-submit methods upload
 * the image first and save the text fields only after the upload succeeds.
 */
package com.garraro.android.core.viewmodel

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
import com.garraro.android.domain.model.User
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import java.io.File
import javax.inject.Inject

/**
 * statsDUseCase is only handed to BaseViewModel; the other three use cases do the loading, saving,
 * uploading and login refresh.
 */
class PersonalInformationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val personalInformationUseCase: PersonalInformationUseCase,
    private val userProfileImageUseCase: UserProfileImageUseCase,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Carries a string resource id; the only id posted is the upload-failure message, in either
     * photo-submit path.
     */
    private val toastEventProcessor = LiveEventProcessor<Int>()
    val toastEvent: LiveEvent<Int> = toastEventProcessor.asLiveEvent()

    /**
     * Posted after a load whose user has a non-empty photo, and after each successful upload; the
     * second UserProfileImageUrl argument is always false here.
     */
    private val _userProfileImageUrlLiveData = MutableLiveData<UserProfileImageUrl>()
    val userProfileImageUrlLiveData: LiveData<UserProfileImageUrl> =
        _userProfileImageUrlLiveData.asLiveData()

    /**
     * Starts as CleanStartState. Load results, loading flags, validation errors and submit
     * enablement all share this one stream, so each post replaces whatever was posted before.
     */
    private val stateProcessor = LiveStateProcessor<State>(State.CleanStartState)
    val state: LiveState<State> = stateProcessor.asLiveState()

    private val eventProcessor = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = eventProcessor.asLiveEvent()

    /**
     * In each pair, saved holds the last loaded or successfully submitted value, and unsaved holds
     * what the view last pushed. Both copies stay empty until the load succeeds.
     */
    private var unsavedFirstName: String = ""
    private var savedFirstName: String = ""

    private var unsavedLastName: String = ""
    private var savedLastName: String = ""

    private var unsavedEmail: String = ""
    private var savedEmail: String = ""

    private var unsavedPhoneNumber: String = ""
    private var savedPhoneNumber: String = ""

    /**
     * Phone type ids are kept as strings and converted with toInt only at submit, so any value
     * stored here must parse as an integer.
     */
    private var savedPhoneTypeId: String = ""
    private var unsavedPhoneTypeId: String = ""

    /**
     * At most one photo is pending, because updateGalleryPhoto and updateNewPhotoTaken each clear
     * the other.
     */
    private var userProfilePhotoBitmap: Bitmap? = null
    private var tempUserProfilePhoto: File? = null
    /**
     * Set by isNewUnsavedTextChange and by the photo setters; only a successful submit clears it.
     */
    var isUnsavedChange: Boolean = false
        private set

    /**
     * Loading starts at construction, so the view never has to request it.
     */
    init {
        getPersonalInformation()
    }

    /**
     * The phone is optional, so an empty number is valid. A raw or a formatted number is also
     * accepted.
     */
    private fun isValidPhone(): Boolean {
        return unsavedPhoneNumber.isEmpty()
                || Util.isValidPhone(unsavedPhoneNumber)
                || Util.isValidPhoneFormatted(unsavedPhoneNumber)
    }

    /**
     * Checks the stored unsaved fields, not the view. Example: first "Ann", last "", valid email,
     * empty phone gives false because the last name is empty.
     */
    private fun allFieldsAreValid(): Boolean {
        return unsavedFirstName.isNotEmpty()
                && unsavedLastName.isNotEmpty()
                && isValidEmail(unsavedEmail)
                && isValidPhone()
    }

    /**
     * On failure it posts an error event and logs, and state stays CleanStartState.
     */
    private fun getPersonalInformation() {
        subscribeScoped(
            single = personalInformationUseCase.getPersonalInformation(),
            onError = {
                sendErrorMessage(it)
                Logger.exception(
                    "PersonalInformationViewModel",
                    "Failed to load personal information",
                    it
                )
            },
            onSuccess = ::onGetPersonalInformationSuccess
        )
    }

    /**
     * Saved and unsaved get the same values, so no change is pending right after loading. Ready is
     * posted only after the phone type is set up.
     */
    private fun onGetPersonalInformationSuccess(user: User) {
        savedFirstName = user.firstName
        savedLastName = user.lastName
        savedEmail = user.email
        savedPhoneNumber = user.phoneNumber
        unsavedFirstName = user.firstName
        unsavedLastName = user.lastName
        unsavedEmail = user.email
        unsavedPhoneNumber = user.phoneNumber
        initializePhoneTypeId(user)
        stateProcessor.postValue(State.Ready(user))

        // With an empty photo string nothing is posted, and observers keep any earlier URL.
        if (user.photo.isNotEmpty()) {
            _userProfileImageUrlLiveData.postValue(UserProfileImageUrl(user.photo, false))
        }
    }

    private fun sendErrorMessage(throwable: Throwable) {
        // Only a message containing "Unable to resolve host" counts as a network issue. A null
        // message makes the comparison null != true, which is true, so it gets the general
        // response error.
        if(throwable.message?.contains("Unable to resolve host") != true) {
            eventProcessor.postEvent(
                Event.ErrorMessage(
                    R.string.response_error_header,
                    R.string.response_error_body,
                    false
                )
            )
        } else {
            eventProcessor.postEvent(
                Event.ErrorMessage(
                    R.string.network_unavailable_header,
                    R.string.network_unavailable_body,
                    true
                )
            )
        }
    }

    /**
     * An empty phone type defaults to cell before sending, because "".toInt() would throw
     * NumberFormatException.
     */
    fun submitPersonalInformation(isBackButton: Boolean) {
        if (unsavedPhoneTypeId.isEmpty()) {
            unsavedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
        }

        // On completion it copies every unsaved field into its saved counterpart, clears
        // isUnsavedChange, refreshes the login and then posts PersonalInfoSubmitted. On error
        // nothing is copied, so the pending-change flag stays as it was.
        subscribeScoped(
            completable = personalInformationUseCase.savePersonalInformation(
                unsavedFirstName,
                unsavedLastName,
                unsavedEmail,
                unsavedPhoneNumber,
                unsavedPhoneTypeId.toInt()
            ),
            onError = {
                sendErrorMessage(it)
                Logger.exception(
                    "PersonalInformationViewModel",
                    "Error submitting personal info",
                    it
                )
            },
            onComplete = {
                isUnsavedChange = false
                savedFirstName = unsavedFirstName
                savedLastName = unsavedLastName
                savedEmail = unsavedEmail
                savedPhoneNumber = unsavedPhoneNumber
                savedPhoneTypeId = unsavedPhoneTypeId
                updateUserLoginName()
                eventProcessor.postEvent(Event.PersonalInfoSubmitted(isBackButton))
            }
        )
    }

    /**
     * Copies only the saved names and phone number into the current login; email is not copied. It
     * does nothing when no one is logged in.
     */
    private fun updateUserLoginName() {
        val currentLogin = loginManager.currentLogin
        if (currentLogin != null) {
            val newLogin = currentLogin.copy(
                firstName = savedFirstName,
                lastName = savedLastName,
                phoneNumber = savedPhoneNumber
            )
            loginManager.setNewLogin(newLogin)
        }
    }

    /**
     * Requires tempUserProfilePhoto to be set by updateNewPhotoTaken. onSaveChangesClicked posts
     * ReadyToSubmitWithPhoto(false, …) only in that case. Loading(true) is posted when the upload
     * is subscribed.
     */
    fun submitPersonalInfoWithCameraPhoto(isBackButton: Boolean) {
        val profilePhoto = tempUserProfilePhoto

        val singleUpload = userProfileImageUseCase
            .uploadUserProfileImageFile(profilePhoto!!)
            .doOnSubscribe { stateProcessor.postValue(State.Loading(true)) }

        // After a successful upload it posts the new URL, drops the pending file, ends loading and
        // only then saves the text fields. After a failed upload it shows a toast and the text
        // fields are not submitted.
        subscribeScoped(
            single = singleUpload,
            onError = {
                Logger.exception(
                    "PersonalInformationViewModel",
                    "Error uploading user profile image",
                    it
                )
                toastEventProcessor.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
                stateProcessor.postValue(State.Loading(false))
            },
            onSuccess = {
                _userProfileImageUrlLiveData.postValue(
                    UserProfileImageUrl(
                        it.mediumPhotoUrl,
                        false
                    )
                )
                tempUserProfilePhoto = null
                stateProcessor.postValue(State.Loading(false))

                submitPersonalInformation(isBackButton)
            }
        )
    }

    /**
     * Does nothing when no gallery bitmap is pending. Otherwise the bitmap is uploaded together
     * with the cache directory returned by FacebookSdk.getCacheDir().
     */
    fun submitPersonalInfoWithGalleryPhoto(isBackButton: Boolean) {
        userProfilePhotoBitmap?.let { bitmap ->
            val cacheDir = FacebookSdk.getCacheDir() as File

            val singleUpload = userProfileImageUseCase
                .uploadUserProfileImageBitmap(bitmap, cacheDir)
                .doOnSubscribe { stateProcessor.postValue(State.Loading(true)) }

            // Same success and failure handling as the camera path, except that the pending bitmap
            // is cleared instead of the file.
            subscribeScoped(
                single = singleUpload,
                onError = {
                    Logger.exception(
                        "PersonalInformationViewModel",
                        "Error uploading user profile image",
                        it
                    )
                    toastEventProcessor.postEvent(R.string.my_redfin_upload_profile_image_failed_message)
                    stateProcessor.postValue(State.Loading(false))
                },
                onSuccess = {
                    _userProfileImageUrlLiveData.postValue(
                        UserProfileImageUrl(
                            it.mediumPhotoUrl,
                            false
                        )
                    )
                    userProfilePhotoBitmap = null
                    stateProcessor.postValue(State.Loading(false))

                    submitPersonalInformation(isBackButton)
                }
            )
        }
    }

    /**
     * Posts at most one event. Because the photo setters clear each other, no more than one photo
     * branch can match. A bitmap maps to isGalleryPhoto true and a file to false. If the fields
     * are invalid, nothing is posted.
     */
    fun onSaveChangesClicked(isForBackButton: Boolean) {
        if (allFieldsAreValid() && userProfilePhotoBitmap == null && tempUserProfilePhoto == null) {
            eventProcessor.postEvent(Event.ReadyToSubmitNoPhoto(isForBackButton))
        } else if (allFieldsAreValid() && userProfilePhotoBitmap != null) {
            eventProcessor.postEvent(
                Event.ReadyToSubmitWithPhoto(
                    true,
                    isForBackButton
                )
            )
        } else if (allFieldsAreValid() && tempUserProfilePhoto != null) {
            eventProcessor.postEvent(
                Event.ReadyToSubmitWithPhoto(
                    false,
                    isForBackButton
                )
            )
        }
    }

    /**
     * When the fields are valid it posts BackButtonAllValidFields; otherwise it posts
     * SubmissionReady(false) through isSaveChangesEnabled.
     */
    fun onSaveChangesBackButton() {
        if (allFieldsAreValid()) {
            eventProcessor.postEvent(Event.BackButtonAllValidFields)
        } else {
            isSaveChangesEnabled()
        }
    }

    /**
     * Stores the raw string with no check; it must parse as an integer when submitted.
     */
    fun onRadioButtonClicked(phoneType: String) {
        unsavedPhoneTypeId = phoneType
    }

    /**
     * Empty input is rejected before Util.isValidEmail is reached.
     */
    private fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && Util.isValidEmail(email)
    }

    /**
     * The parameter shadows the field, so emptiness is tested on the passed value while the other
     * flags come from the stored unsaved fields. It posts only on error and does nothing for a
     * non-empty name.
     */
    fun validateFirstName(unsavedFirstName: String) {
        if (unsavedFirstName.isEmpty()) {
            stateProcessor.postValue(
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
     * Same pattern as validateFirstName: the last-name flag comes from the argument and the rest
     * from the stored fields.
     */
    fun validateLastName(unsavedLastName: String) {
        if (unsavedLastName.isEmpty()) {
            stateProcessor.postValue(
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
     * The email flag comes from the argument; the other three come from the stored unsaved fields.
     */
    fun validateEmail(unsavedEmail: String) {
        if (!isValidEmail(unsavedEmail)) {
            stateProcessor.postValue(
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
     * Applies the isValidPhone rule to the argument: an empty number posts nothing.
     */
    fun validatePhoneNumber(unsavedPhoneNumber: String) {
        if (unsavedPhoneNumber.isNotEmpty()
            && !Util.isValidPhone(unsavedPhoneNumber)
            && !Util.isValidPhoneFormatted(unsavedPhoneNumber)
        ) {
            stateProcessor.postValue(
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
     * Returns nothing; it publishes the validity of the stored unsaved fields as SubmissionReady.
     */
    fun isSaveChangesEnabled() {
        stateProcessor.postValue(
            State.SubmissionReady(allFieldsAreValid())
        )
    }

    /**
     * Stores the values without validating them or changing isUnsavedChange;
     * isNewUnsavedTextChange updates that flag separately.
     */
    fun updateViewModelPersonalInfoData(
        unsavedFirstName: String, unsavedLastName: String, unsavedEmail: String, unsavedPhoneNumber: String
    ) {
        this.unsavedFirstName = unsavedFirstName
        this.unsavedLastName = unsavedLastName
        this.unsavedEmail = unsavedEmail
        this.unsavedPhoneNumber = unsavedPhoneNumber
    }

    /**
     * Compares the passed values with the saved ones, not the stored unsaved fields. A pending
     * gallery or camera photo keeps isUnsavedChange true even when the text equals the saved values.
     */
    fun isNewUnsavedTextChange(
        unsavedFirstName: String,
        unsavedLastName: String,
        unsavedEmail: String,
        unsavedPhoneNumber: String
    ) {
        isUnsavedChange = savedFirstName != unsavedFirstName ||
                savedLastName != unsavedLastName ||
                savedEmail != unsavedEmail ||
                savedPhoneNumber != unsavedPhoneNumber ||
                userProfilePhotoBitmap != null ||
                tempUserProfilePhoto != null
    }

    /**
     * Choosing a gallery image discards any pending camera file.
     */
    fun updateGalleryPhoto(bitmap: Bitmap) {
        userProfilePhotoBitmap = bitmap
        isUnsavedChange = true
        tempUserProfilePhoto = null
    }

    /**
     * Taking a camera photo discards any pending gallery bitmap.
     */
    fun updateNewPhotoTaken(profilePhoto: File) {
        tempUserProfilePhoto = profilePhoto
        isUnsavedChange = true
        userProfilePhotoBitmap = null
    }

    /**
     * If saved and unsaved are both "" it becomes UNKNOWN_PHONE. If both are "555" the saved type
     * is restored. If the number changed, the type chosen with the radio buttons is kept.
     */
    fun determinePhoneTypeId() {
        val phoneNumberIsUnchanged = unsavedPhoneNumber == savedPhoneNumber
        val phoneNumberIsEmpty =
            phoneNumberIsUnchanged && unsavedPhoneNumber.isEmpty()
        val phoneNumberAndTypeUnchanged =
            phoneNumberIsUnchanged && unsavedPhoneNumber.isNotEmpty()

        if (phoneNumberIsEmpty) {
            unsavedPhoneTypeId = PhoneType.UNKNOWN_PHONE.id.toString()
        } else if (phoneNumberAndTypeUnchanged) {
            unsavedPhoneTypeId = savedPhoneTypeId
        }
    }

    /**
     * An empty type id from the loaded user is treated as cell for both copies, so the submit's
     * toInt always has a value.
     */
    private fun initializePhoneTypeId(user: User) {
        if (user.phoneTypeId.isEmpty()) {
            unsavedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
            savedPhoneTypeId = PhoneType.CELL_PHONE.id.toString()
        } else {
            unsavedPhoneTypeId = user.phoneTypeId
            savedPhoneTypeId = user.phoneTypeId
        }
    }

    /**
     * Screen states posted through stateProcessor; only the latest one is kept.
     */
    sealed class State {
        object CleanStartState : State()
        data class Ready(val user: User) : State()

        data class SubmissionReady(val isAllFieldsValid: Boolean) : State()

        data class Loading(val isLoading: Boolean) : State()

        /**
         * Every flag defaults to true, and the validate methods set the checked field to false.
         */
        data class FormError(
            val isValidFirstName: Boolean = true,
            val isValidLastName: Boolean = true,
            val isValidEmail: Boolean = true,
            val isValidPhone: Boolean = true
        ) : State()
    }

    /**
     * One-shot events posted through eventProcessor for the view to act on.
     */
    sealed class Event {
        /**
         * isGalleryPhoto tells the view whether to call submitPersonalInfoWithGalleryPhoto (true)
         * or submitPersonalInfoWithCameraPhoto (false).
         */
        data class ReadyToSubmitWithPhoto(
            val isGalleryPhoto: Boolean,
            val isBackButton: Boolean
        ) :
            Event()

        data class ReadyToSubmitNoPhoto(
            val isBackButton: Boolean
        ) : Event()

        data class PersonalInfoSubmitted(val isBackButton: Boolean) : Event()

        /**
         * isNetworkIssue is true only for host-resolution failures detected in sendErrorMessage.
         */
        data class ErrorMessage(val headerResId: Int, val bodyResId: Int, val isNetworkIssue: Boolean) : Event()

        object BackButtonAllValidFields : Event()
    }
}
