/*
 * Lets the user edit first name, last name, email, phone number and phone type, and replace the
 * profile photo with a gallery image or a new camera capture. onCreate inflates the binding, sets
 * up edge-to-edge layout, then subscribes to the view model and wires listeners: each text change
 * reports all four fields to the view model, losing focus validates one field, and state updates
 * toggle the Compose save button and field errors. Photo picks go out as activity requests and
 * come back through onActivityResult, which previews the image and hands it to the view model.
 * Events from the view model then choose between submitting with or without a photo, and between
 * finishing with a result or showing a snackbar. A back press with unsaved changes asks first, and
 * saving from that dialog ends in a finish with RESULT_OK.
 */
package com.garraro.feature.settings.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.core.R
import com.garraro.android.core.model.PhoneType
import com.garraro.android.core.util.extensions.getShareableUri
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.domain.model.profile.UserProfileImageUrl
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.compose.PersonalInfoSaveButton
import com.garraro.feature.settings.ui.databinding.PersonalInformationActivityBinding
import com.garraro.feature.settings.ui.viewmodel.PersonalInformationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

/**
 * This activity is used to allow user to change their Account settings information
 * Email, Phone Number, and Phone Type. It handles the primary use case of personal | account information
 * here including use of user's phone camera to change their profile photo.
 *
 * */
@AndroidEntryPoint
class PersonalInformationActivity : Hilt_PersonalInformationActivity() {

    /**
     * SAVED_CHANGES_STATUS is the boolean extra, always set to true, in the result intent returned
     * after a save started from the back-button dialog.
     */
    companion object {
        private const val LOG_TAG = "PersonalInformationActivity"
        const val SAVED_CHANGES_STATUS = "back_pressed_saved_changes_key"
    }

    /**
     * Guards the inset listener so padding and margin are set from the first system-bar sizes
     * only; later inset dispatches to this instance leave them unchanged.
     */
    private var insetsApplied = false

    /**
     * Creates the idling resource on first call and reuses it afterwards; until then
     * idlingResource is null, so the busy/idle updates made on save click and after the snackbar
     * are skipped.
     */
    fun getPersonalInfoIdlingResource(): SimpleIdlingResource {
        return idlingResource ?: SimpleIdlingResource()
            .also { idlingResource = it }
    }
    private var idlingResource: SimpleIdlingResource? = null

    /**
     * File the camera app writes the capture into; it is kept in saved state because the activity
     * can be recreated while the camera is open.
     */
    private var tempUserProfilePhoto: File? = null
    // Last captured file handed to the view model, removed once a newer capture replaces it.
    private var takenUserProfilePhoto: File? = null

    override val trackingPageName: String = "personal_info_settings"

    /**
     * Request codes tell onActivityResult which flow returned; the permission code is followed by
     * a live CAMERA permission check rather than by resultCode.
     */
    private val TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY = "tempUserProfilePhoto"
    private val PROFILE_PHOTO_FROM_CAMERA_REQUEST = 4
    private val PROFILE_PHOTO_FROM_GALLERY_REQUEST = 2
    private val PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST = 5

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restoring the file here means a camera result delivered after recreation still finds the
        // path it must load.
        savedInstanceState?.let {
            tempUserProfilePhoto = it.getSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY) as? File
        }

        // The binding must exist before setEdgeToEdge and the setup calls below, all of which read
        // it.
        binding = PersonalInformationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge()

        // Shown by default; userProfileImageUrlObserver hides it once a non-silhouette profile
        // image arrives.
        binding.personalInfoAddUserProfilePicIcon.visibility = View.VISIBLE

        observeViewModel()
        setUpClickListeners()
        setUpFocusListeners()
        setUpTextWatchers()
    }

    /**
     * Handles setup for edge to edge for an activity that doesn't
     * use bottom navigation to display. In which we need to apply
     * the bottom button padding needed and some special logic for correct
     * behavior of the status and navigation bar.
     *
     **/
    private fun setEdgeToEdge() {
        // Content now draws behind the system bars, so the inset listener below has to pad the
        // root and lift the save button.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Bar colors are made transparent only below API 35; from API 35 on this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Apply elevation to action bar
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()

        // Set up action bar divider
        if (binding != null) {
            JavaActionBarGradientHelper.showCompose(binding!!.actionbarDividerComposeView)
            binding!!.actionbarDividerComposeView.visibility = View.VISIBLE
        }

        // Add padding to show content within status and navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the first dispatch changes layout; later calls just pass the insets through.
            if (!insetsApplied) {
                // Apply top padding
                v.setPadding(
                    v.paddingLeft,
                    systemBars.top,
                    v.paddingRight,
                    v.paddingBottom
                )
                // Define the button at the bottom of the activity that needs
                // special margin to display correctly in edge to edge mode.
                val layoutParams =
                    binding.personalInfoSaveChangesButton.layoutParams as? ConstraintLayout.LayoutParams
                // If the button's params are not ConstraintLayout params, the cast yields null and
                // no margin is added.
                layoutParams?.let {
                    // Keep the button above the navigation bar
                    it.bottomMargin = (resources.getDimensionPixelSize(R.dimen.gap_small)
                            + systemBars.bottom)
                    // Assigning the params back makes the view pick up the changed margin.
                    binding.personalInfoSaveChangesButton.layoutParams = it
                }
                insetsApplied = true
            }
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // Configure system UI appearance
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Navigation bar icons are set light unless the app is in dark theme, matching the
            // transparent bar set above.
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars =
                (!ThemeManager(this@PersonalInformationActivity).isAppDarkThemeForNonComposable())
        }
    }

    /**
     * With unsaved changes the dialog offers discard, which finishes at once, or save, which marks
     * the save as coming from back and validates every field; the submit itself only starts later,
     * when the view model emits BackButtonAllValidFields. With no unsaved changes the activity
     * just finishes.
     */
    override fun onBackPressed() {
        if (viewModel.isUnsavedChange) {
            val builder: AlertDialog = AlertDialog
                .Builder(this, R.style.DialogTheme)
                .setMessage(R.string.unsaved_changes_message)
                .setNegativeButton(
                    R.string.unsaved_changes_negative_button
                ) { _, _ -> finish() }
                .setPositiveButton(
                    R.string.unsaved_changes_positive_button
                ) { _, _ ->
                    viewModel.onSaveChangesBackButton()
                    validatePersonalInfo()
                }
                .create()
            builder.show()
            // The button can only be fetched after show(), since the dialog creates its buttons
            // then.
            builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.redbrand_red))
        } else {
            finish()
        }
    }

    /**
     * Runs all four validators on the current text so errors for every field surface together
     * through the FormError state.
     */
    private fun validatePersonalInfo() {
        viewModel.validateFirstName(binding.firstNameField.text.toString())
        viewModel.validateLastName(binding.lastNameField.text.toString())
        viewModel.validateEmail(binding.emailField.text.toString())
        viewModel.validatePhoneNumber(binding.phoneField.text.toString())
    }

    /**
     * The toolbar home button goes through the same unsaved-changes check as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A permission return with CAMERA granted starts the capture at once; if not granted, the
        // code falls through and no later branch matches this request code, so nothing happens.
        if (requestCode == PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takeNewPhotoForUserProfile()
            return
        }
        // The picked image is previewed right away, then decoded and handed to the view model;
        // with a null URI Glide shows the fallback avatar.
        if (requestCode == PROFILE_PHOTO_FROM_GALLERY_REQUEST && resultCode == RESULT_OK) {
            val imageUri: Uri? = data?.data
            Glide.with(this)
                .load(imageUri)
                .apply(
                    RequestOptions().fallback(R.drawable.bp_chat_avatar)
                        .circleCrop()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.personalInfoProfilePhoto)
            tryUploadGalleryPhoto(imageUri)
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // Loads the file the capture intent was told to write into.
            val imageUri = Uri.fromFile(tempUserProfilePhoto)
            Glide.with(this)
                .load(imageUri)
                .apply(
                    RequestOptions().fallback(R.drawable.bp_chat_avatar)
                        .circleCrop()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.personalInfoProfilePhoto)

            // Replaces the previous capture: the older file is deleted unless it is the same file,
            // and the newest is kept for cleanup in onDestroy.
            tempUserProfilePhoto?.let {
                if (takenUserProfilePhoto != it) takenUserProfilePhoto?.delete()
                takenUserProfilePhoto = it
                viewModel.updateNewPhotoTaken(it)
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST) {
            // The capture was cancelled, so its empty output file is not needed.
            tempUserProfilePhoto?.delete()
            tempUserProfilePhoto = null
        }
    }

    /**
     * Deleting only when finishing keeps the capture during a configuration change, when the view
     * model that was given the file still uses it.
     */
    override fun onDestroy() {
        if (isFinishing) {
            takenUserProfilePhoto?.delete()
        }
        super.onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null temp file is also written, so a later restore reads back null.
        outState.putSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY, tempUserProfilePhoto)
    }

    private fun observeViewModel() {
        // Ready fills the form, FormError shows field errors, CleanStartState hides progress and
        // disables save, Loading shows progress and disables save while loading, and
        // SubmissionReady enables save only when every field is valid.
        viewModel.state.observe(this) { state ->
            when (state) {
                is PersonalInformationViewModel.State.Ready -> {
                    initializeForm(state)
                }

                is PersonalInformationViewModel.State.FormError -> {
                    showErrors(state)
                }

                is PersonalInformationViewModel.State.CleanStartState -> {
                    binding.personalInfoProgressBar.visibility = View.GONE
                    updateSaveButton(false)
                }

                is PersonalInformationViewModel.State.Loading -> {
                    binding.personalInfoProgressBar.visibility =
                        if (state.isLoading) View.VISIBLE else View.GONE
                    updateSaveButton(!state.isLoading)
                }

                is PersonalInformationViewModel.State.SubmissionReady -> {
                    updateSaveButton(state.isAllFieldsValid)
                }
            }
        }

        viewModel.toastEvent.observe(this, toastObserver)
        viewModel.userProfileImageUrlLiveData.observe(this, userProfileImageUrlObserver)

        // Event handling drives submission: a plain submit resolves the phone type id before
        // sending, a photo submit picks the photo source, a finished submit decides between
        // finishing and a snackbar, and BackButtonAllValidFields re-enters the save path with
        // isBackButton true.
        viewModel.events.observe(this) { result ->
            when (result) {
                is PersonalInformationViewModel.Event.ReadyToSubmitNoPhoto -> {
                    viewModel.determinePhoneTypeId()
                    viewModel.submitPersonalInformation(
                        result.isBackButton
                    )
                }

                is PersonalInformationViewModel.Event.ReadyToSubmitWithPhoto -> {
                    submitPersonalInfoWithPhoto(result)
                }

                is PersonalInformationViewModel.Event.PersonalInfoSubmitted -> {
                    finishActionsAfterSubmission(result)
                }

                is PersonalInformationViewModel.Event.BackButtonAllValidFields -> {
                    viewModel.onSaveChangesClicked(true)
                }

                is PersonalInformationViewModel.Event.ErrorMessage -> {
                    showFailureMessage(result)
                }
            }
        }
    }

    /**
     * Each field gets its error text when invalid and null when valid, which clears any earlier
     * error.
     */
    private fun showErrors(formError: PersonalInformationViewModel.State.FormError) {
        binding.firstNameField.error = if (formError.isValidFirstName) {
            null
        } else {
            getString(R.string.mssc_firstname_error)
        }

        binding.lastNameField.error = if (formError.isValidLastName) {
            null
        } else {
            getString(R.string.mssc_lastname_error)
        }

        binding.emailField.error = if (formError.isValidEmail) {
            null
        } else {
            getString(R.string.mssc_email_error)
        }

        binding.phoneField.error = if (formError.isValidPhone) {
            null
        } else {
            getString(R.string.mssc_phone_error)
        }
    }

    /**
     * setText fires the text watchers, so filling the form also reports the loaded values to the
     * view model through the same path as typing.
     */
    private fun initializeForm(userInfo: PersonalInformationViewModel.State.Ready) {
        binding.firstNameField.setText(userInfo.user.firstName)
        binding.lastNameField.setText(userInfo.user.lastName)
        binding.emailField.setText(userInfo.user.email)
        binding.phoneField.setText(userInfo.user.phoneNumber)
        initializeRadioButton(userInfo.user.phoneTypeId)
    }

    /**
     * The gallery flag picks which upload the view model runs; the photo itself was handed over
     * earlier by updateGalleryPhoto or updateNewPhotoTaken.
     */
    private fun submitPersonalInfoWithPhoto(
        submissionInfo: PersonalInformationViewModel.Event.ReadyToSubmitWithPhoto
    ) {
        val backButton: Boolean = submissionInfo.isBackButton
        if (submissionInfo.isGalleryPhoto) {
            viewModel.submitPersonalInfoWithGalleryPhoto(
                isBackButton = backButton
            )
            return
        }
        viewModel.submitPersonalInfoWithCameraPhoto(backButton)
    }

    /**
     * A save started from back finishes with a result for the caller; a save-button submit stays
     * on screen and shows a confirmation.
     */
    private fun finishActionsAfterSubmission(
        submissionInfo: PersonalInformationViewModel.Event.PersonalInfoSubmitted
    ) {
        if (submissionInfo.isBackButton) {
            setResult(RESULT_OK, createIntentForLifecycleObserver())
            finish()
        } else {
            showPersonalInfoSubmittedSnackBar()
        }
    }

    /**
     * Compose state read inside the button's composition, so each updateSaveButton call recomposes
     * the button with the new enabled value.
     */
    private val saveButtonEnabled: MutableState<Boolean> = mutableStateOf(false)

    private fun updateSaveButton(enabled: Boolean) {
        saveButtonEnabled.value = enabled
    }

    /**
     * The save button is a Compose view; a click marks the idling resource busy and starts a
     * non-back save.
     */
    private fun setupSaveButton() {
        binding.personalInfoSaveChangesButton.apply {
            setContent {
                BPRedfinTheme(false) {
                    val buttonText = getString(R.string.personal_info_save)
                    PersonalInfoSaveButton(
                        text = buttonText,
                        enabled = saveButtonEnabled.value,
                        onClick = {
                            idlingResource?.setIdleState(false)
                            viewModel.onSaveChangesClicked(false)
                        }
                    )
                }
            }
        }
    }

    /**
     * The two radio buttons are kept mutually exclusive by hand, each sending the string form of
     * its PhoneType integer id, the same format initializeRadioButton compares against.
     */
    private fun setUpClickListeners() {
        binding.personalInfoAddProfilePhotoContainer.setOnClickListener {
            showPickPhotoForUserProfileMessage()
        }
        setupSaveButton()
        binding.personalInfoRadioButtonMobile.setOnClickListener {
            viewModel.onRadioButtonClicked(PhoneType.CELL_PHONE.id.toInt().toString())
            binding.personalInfoRadioButtonMobile.isChecked = true
            binding.personalInfoRadioButtonLandline.isChecked = false
        }
        binding.personalInfoRadioButtonLandline.setOnClickListener {
            viewModel.onRadioButtonClicked(PhoneType.UNKNOWN_PHONE.id.toInt().toString())
            binding.personalInfoRadioButtonLandline.isChecked = true
            binding.personalInfoRadioButtonMobile.isChecked = false
        }
    }

    /**
     * Each field is validated when it loses focus, so errors show as the user moves between fields
     * rather than on every keystroke.
     */
    private fun setUpFocusListeners() {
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

    /**
     * One watcher per field, but each sends all four values; the unsaved-change check runs first,
     * then the stored data is updated, then save-button eligibility is recomputed.
     */
    private fun setUpTextWatchers() {
        listOf<TextInputEditText>(
            binding.firstNameField,
            binding.lastNameField,
            binding.emailField,
            binding.phoneField
        ).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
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
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * The negative button opens the gallery; the positive one asks for camera permission, with a
     * rationale string, before any capture.
     */
    private fun showPickPhotoForUserProfileMessage() {
        val builder: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme)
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
        builder.show()
    }

    /**
     * For a network issue, retry finishes this activity and starts it again with the same intent,
     * and go back just finishes; any other error offers only an OK that dismisses the dialog.
     */
    private fun showFailureMessage(
        errorInfo: PersonalInformationViewModel.Event.ErrorMessage
    ) {
        val builder: AlertDialog.Builder = AlertDialog
            .Builder(this, R.style.DialogTheme)
            .setTitle(errorInfo.headerResId)
            .setMessage(errorInfo.bodyResId)
        if (errorInfo.isNetworkIssue) {
            builder.setPositiveButton(R.string.retry) { _, _ ->
                finish()
                startActivity(intent)
            }.setNegativeButton(R.string.go_back) { _, _ -> finish() }.create().show()
        } else {
            builder.setPositiveButton(R.string.ok)
            { dialog, _ -> dialog.dismiss() }
                .create().show()
        }
    }

    /**
     * Any failure while decoding is logged and shown as a long toast, and the view model is not
     * updated in that case.
     */
    private fun tryUploadGalleryPhoto(imageUri: Uri?) {
        try {
            val bitmap: Bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            viewModel.updateGalleryPhoto(bitmap)
        } catch (ex: Exception) {
            Logger.exception(
                LOG_TAG,
                "Failed to get bitmap from user's gallery to upload",
                ex
            )
            Toast.makeText(
                this,
                R.string.my_redfin_upload_profile_image_failed_message,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT with an image MIME type limits the picker to openable images.
     */
    private fun pickPhotoForUserProfileFromGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        startActivityForResult(intent, PROFILE_PHOTO_FROM_GALLERY_REQUEST)
    }

    /**
     * Creates a new cache file for each capture and passes its shareable URI as EXTRA_OUTPUT so
     * the camera writes there; deleteOnExit is only a last fallback to the explicit deletes. If
     * the file cannot be created, the error is logged and no capture starts.
     */
    private fun takeNewPhotoForUserProfile() {
        try {
            tempUserProfilePhoto =
                File.createTempFile("user_profile_pic", ".jpg", cacheDir)
            tempUserProfilePhoto?.deleteOnExit()
            val photoURI: Uri? = tempUserProfilePhoto?.getShareableUri(this)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(intent, PROFILE_PHOTO_FROM_CAMERA_REQUEST)
        } catch (e: IOException) {
            Logger.exception(
                "Settings - Personal Information",
                "Error creating temp file for camera capture",
                e
            )
        }
    }

    /**
     * The snackbar is lifted above the save button, then the idling resource is marked idle to
     * signal the save flow has ended.
     */
    private fun showPersonalInfoSubmittedSnackBar() {
        val snackbar: Snackbar = SnackbarFactory.createSuccessSnackbar(
            findViewById(android.R.id.content),
            getString(R.string.confirm_changes_saved)
        )
        val view = snackbar.view

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val buttonTotalHeight =
                binding.personalInfoSaveChangesButton.height

            // Example: a 144px button with a 48px gap_very_large gives a 192px bottom margin.
            val gapVeryLarge = resources.getDimensionPixelSize(R.dimen.gap_very_large)

            // Ensure proper margin is set on the snackbar
            params.bottomMargin = buttonTotalHeight + gapVeryLarge
            view.layoutParams = params
        }

        snackbar.show()
        idlingResource?.setIdleState(true)
    }

    /**
     * An empty phone type or the cell phone id checks mobile; any other value checks landline.
     */
    private fun initializeRadioButton(phoneType: String) {
        if (phoneType.isEmpty() || phoneType == PhoneType.CELL_PHONE.id.toInt().toString()) {
            binding.personalInfoRadioButtonMobile.isChecked = true
            binding.personalInfoRadioButtonLandline.isChecked = false
            return
        }
        binding.personalInfoRadioButtonMobile.isChecked = false
        binding.personalInfoRadioButtonLandline.isChecked = true
    }

    /**
     * The view model sends string resource ids, which this Toast overload resolves to text.
     */
    private val toastObserver: Observer<Int> = Observer { message ->
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun createIntentForLifecycleObserver(): Intent {
        val returnIntent = Intent()
        returnIntent.putExtra(SAVED_CHANGES_STATUS, true)
        return returnIntent
    }

    /**
     * Shows the profile image as a circular avatar, falling back to the default avatar for a null
     * URL, and shows the add-photo icon only for a silhouette image.
     */
    private val userProfileImageUrlObserver: Observer<UserProfileImageUrl> = Observer { url ->
        Glide.with(this)
            .load(url.url)
            .apply(
                RequestOptions().fallback(R.drawable.bp_chat_avatar)
                    .circleCrop()
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.personalInfoProfilePhoto)
        binding.personalInfoAddUserProfilePicIcon.visibility =
            if (url.isSilhouette) View.VISIBLE else View.GONE
    }

    /**
     * Assigned in onCreate before any other member reads it.
     */
    private var binding: PersonalInformationActivityBinding by nullOnDestroy()

    /**
     * Builds the explicit intent that opens this screen.
     */
    object IntentFactory {
        @JvmStatic
        fun personalInformationIntent(context: Context): Intent {
            return Intent(context, PersonalInformationActivity::class.java)
        }
    }

    /**
     * Activity-scoped view model that outlives configuration changes, which is why a camera file
     * handed to it is kept in onDestroy unless finishing.
     */
    private val viewModel by viewModels<PersonalInformationViewModel>()
}
