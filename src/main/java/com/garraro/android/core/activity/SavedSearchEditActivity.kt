/*
 * Loads one saved search through SavedSearchEditViewModel and lets the user edit its name, search
 * filters and alert frequencies, then save or delete it. The view model's state LiveData drives
 * the error and loading panels, the delete menu item, the Compose update button's enabled and busy
 * flags, and the alert controls. Once the state reaches Finished, that state becomes a Result
 * returned to the caller before the activity finishes. Saving goes through saveSearch, either
 * directly from the update button or from the notification bottom sheet's callback when that
 * prompt is shown first. onCreate must assign binding before setEdgeToEdge, the scroll listener
 * and bindViewModel, because all three read it.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.databinding.ActivitySavedSearchEditBinding
import com.garraro.android.core.feature.savedSearch.compose.SavedSearchUpdateButton
import com.garraro.android.core.fragment.AlertSettingsFragment
import com.garraro.android.core.fragment.NotificationBottomSheet
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.util.extensions.getHitRect
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.core.viewmodel.SavedSearchEditViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * This activity facilitates editing Saved Search criteria.
 */
@AndroidEntryPoint
class SavedSearchEditActivity : Hilt_SavedSearchEditActivity() {
    /**
     * A result of [SavedSearchEditActivity] containing information about how the Saved Search has been edited.
     */
    data class Result(
        val savedSearchId: Long,
        val isEdited: Boolean = false,
        val isDeleted: Boolean = false,
        val queryString: String? = null,
        val savedSearchName: String?,
    ) : Serializable

    /**
     * The extra key written here must match the one read when the view model is created, or the
     * view model receives the default id of -1.
     */
    object IntentBuilder {
        /**
         * Creates an intent to edit the specified search.
         */
        @JvmStatic
        fun forSearch(context: Context, searchId: Long) =
            Intent(context, SavedSearchEditActivity::class.java)
                .putExtra("EXTRA_SAVED_SEARCH_ID", searchId)
    }

    @Inject
    lateinit var factory: SavedSearchEditViewModel.Factory
    /**
     * Built by the injected factory with the id taken from the launching intent. An intent without
     * the extra yields -1.
     */
    val viewModel: SavedSearchEditViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                return factory.create(intent.getLongExtra("EXTRA_SAVED_SEARCH_ID", -1)) as T
            }
        }
    }

    /**
     * The cast throws if the fragment is not in the current layout, so the first access must come
     * after setContentView in onCreate.
     */
    val alertSettings: AlertSettingsFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.alertSettingsFragment) as AlertSettingsFragment
    }

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Lets only the first focus of the name field clear its text. Later focuses keep whatever the
     * user typed.
     */
    private var isFirstFocus = true
    /**
     * Compose state: assigning either flag recomposes the SavedSearchUpdateButton set up in
     * onCreate.
     */
    var updateButtonEnabled by mutableStateOf(false)
    var updateButtonBusy by mutableStateOf(false)
    /**
     * Stays a no-op until the saved search has loaded, so taps before then do nothing.
     */
    private var updateButtonOnClick: () -> Unit = {}
    var binding: ActivitySavedSearchEditBinding by nullOnDestroy()

    override val trackingPageName: String get() = TRACKING_PAGE_NAME

    // BEGIN: NW Pre-prompt
    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()

    /**
     * Created on first use. initialize is called on it in onCreate only when
     * isSystemLikePrePromptOff() is true.
     */
    private val notificationsPrompt: NotificationBottomSheet by lazy {
        NotificationBottomSheet.newInstance(false)
    }

    @Inject
    lateinit var notificationsTracker: NotificationsTracker
    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData
    // END: NW Pre-prompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedSearchEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()
        // Clears the prefilled name the first time the field gains focus, so the user starts from
        // an empty field.
        binding.nameField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && isFirstFocus) {
                binding.nameField.text?.clear()
                isFirstFocus = false
            }
        }
        // BEGIN: NW Pre-prompt
        alertSettings.initializeFrequencySettings(AlertsFrequencyType.NEVER, AlertsFrequencyType.NEVER, null)
        // END: NW Pre-prompt
        binding.searchFilterForm.apply {
            visibility = View.VISIBLE
            // The filter form reports its events through this activity's tracking controller.
            trackingController = this@SavedSearchEditActivity.trackingController
            inflateBelowTheFoldFilters()
        }
        initializeOnScrollChangedListener()
        bindViewModel()
        binding.updateButton.setContent {
            BPRedfinTheme {
                SavedSearchUpdateButton(
                    isEnabled = updateButtonEnabled,
                    isBusy = updateButtonBusy,
                    onClick = { updateButtonOnClick() }
                )
            }
        }

        // BEGIN: NW Pre-prompt
        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            // The first callback switches the mobile frequency to INSTANT in
            // alertSettingsViewModel; the second saves. The update button checks the same
            // isSystemLikePrePromptOff() condition before showing the sheet, so the sheet is never
            // shown without this setup.
            notificationsPrompt.initialize(
                { alertSettingsViewModel.respondToUserChangesNotificationFrequency(AlertsFrequencyType.INSTANT) },
                { saveSearch() },
                notificationsTracker,
                TRACKING_PAGE_NAME,
                notificationsBouncerData
            )
        }
        // END: NW Pre-prompt
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_saved_search_edit, menu)
        // Delete is enabled only in the Ready state. The state observer calls
        // invalidateOptionsMenu on every change, so this check runs again after each change.
        menu.findItem(R.id.action_delete).isEnabled =
            viewModel.state.value is SavedSearchEditViewModel.State.Ready
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // The confirmation dialog appears only when the view model emits ConfirmDelete.
                viewModel.onDelete()
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("header")
                        .target("delete_button")
                        .build()
                )
                true
            }
            // The Up button and Back both go through onExit, so leaving the screen produces a
            // result only through the Finished state.
            android.R.id.home -> {
                viewModel.onExit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so the activity does not close until the view model reaches Finished.
     */
    override fun onBackPressed() {
        viewModel.onExit()
    }

    override fun onDestroy() {
        onScrollChangedListener = null
        super.onDestroy()
    }

    private fun setEdgeToEdge() {
        // Edge to edge support
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        val themeManager = ThemeManager(this)
        // Dark navigation bar icons are used on a light theme and light icons on a dark theme.
        controller.isAppearanceLightNavigationBars = !themeManager.isAppDarkThemeForNonComposable()

        // Add elevation to actionbar
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()

        // Show ComposeView divider below the toolbar
        binding?.actionbarDividerComposeView?.let {
            // The divider is drawn with Compose and then made visible.
            JavaActionBarGradientHelper.showCompose(it)

            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }

        // Fix bottom padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
            val navBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The top system bar inset pushes the divider below the status bar. The bottom inset
            // pads the submit button frame above the navigation bar, and its other sides keep
            // their padding.
            binding.actionbarDividerComposeView.setPadding(0, navBars.top, 0, 0)
            binding.submitButtonFrame.setPadding(
                binding.submitButtonFrame.paddingLeft,
                binding.submitButtonFrame.paddingTop,
                binding.submitButtonFrame.paddingRight,
                navBars.bottom,
            )
            // Returning CONSUMED stops the insets from being passed on to child views, so only the
            // padding applied here takes effect.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun initializeOnScrollChangedListener() {
        val listener = ViewTreeObserver.OnScrollChangedListener {
            with(binding) {
                // On every scroll, the form receives the scroll view's current hit rect, which it
                // uses to react to what is on screen.
                searchFilterForm.onScrollChange(scrollView.getHitRect())
            }
        }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        onScrollChangedListener = listener
    }

    private fun bindViewModel() {
        with(viewModel) {
            // Each state change updates the panels, the menu, the button flags and the alert
            // controls together, and a Finished state also closes the screen.
            state.observe(this@SavedSearchEditActivity) {
                invalidateOptionsMenu()
                val isError = it is SavedSearchEditViewModel.State.Error
                if (isError) {
                    panelManager.showError {
                        titleText = getString(R.string.saved_search_edit_not_found)
                        messageText = null
                        setAction { viewModel.onRetry() }
                    }
                } else if (it is SavedSearchEditViewModel.State.Loading) {
                    panelManager.showLoading()
                } else {
                    panelManager.hidePanels()
                }
                // For example, in the Saving state the button is disabled but busy, while in
                // Deleting it is disabled and not busy. Alert controls can be edited only in
                // Ready.
                if (isError || it is SavedSearchEditViewModel.State.Loading || it is SavedSearchEditViewModel.State.Deleting || it is SavedSearchEditViewModel.State.Finished) {
                    updateButtonEnabled = false
                    updateButtonBusy = false

                    alertSettings.setNotificationControlsEnabled(false)
                } else if (it is SavedSearchEditViewModel.State.Ready) {
                    updateButtonEnabled = true
                    updateButtonBusy = false

                    alertSettings.setNotificationControlsEnabled(true)
                } else if (it is SavedSearchEditViewModel.State.Saving) {
                    updateButtonEnabled = false
                    updateButtonBusy = true

                    alertSettings.setNotificationControlsEnabled(false)
                }

                if (it is SavedSearchEditViewModel.State.Finished) {
                    val result = Result(
                        savedSearchId = it.savedSearchId,
                        isEdited = it.isEdited,
                        isDeleted = it.isDeleted,
                        queryString = it.queryString,
                        savedSearchName = it.savedSearchName
                    )
                    // For example, leaving without changes gives RESULT_CANCELED, but the Result
                    // is still attached under EXTRA_RESULT.
                    setResult(
                        if (result.isEdited || result.isDeleted) {
                            Activity.RESULT_OK
                        } else {
                            Activity.RESULT_CANCELED
                        },
                        Intent().putExtra("EXTRA_RESULT", result)
                    )
                    finish()
                }
            }
            savedSearch.observe(this@SavedSearchEditActivity) {
                // A null emission is ignored, so the form keeps its last loaded values.
                if (it == null) return@observe
                // Setting the text does not move focus, so the first-focus clearing still happens
                // later.
                binding.nameField.setText(it.getName())

                // BEGIN: NW Pre-prompt
                alertSettings.initializeFrequencySettings(it.savedSearchParams?.mobileFreq, it.savedSearchParams?.emailFreq,null)
                // END: NW Pre-prompt

                binding.searchFilterForm.searchParameters = it.searchParameters
                // When the schools filter expands, the view scrolls to the bottom so the expanded
                // filter is visible.
                binding.searchFilterForm.schoolsFilterExpandedEvent.observe(this@SavedSearchEditActivity) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    binding.scrollView.clearFocus() // ensure first edit text is not in focus on load while performing fullscroll(FOCUS_DOWN)
                }

                // Reassigned on each load so that clicks use the current view models. The prompt
                // is shown only when the pre-prompt flag is off and alertSettingsViewModel says it
                // should be; otherwise the click saves right away.
                updateButtonOnClick = {
                    if (notificationsBouncerData.isSystemLikePrePromptOff() && alertSettingsViewModel.shouldShowPrompt) {
                        notificationsPrompt.show(
                            supportFragmentManager,
                            "NotificationBottomSheet"
                        )
                        notificationsTracker.trackNotificationsPromptImpression(
                            TRACKING_PAGE_NAME
                        )
                        // Records when the prompt was shown, which alertSettingsViewModel can use
                        // to decide whether to show it again.
                        alertSettingsViewModel.setPromptShownTimeStamp()
                    } else {
                        saveSearch()
                    }

                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("footer")
                            .target("update_button")
                            .build()
                    )
                }

                // BEGIN: NW Pre-prompt
                alertSettingsViewModel.initializeFrequencies(it.savedSearchParams?.mobileFreq, it.savedSearchParams?.emailFreq)
                // END: NW Pre-prompt
            }
            // These are one-off events, separate from state: a delete confirmation request or a
            // failure toast.
            events.observe(this@SavedSearchEditActivity) {
                when (it) {
                    SavedSearchEditViewModel.Event.ConfirmDelete -> showDeleteConfirmation()
                    SavedSearchEditViewModel.Event.SaveError -> Toast.makeText(
                        this@SavedSearchEditActivity,
                        R.string.saved_search_update_error,
                        Toast.LENGTH_LONG
                    ).show()
                    SavedSearchEditViewModel.Event.DeleteError -> Toast.makeText(
                        this@SavedSearchEditActivity,
                        R.string.saved_search_delete_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Reads the name, both frequencies and the filter parameters as they are at the moment of the
     * call, whether that call comes from the button or from the prompt's callback.
     */
    private fun saveSearch() {
        viewModel.onSave(
            savedSearchName = binding.nameField.text.toString(),
            notificationsFrequency = alertSettings.mobileFrequency,
            emailsFrequency = alertSettings.emailFrequency,
            brokerageSearchParameters = binding.searchFilterForm.searchParameters
        )
    }

    private fun showDeleteConfirmation() {
        // Only OK calls onDelete(true) to confirm the deletion; Cancel just closes the dialog.
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.saved_search_delete_confirmation_title)
            .setMessage(R.string.saved_search_delete_confirmation_message)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.onDelete(true) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    companion object {
        /**
         * Also passed to the notification prompt and its impression tracking, so both report under
         * the same page name.
         */
        const val TRACKING_PAGE_NAME = "edit_saved_search"
    }
}
