/*
 * Lets the user edit first name, last name, email, phone and phone type, and change the profile
 * photo from the gallery or from a new camera capture. PersonalInformationViewModel holds the form
 * data and its validation. The activity feeds it every edit, focus loss and click, then renders
 * its State (form values, field errors, loading, save button) and reacts to its Events. Saving
 * runs as an event chain: a save request leads to a ready-to-submit event, which this screen turns
 * into the matching submit call. A submitted event then shows a snackbar, or for a save started
 * from the back dialog, returns RESULT_OK and finishes. Camera captures go to a temp file in the
 * cache directory, and its path survives recreation through the saved state.
 */
package com.garraro.android.core.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.databinding.PersonalInformationActivityBinding
import com.garraro.android.core.model.PhoneType
import com.garraro.android.core.util.extensions.getShareableUri
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.core.viewmodel.PersonalInformationViewModel
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

private const val LOG_TAG = "PersonalInformationActivity"

@AndroidEntryPoint
class PersonalInformationActivity : Hilt_PersonalInformationActivity() {

    override val trackingPageName: String get() = "personal_info_settings"

    /**
     * Valid only from its assignment in onCreate until the activity is destroyed.
     */
    private var binding by nullOnDestroy<PersonalInformationActivityBinding>()

    // Camera photo upload data
    private var tempUserProfilePhoto: File? = null
    // Last captured file handed to the view model, removed once a newer capture replaces it.
    private var takenUserProfilePhoto: File? = null
    /**
     * Key for saving the pending capture file, so its path is not lost if this activity is
     * recreated while the camera app is in front.
     */
    private val TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY = "tempUserProfilePhoto"
    /**
     * These request codes only need to differ from each other; onActivityResult uses them to tell
     * the camera capture, the camera permission and the gallery pick apart.
     */
    private val PROFILE_PHOTO_FROM_CAMERA_REQUEST = 4
    private val PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST = 5

    // Gallery photo upload data
    private val PROFILE_PHOTO_FROM_GALLERY_REQUEST = 2

    // Test Related Data
    private var personalInfoIdlingResourceField: SimpleIdlingResource? = null

    /**
     * Created on first read and reused afterwards. Until something reads it, the field stays null
     * and the idle-state calls on the save button and the snackbar do nothing.
     */
    val personalInfoIdlingResource: SimpleIdlingResource
        get() {
            if (personalInfoIdlingResourceField == null) {
                personalInfoIdlingResourceField = SimpleIdlingResource()
            }
            return personalInfoIdlingResourceField!!
        }

    private val viewModel: PersonalInformationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture target, so a camera result that arrives after recreation can still
        // find its file.
        if (savedInstanceState != null) {
            tempUserProfilePhoto = savedInstanceState.getSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY) as? File
        }

        binding = PersonalInformationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The add-photo icon starts visible; userProfileImageUrlObserver hides it once a
        // non-silhouette image arrives.
        binding.personalInfoAddUserProfilePicIcon.visibility = View.VISIBLE
        observeViewModel()
        setUpClickListeners()
        setUpFocusListeners()
        setUpTextWatchers()
    }

    /**
     * With unsaved edits, asks first. The negative button discards the edits and finishes. The
     * positive button starts a save, which closes the screen with RESULT_OK if it reaches the
     * submitted event with isBackButton set. Without edits, the screen finishes at once.
     */
    override fun onBackPressed() {
        if (viewModel.isUnsavedChange) {
            val dialog = AlertDialog.Builder(this)
                .setMessage(R.string.unsaved_changes_message)
                .setNegativeButton(R.string.unsaved_changes_negative_button) { _, _ ->
                    finish()
                }
                .setPositiveButton(R.string.unsaved_changes_positive_button) { _, _ ->
                    viewModel.onSaveChangesBackButton()
                    // Revalidates all four fields, so the save is judged on the current text and
                    // not only on fields that have already lost focus.
                    validatePersonalInfo()
                }
                .create()
            dialog.show()
            // The dialog's buttons exist only after show(), so their color can be set only at this
            // point.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.redbrand_red))
        } else {
            finish()
        }
    }

    private fun validatePersonalInfo() {
        viewModel.validateFirstName(binding.firstNameField.text.toString())
        viewModel.validateLastName(binding.lastNameField.text.toString())
        viewModel.validateEmail(binding.emailField.text.toString())
        viewModel.validatePhoneNumber(binding.phoneField.text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same unsaved-changes check as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the permission code only the granted state is checked, not resultCode. If permission
        // is granted, the capture starts; if not, no branch matches and nothing happens.
        if (requestCode == PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takeNewPhotoForUserProfile()
        } else if (requestCode == PROFILE_PHOTO_FROM_GALLERY_REQUEST && resultCode == RESULT_OK) {
            // May be null; Glide then shows the fallback drawable in the preview.
            val imageUri = data?.data

            Glide.with(this)
                .load(imageUri)
                .apply(RequestOptions().fallback(R.drawable.agent_no_photo).circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.personalInfoProfilePhoto)

            // The preview is requested before the bitmap is read, so the picked image is displayed
            // even if reading it for upload fails.
            tryUploadGalleryPhoto(imageUri)
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The camera wrote into the temp file passed as EXTRA_OUTPUT, so that file is the
            // result and data is not read.
            val capturedPhotoUri = Uri.fromFile(tempUserProfilePhoto)

            Glide.with(this)
                .load(capturedPhotoUri)
                .apply(RequestOptions().fallback(R.drawable.agent_no_photo).circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.personalInfoProfilePhoto)

            tempUserProfilePhoto?.let {
                // Keeps at most one captured file. An earlier capture is deleted once a newer one
                // replaces it, and the kept file is handed to the view model.
                if (takenUserProfilePhoto != it) takenUserProfilePhoto?.delete()
                takenUserProfilePhoto = it
                viewModel.updateNewPhotoTaken(it)
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST) {
            // The capture was cancelled, so its empty output file is not needed.
            tempUserProfilePhoto?.delete()
            // Clearing the reference keeps the deleted file's path out of the saved state and out
            // of later camera results.
            tempUserProfilePhoto = null
        }
    }

    override fun onDestroy() {
        // Only a real finish deletes the kept capture; on recreation the view model, which
        // outlives the activity, still refers to it.
        if (isFinishing) {
            takenUserProfilePhoto?.delete()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null path is saved as null and restores as null in onCreate.
        outState.putSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY, tempUserProfilePhoto)
    }

    /**
     * State drives the form contents, errors and save button, while Events drive the submission
     * chain; all observers are tied to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.state.observe(
            this,
            Observer { state ->
                when (state) {
                    is PersonalInformationViewModel.State.Ready -> {
                        initializeForm(state)
                    }
                    is PersonalInformationViewModel.State.FormError -> {
                        showErrors(state)
                    }
                    is PersonalInformationViewModel.State.CleanStartState -> {
                        // A clean start has nothing to save, so the button stays disabled.
                        binding.personalInfoProgressBar.isVisible = false
                        binding.personalInfoSaveChangesButton.isEnabled = false
                    }
                    is PersonalInformationViewModel.State.Loading -> {
                        binding.personalInfoProgressBar.isVisible = state.isLoading
                        binding.personalInfoSaveChangesButton.isEnabled = !state.isLoading
                    }
                    is PersonalInformationViewModel.State.SubmissionReady -> {
                        binding.personalInfoSaveChangesButton.isEnabled = state.isAllFieldsValid
                    }
                }
            }
        )
        viewModel.toastEvent.observe(this, toastObserver)
        viewModel.userProfileImageUrlLiveData.observe(this, userProfileImageUrlObserver)
        viewModel.events.observe(
            this,
            Observer { result ->
                when (result) {
                    is PersonalInformationViewModel.Event.ReadyToSubmitNoPhoto -> {
                        // The phone type id is determined first; the save is then sent with the
                        // event's back-button flag.
                        viewModel.determinePhoneTypeId()
                        viewModel.submitPersonalInformation(result.isBackButton)
                    }
                    is PersonalInformationViewModel.Event.ReadyToSubmitWithPhoto -> {
                        submitPersonalInfoWithPhoto(result)
                    }
                    is PersonalInformationViewModel.Event.PersonalInfoSubmitted -> {
                        finishActionsAfterSubmission(result)
                    }
                    is PersonalInformationViewModel.Event.BackButtonAllValidFields -> {
                        // Re-enters the normal save with the back-button flag set, so a successful
                        // submission ends in finishActionsAfterSubmission closing the screen.
                        viewModel.onSaveChangesClicked(true)
                    }
                    is PersonalInformationViewModel.Event.ErrorMessage -> {
                        showFailureMessage(result)
                    }
                }
            }
        )
    }

    /**
     * Sets or clears each field's error on its own, so fixing one field removes only that field's
     * message.
     */
    private fun showErrors(formError: PersonalInformationViewModel.State.FormError) {
        binding.firstNameField.error =
            if (!formError.isValidFirstName) getString(R.string.mssc_firstname_error) else null
        binding.lastNameField.error =
            if (!formError.isValidLastName) getString(R.string.mssc_lastname_error) else null
        binding.emailField.error =
            if (!formError.isValidEmail) getString(R.string.mssc_email_error) else null
        binding.phoneField.error =
            if (!formError.isValidPhone) getString(R.string.mssc_phone_error) else null
    }

    /**
     * setText also fires the text watchers, so loading the form runs the unsaved-change check and
     * the data update with the loaded values.
     */
    private fun initializeForm(userInfo: PersonalInformationViewModel.State.Ready) {
        binding.firstNameField.setText(userInfo.user.firstName)
        binding.lastNameField.setText(userInfo.user.lastName)
        binding.emailField.setText(userInfo.user.email)
        binding.phoneField.setText(userInfo.user.phoneNumber)
        initializeRadioButton(userInfo.user.phoneTypeId)
    }

    private fun submitPersonalInfoWithPhoto(submissionInfo: PersonalInformationViewModel.Event.ReadyToSubmitWithPhoto) {
        val isBackButton = submissionInfo.isBackButton
        // Gallery and camera photos take separate submit calls; the view model decides which one
        // through isGalleryPhoto.
        if (submissionInfo.isGalleryPhoto) {
            viewModel.submitPersonalInfoWithGalleryPhoto(isBackButton)
        } else {
            viewModel.submitPersonalInfoWithCameraPhoto(isBackButton)
        }
    }

    private fun finishActionsAfterSubmission(submissionInfo: PersonalInformationViewModel.Event.PersonalInfoSubmitted) {
        // A back-button save returns SAVED_CHANGES_STATUS to the caller and closes. A save from
        // the button keeps the screen open and confirms with a snackbar.
        if (submissionInfo.isBackButton) {
            setResult(RESULT_OK, createIntentForLifecycleObserver())
            finish()
        } else {
            showPersonalInfoSubmittedSnackBar()
        }
    }

    private fun setUpClickListeners() {
        binding.personalInfoAddProfilePhotoContainer.setOnClickListener {
            showPickPhotoForUserProfileMessage()
        }

        binding.personalInfoSaveChangesButton.setOnClickListener {
            // Test Related Code
            personalInfoIdlingResourceField?.setIdleState(false)
            // Passing false marks this as a save from the button rather than the back dialog, so
            // success keeps the screen open.
            viewModel.onSaveChangesClicked(false)
        }

        // The two radio buttons are kept exclusive by hand here; landline is sent as the unknown
        // phone type id.
        binding.personalInfoRadioButtonMobile.setOnClickListener {
            viewModel.onRadioButtonClicked(PhoneType.CELL_PHONE.id.toString())
            binding.personalInfoRadioButtonMobile.isChecked = true
            binding.personalInfoRadioButtonLandline.isChecked = false
        }

        binding.personalInfoRadioButtonLandline.setOnClickListener {
            viewModel.onRadioButtonClicked(PhoneType.UNKNOWN_PHONE.id.toString())
            binding.personalInfoRadioButtonLandline.isChecked = true
            binding.personalInfoRadioButtonMobile.isChecked = false
        }
    }

    private fun setUpFocusListeners() {
        // Each field is validated when it loses focus rather than on each keystroke, so an error
        // appears only after the user leaves the field.
        binding.firstNameField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validateFirstName(binding.firstNameField.text.toString())
            }
        }
        binding.lastNameField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validateLastName(binding.lastNameField.text.toString())
            }
        }
        binding.emailField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validateEmail(binding.emailField.text.toString())
            }
        }
        binding.phoneField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validatePhoneNumber(binding.phoneField.text.toString())
            }
        }
    }

    private fun setUpTextWatchers() {
        listOf(
            binding.firstNameField,
            binding.lastNameField,
            binding.emailField,
            binding.phoneField
        ).forEach {
            // A change in any of the four fields sends the whole form, so the view model always
            // sees the current values together. The calls run in this order: unsaved-change check,
            // data update, then the save-button recheck.
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    viewModel.isNewUnsavedTextChange(
                        binding.firstNameField.text.toString(),
                        binding.lastNameField.text.toString(),
                        binding.emailField.text.toString(),
                        binding.phoneField.text.toString()
                    )
                    viewModel.updateViewModelPersonalInfoData(
                        binding.firstNameField.text.toString(),
                        binding.lastNameField.text.toString(),
                        binding.emailField.text.toString(),
                        binding.phoneField.text.toString()
                    )
                    viewModel.isSaveChangesEnabled()
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    private fun showPickPhotoForUserProfileMessage() {
        // Gallery is on the negative button and camera on the positive one; the camera path asks
        // for permission first and continues in onActivityResult.
        AlertDialog.Builder(this)
            .setTitle(R.string.my_redfin_upload_photo_dialog_title)
            .setMessage(R.string.my_redfin_upload_photo_dialog_message)
            .setNegativeButton(R.string.my_redfin_upload_photo_dialog_from_gallery) { _, _ ->
                pickPhotoForUserProfileFromGallery()
            }
            .setPositiveButton(R.string.my_redfin_upload_photo_dialog_new_picture) { _, _ ->
                startPermissionRequest(
                    Manifest.permission.CAMERA,
                    R.string.my_redfin_request_camera_permission_rationale,
                    PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST
                )
            }.create()
            .show()
    }

    private fun showFailureMessage(errorInfo: PersonalInformationViewModel.Event.ErrorMessage) {
        val builder = AlertDialog.Builder(this)
            .setTitle(errorInfo.headerResId)
            .setMessage(errorInfo.bodyResId)
        // Network failures offer Retry, which restarts this screen with its original intent and so
        // reloads it, or Go back. Other failures only offer dismissal.
        if (errorInfo.isNetworkIssue) {
            builder.setPositiveButton(
                R.string.retry
            ) { _, _ ->
                finish()
                startActivity(intent)
            }
                .setNegativeButton(R.string.go_back) { _, _ -> finish() }
                .create().show()
        } else {
            builder.setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }.create().show()
        }
    }

    private fun tryUploadGalleryPhoto(imageUri: Uri?) {
        try {
            // Any exception while reading the picked image is logged and shown as a toast; in that
            // case the view model gets no photo.
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
            viewModel.updateGalleryPhoto(bitmap)
        } catch (e: Exception) {
            Logger.exception(
                "PersonalInformationActivity",
                "Failed to get bitmap from user's gallery to upload",
                e
            )
            Toast.makeText(
                this,
                R.string.my_redfin_upload_profile_image_failed_message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun pickPhotoForUserProfileFromGallery() {
        // The picker is limited to openable image documents, so the returned URI can be read as a
        // stream.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        startActivityForResult(intent, PROFILE_PHOTO_FROM_GALLERY_REQUEST)
    }

    private fun takeNewPhotoForUserProfile() {
        try {
            // Each capture gets a new uniquely named file in cacheDir.
            tempUserProfilePhoto = File.createTempFile("user_profile_pic", ".jpg", cacheDir)
            // we don't want this file to accumulate
            tempUserProfilePhoto?.deleteOnExit()

            // The camera app receives this URI through EXTRA_OUTPUT and writes the full image
            // there. If the file cannot be created, the error is only logged and no camera is
            // launched.
            val photoUri = tempUserProfilePhoto?.getShareableUri(this)
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(takePictureIntent, PROFILE_PHOTO_FROM_CAMERA_REQUEST)
        } catch (io: IOException) {
            Logger.exception(
                "Settings - Personal Information",
                "Error creating temp file for camera capture",
                io
            )
        }
    }

    /**
     * The emitted value is a string resource id.
     */
    private val toastObserver = Observer<Int> {
        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
    }

    private val userProfileImageUrlObserver = Observer<UserProfileImageUrl> { url ->
        Glide.with(this)
            .load(url.url)
            .apply(RequestOptions().fallback(R.drawable.agent_no_photo).circleCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.personalInfoProfilePhoto)
        // The add-photo icon stays visible only while the image is a silhouette placeholder.
        binding.personalInfoAddUserProfilePicIcon.visibility = if (url.isSilhouette) View.VISIBLE else View.GONE
    }

    private fun showPersonalInfoSubmittedSnackBar() {
        val confirmMsg = getString(R.string.confirm_changes_saved)
        // Anchored to the second divider. Showing it also marks the test idling resource idle
        // again, ending the busy state set by the save button.
        SnackbarFactory.createSuccessSnackbar(binding.personalInformationParentContainer, confirmMsg)
            .setAnchorView(binding.secondDivider).show()
        // Test Related Code
        personalInfoIdlingResourceField?.setIdleState(true)
    }

    private fun initializeRadioButton(phoneType: String) {
        // An empty type or the cell phone id checks mobile; any other id checks landline.
        if (phoneType.isEmpty() || phoneType == PhoneType.CELL_PHONE.id.toString()) {
            binding.personalInfoRadioButtonMobile.isChecked = true
            binding.personalInfoRadioButtonLandline.isChecked = false
        } else {
            binding.personalInfoRadioButtonMobile.isChecked = false
            binding.personalInfoRadioButtonLandline.isChecked = true
        }
    }

    private fun createIntentForLifecycleObserver(): Intent {
        val i = Intent()
        // Tells the caller that changes were saved before the screen closed.
        i.putExtra(SAVED_CHANGES_STATUS, true)
        return i
    }

    companion object {
        /**
         * Result extra key; set to true when the screen closes after a back-button save.
         */
        const val SAVED_CHANGES_STATUS = "back_pressed_saved_changes_key"
    }

    object IntentFactory {
        @JvmStatic
        fun personalInformationIntent(context: Context) =
            Intent(context, PersonalInformationActivity::class.java)
    }
}
