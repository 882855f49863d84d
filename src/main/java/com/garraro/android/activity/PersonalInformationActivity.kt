/*
 * Lets the user edit first name, last name, email, phone and phone type, and change a profile
 * photo from the camera or the document picker. Field edits, focus loss and save clicks feed
 * PersonalInformationViewModel. Its state LiveData drives the form, field errors, progress bar and
 * save button, and its events drive submission, result delivery and error dialogs. Camera captures
 * go into a cache file whose reference survives recreation through the saved-instance bundle, and
 * the last capture handed to the view model is deleted when the activity finishes. Back and Up
 * both pass through the unsaved-changes dialog.
 */
package com.garraro.android.activity

import android.Manifest
import android.app.Activity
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
import android.view.View.OnFocusChangeListener
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.databinding.PersonalInformationActivityBinding
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.logging.Logger
import com.garraro.android.model.PhoneType
import com.garraro.android.util.extensions.getShareableUri
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.idlingResource.SimpleIdlingResource
import com.garraro.android.view.snackbar.SnackbarFactory
import com.garraro.android.viewmodel.PersonalInformationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

private const val LOG_TAG = "PersonalInformationActivity"

@AndroidEntryPoint
class PersonalInformationActivity : Hilt_PersonalInformationActivity() {

    override val trackingPageName: String
        get() = "personal_info_settings"

    /**
     * Output file of the capture in progress. It is set before the camera is launched and cleared
     * when the capture is cancelled.
     */
    private var tempUserProfilePhoto: File? = null
    // Last captured file handed to the view model, removed once a newer capture replaces it.
    private var takenUserProfilePhoto: File? = null

    /**
     * Shows a long toast for any string resource id the view model emits.
     */
    private val toastObserver = Observer { resId: Int ->
        Toast.makeText(
            this@PersonalInformationActivity,
            resId,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Loads the profile image as a circle with a fallback drawable. The add-photo icon stays
     * visible only while the image is the silhouette.
     */
    private val userProfileImageUrlObserver = Observer { url: UserProfileImageUrl ->
        Glide.with(this@PersonalInformationActivity).load(url.url)
            .apply(RequestOptions().fallback(R.drawable.agent_no_photo).circleCrop())
            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.personalInfoProfilePhoto)
        binding.personalInfoAddUserProfilePicIcon.visibility =
            if (url.isSilhouette) View.VISIBLE else View.GONE
    }

    /**
     * Creates the idling resource on first read and keeps it in idlingResource. Until this getter
     * is read, the save-click and snackbar paths use the still-null field and toggle nothing.
     */
    val personalInfoIdlingResource: SimpleIdlingResource
        get() {
            var result = idlingResource
            if (result == null) result = SimpleIdlingResource().also {
                idlingResource = it
            }
            return result
        }
    private var idlingResource: SimpleIdlingResource? = null

    /**
     * Request codes that route results in onActivityResult, so each must differ from the others.
     */
    private val PROFILE_PHOTO_FROM_CAMERA_REQUEST = 4
    private val PROFILE_PHOTO_FROM_GALLERY_REQUEST = 2
    private val PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST = 5

    private val TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY = "tempUserProfilePhoto"

    private var binding by nullOnDestroy<PersonalInformationActivityBinding>()

    private val viewModel by viewModels<PersonalInformationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the pending capture file, so a camera result that arrives after recreation,
        // such as after a configuration change while the camera is open, still finds its output.
        if (savedInstanceState != null) {
            tempUserProfilePhoto =
                savedInstanceState.getSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY) as? File
        }

        binding = PersonalInformationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shown until userProfileImageUrlObserver learns whether the photo is the silhouette.
        binding.personalInfoAddUserProfilePicIcon.visibility = View.VISIBLE

        observeViewModel()

        setUpClickListeners()

        setUpFocusListeners()

        setUpTextWatchers()
    }

    override fun onBackPressed() {
        // With unsaved edits, a dialog offers leaving without saving (negative) or saving
        // (positive). Saving asks the view model for a back-button save and revalidates all four
        // fields with their current text. The activity is not finished here.
        if (viewModel.isUnsavedChange) {
            val alertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.unsaved_changes_message)
                .setNegativeButton(R.string.unsaved_changes_negative_button)
                { _, _ ->
                    // Handle Negative Button
                    finish()
                }
                .setPositiveButton(R.string.unsaved_changes_positive_button)
                { _, _ ->
                    // Handle Positive Button
                    viewModel.onSaveChangesBackButton()
                    validatePersonalInfo()
                }
                .create()
            alertDialog.show()
            // getButton only returns the button after show, once the dialog has created its views,
            // so the colour is set afterwards.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.redbrand_red))
        } else {
            finish()
        }
    }

    private fun validatePersonalInfo(){
        viewModel.validateFirstName(binding.firstNameField.text.toString())
        viewModel.validateLastName(binding.lastNameField.text.toString())
        viewModel.validateEmail(binding.emailField.text.toString())
        viewModel.validatePhoneNumber(binding.phoneField.text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up in the toolbar follows the same unsaved-changes path as the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera permission is checked again instead of relying on the result code, and
        // capture starts only if it is now granted.
        if (requestCode == PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                takeNewPhotoForUserProfile()
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_GALLERY_REQUEST) {
            // A cancelled or failed pick leaves the current photo and the view model untouched.
            if (resultCode != Activity.RESULT_OK) return
            val imageUri = data?.data
            // The picked image is shown at once, before it has been decoded into a bitmap for
            // upload.
            Glide.with(this@PersonalInformationActivity).load(imageUri)
                .apply(RequestOptions().fallback(R.drawable.agent_no_photo).circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.personalInfoProfilePhoto)
            tryUploadGalleryPhoto(imageUri)
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST) {
            if (resultCode != Activity.RESULT_OK) {
                // The capture was cancelled, so its empty output file is not needed.
                tempUserProfilePhoto?.delete()
                tempUserProfilePhoto = null
                return
            }

            val photoUri: Uri? = Uri.fromFile(tempUserProfilePhoto)

            Glide.with(this@PersonalInformationActivity).load(photoUri)
                .apply(RequestOptions().fallback(R.drawable.agent_no_photo).circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.personalInfoProfilePhoto)

            // The identity check keeps the new file from being deleted when takenUserProfilePhoto
            // already refers to the same capture.
            tempUserProfilePhoto?.let {
                if (takenUserProfilePhoto != it) takenUserProfilePhoto?.delete()
                takenUserProfilePhoto = it
                viewModel.updateNewPhotoTaken(it)
            }
        }
    }

    override fun onDestroy() {
        // The captured file is deleted only when the activity is finishing, not when it is
        // destroyed for recreation.
        if (isFinishing) {
            takenUserProfilePhoto?.delete()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY, tempUserProfilePhoto)
    }

    private fun observeViewModel() {
        // Loading disables save while isLoading is true. SubmissionReady enables save only when
        // every field is valid. CleanStartState always leaves save disabled until another state
        // enables it.
        viewModel.state.observe(this) { state: PersonalInformationViewModel.State ->
            when (state) {
                is PersonalInformationViewModel.State.Ready -> initializeForm(state)
                is PersonalInformationViewModel.State.FormError -> showErrors(state)
                is PersonalInformationViewModel.State.CleanStartState -> {
                    binding.personalInfoProgressBar.visibility = View.GONE
                    binding.personalInfoSaveChangesButton.isEnabled = false
                }
                is PersonalInformationViewModel.State.Loading -> {
                    binding.personalInfoProgressBar.visibility =
                        if (state.isLoading) View.VISIBLE else View.GONE
                    binding.personalInfoSaveChangesButton.isEnabled = !state.isLoading
                }
                is PersonalInformationViewModel.State.SubmissionReady -> {
                    binding.personalInfoSaveChangesButton.isEnabled = state.isAllFieldsValid
                }
            }
        }

        viewModel.toastEvent.observe(this, toastObserver)

        viewModel.userProfileImageUrlLiveData.observe(this, userProfileImageUrlObserver)

        // Events carry isBackButton from the save request. Save clicks pass false and
        // BackButtonAllValidFields passes true, and that flag decides whether
        // PersonalInfoSubmitted finishes with a result or shows a snackbar.
        viewModel.events.observe(
            this,
            Observer { event: PersonalInformationViewModel.Event ->
                when (event) {
                    is PersonalInformationViewModel.Event.ReadyToSubmitNoPhoto -> {
                        // The phone type id is resolved before the no-photo submission is sent.
                        viewModel.determinePhoneTypeId()
                        viewModel.submitPersonalInformation(event.isBackButton)
                    }
                    is PersonalInformationViewModel.Event.ReadyToSubmitWithPhoto -> {
                        submitPersonalInfoWithPhoto(event)
                    }
                    is PersonalInformationViewModel.Event.PersonalInfoSubmitted -> {
                        finishActionsAfterSubmission(event)
                    }
                    is PersonalInformationViewModel.Event.BackButtonAllValidFields -> {
                        viewModel.onSaveChangesClicked(true)
                    }
                    is PersonalInformationViewModel.Event.ErrorMessage -> {
                        showFailureMessage(event)
                    }
                }
            }
        )
    }

    /**
     * Each field gets its error string when invalid and null when valid, which clears any error
     * already shown.
     */
    private fun showErrors(formError: PersonalInformationViewModel.State.FormError) {
        binding.firstNameField.error =
            if (formError.isValidFirstName) null else getString(R.string.mssc_firstname_error)
        binding.lastNameField.error =
            if (formError.isValidLastName) null else getString(R.string.mssc_lastname_error)
        binding.emailField.error =
            if (formError.isValidEmail) null else getString(R.string.mssc_email_error)
        binding.phoneField.error =
            if (formError.isValidPhone) null else getString(R.string.mssc_phone_error)
    }

    /**
     * setText fires the text watchers added in onCreate, so filling the form also runs the
     * unsaved-change, data-update and save-enabled calls with the loaded values.
     */
    private fun initializeForm(user: PersonalInformationViewModel.State.Ready) {
        binding.firstNameField.setText(user.user.firstName)
        binding.lastNameField.setText(user.user.lastName)
        binding.emailField.setText(user.user.email)
        binding.phoneField.setText(user.user.phoneNumber)
        initializeRadioButton(user.user.phoneTypeId)
    }

    /**
     * isGalleryPhoto chooses whether the gallery bitmap or the camera file is uploaded with the
     * form.
     */
    private fun submitPersonalInfoWithPhoto(event: PersonalInformationViewModel.Event.ReadyToSubmitWithPhoto) {
        val isBackButton = event.isBackButton
        if (event.isGalleryPhoto) {
            viewModel.submitPersonalInfoWithGalleryPhoto(isBackButton)
        } else {
            viewModel.submitPersonalInfoWithCameraPhoto(isBackButton)
        }
    }

    private fun finishActionsAfterSubmission(event: PersonalInformationViewModel.Event.PersonalInfoSubmitted) {
        val isBackButton = event.isBackButton
        // A back-button save reports SAVED_CHANGES_STATUS as true to the caller and closes. A
        // save-button save keeps the screen open and confirms with a snackbar.
        if (isBackButton) {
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
            // Marks the screen busy for the idling resource; showPersonalInfoSubmittedSnackBar
            // marks it idle again.
            idlingResource?.setIdleState(false)
            viewModel.onSaveChangesClicked(false)
        }

        // Both radio buttons are checked and unchecked by hand so exactly one stays checked.
        // Mobile sends the CELL_PHONE id and landline the UNKNOWN_PHONE id, both as decimal
        // strings.
        binding.personalInfoRadioButtonMobile.setOnClickListener {
            //Change in ViewModel
            viewModel.onRadioButtonClicked(PhoneType.CELL_PHONE.id.toInt().toString())
            //Change the state of the button in UI
            binding.personalInfoRadioButtonMobile.isChecked = true
            binding.personalInfoRadioButtonLandline.isChecked = false
        }

        binding.personalInfoRadioButtonLandline.setOnClickListener {
            //Change in ViewModel
            viewModel.onRadioButtonClicked(PhoneType.UNKNOWN_PHONE.id.toInt().toString())
            //Change the state of the button in UI
            binding.personalInfoRadioButtonLandline.isChecked = true
            binding.personalInfoRadioButtonMobile.isChecked = false
        }
    }

    // Validate each field when it loses focus.
    private fun setUpFocusListeners() {
        binding.firstNameField.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validateFirstName(binding.firstNameField.text.toString())
            }
        }

        binding.lastNameField.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validateLastName(binding.lastNameField.text.toString())
            }
        }

        binding.emailField.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validateEmail(binding.emailField.text.toString())
            }
        }

        binding.phoneField.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.validatePhoneNumber(binding.phoneField.text.toString())
            }
        }
    }

    /**
     * Every field gets the same watcher, and it reads all four fields. An edit to any one of them
     * runs the unsaved-change check, then the view model data update, then the save-enabled check,
     * in that order.
     */
    private fun setUpTextWatchers(){
        val fields = listOf(binding.firstNameField, binding.lastNameField, binding.emailField, binding.phoneField)
        for(field in fields){
            field.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.isNewUnsavedTextChange(binding.firstNameField.text.toString(), binding.lastNameField.text.toString(), binding.emailField.text.toString(), binding.phoneField.text.toString())
                    viewModel.updateViewModelPersonalInfoData(binding.firstNameField.text.toString(), binding.lastNameField.text.toString(), binding.emailField.text.toString(), binding.phoneField.text.toString())
                    viewModel.isSaveChangesEnabled()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    /**
     * Gallery is the negative button and a new picture the positive one. The camera path first
     * requests CAMERA, with a rationale, under the camera-permission request code.
     */
    private fun showPickPhotoForUserProfileMessage() {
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
            }
            .create()
            .show()
    }

    private fun showFailureMessage(event: PersonalInformationViewModel.Event.ErrorMessage) {
        val builder = AlertDialog.Builder(this)
            .setTitle(event.headerResId)
            .setMessage(event.bodyResId)
        // Network failures offer Retry, which finishes and restarts this activity with its
        // launching intent, or Go back. Other failures only offer OK, which dismisses the dialog.
        if (event.isNetworkIssue) {
            builder.setPositiveButton(R.string.retry) { _, _ ->
                finish()
                startActivity(intent)
            }
                .setNegativeButton(R.string.go_back) { _, _ -> finish() }
                .create()
                .show()
        } else {
            builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * Decodes the picked image into a bitmap for the view model. Any exception is logged and
     * reported with a toast, and the view model is not updated.
     */
    private fun tryUploadGalleryPhoto(imageUri: Uri?) {
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(this@PersonalInformationActivity.contentResolver, imageUri)
            viewModel.updateGalleryPhoto(bitmap)
        } catch (throwable: Exception) {
            Logger.exception(
                "PersonalInformationActivity",
                "Failed to get bitmap from user's gallery to upload",
                throwable
            )
            Toast.makeText(
                this,
                R.string.my_redfin_upload_profile_image_failed_message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun pickPhotoForUserProfileFromGallery() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to images whose content
        // can be opened through the content resolver.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        startActivityForResult(intent, PROFILE_PHOTO_FROM_GALLERY_REQUEST)
    }

    private fun takeNewPhotoForUserProfile() {
        try {
            // Each capture gets a new, uniquely named file in the cache directory. deleteOnExit
            // asks for removal when the VM exits, in addition to the explicit deletes.
            tempUserProfilePhoto = File.createTempFile("user_profile_pic", ".jpg", this.cacheDir)
            tempUserProfilePhoto?.deleteOnExit()
            // The URI from getShareableUri is passed as EXTRA_OUTPUT, so the camera app writes the
            // photo straight into this file.
            val photoUri = tempUserProfilePhoto?.getShareableUri(this)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(intent, PROFILE_PHOTO_FROM_CAMERA_REQUEST)
        } catch (e: IOException) {
            Logger.exception(
                "Settings - Personal Information",
                "Error creating temp file for camera capture",
                e
            )
        }
    }

    private fun showPersonalInfoSubmittedSnackBar() {
        // The snackbar is anchored to secondDivider, and the cast requires the parent container to
        // be a ConstraintLayout.
        SnackbarFactory.createSuccessSnackbar(binding.personalInformationParentContainer as ConstraintLayout, getString(R.string.confirm_changes_saved)).setAnchorView(binding.secondDivider).show()
        idlingResource?.setIdleState(true)
    }

    private fun initializeRadioButton(phoneTypeId: String){
         // An empty id or the CELL_PHONE id selects mobile; any other id selects landline. For
         // example, an empty phoneTypeId checks mobile and unchecks landline.
         if (phoneTypeId.isNotEmpty() && phoneTypeId != PhoneType.CELL_PHONE.id.toInt().toString()){
             binding.personalInfoRadioButtonMobile.isChecked = false
             binding.personalInfoRadioButtonLandline.isChecked = true
         } else {
             binding.personalInfoRadioButtonMobile.isChecked = true
             binding.personalInfoRadioButtonLandline.isChecked = false
         }
    }

    /**
     * The caller reads this result extra under SAVED_CHANGES_STATUS, and it is always true here.
     */
    private fun createIntentForLifecycleObserver(): Intent {
        val returnIntent = Intent()
        returnIntent.putExtra(SAVED_CHANGES_STATUS, true)
        return returnIntent
    }

    object IntentFactory {
        @JvmStatic
        fun personalInformationIntent(context: Context) =
            Intent(context, PersonalInformationActivity::class.java)
    }

    companion object {
        const val SAVED_CHANGES_STATUS = "back_pressed_saved_changes_key"
    }
}
