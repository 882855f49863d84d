/*
 * Lets the user rename a saved search and pick its mobile and email alert frequencies, then saves
 * or exits through a view model built for the saved-search id passed in the launching intent. The
 * view model's state LiveData drives the loading and error panels and the Compose update button,
 * its savedSearch LiveData fills the name field and the alert-settings fragment, and its events
 * show toasts. A click on update either shows the notifications bottom sheet, whose callbacks set
 * instant alerts or save, or saves at once. When a Finished state arrives, the activity returns a
 * Result to its caller; after a save it also reopens the feed with a refresh flag.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.databinding.ActivitySaveNewSearchEditBinding
import com.garraro.android.core.feature.savedSearch.compose.SavedSearchUpdateButton
import com.garraro.android.core.fragment.AlertSettingsFragment
import com.garraro.android.core.fragment.NotificationBottomSheet
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.core.viewmodel.SaveNewSearchEditNotificationsViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SaveNewSearchEditNotificationsActivity : Hilt_SaveNewSearchEditNotificationsActivity() {
    @Inject
    lateinit var factory: SaveNewSearchEditNotificationsViewModel.Factory
    /**
     * The view model is built by the injected factory from the saved-search id alone; the
     * SavedStateHandle supplied here is not passed on.
     */
    val viewModel by viewModels<SaveNewSearchEditNotificationsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Falls back to -1 when the extra is absent; IntentBuilder writes this same key.
                return factory.create(intent.getLongExtra("EXTRA_SAVED_SEARCH_ID", -1)) as T
            }
        }
    }

    /**
     * Lazy because the fragment exists only after setContentView inflates the layout; reading it
     * earlier would find null and the cast would throw.
     */
    val alertSettings: AlertSettingsFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.alertSettingsFragment) as AlertSettingsFragment
    }

    /**
     * Assigned in onCreate before any observer or click handler reads it.
     */
    var binding: ActivitySaveNewSearchEditBinding by nullOnDestroy(this)

    // view model for updating notifications
    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData
    /**
     * Holds the chosen frequencies and decides, through shouldShowPrompt, whether the
     * notifications prompt appears before saving.
     */
    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()

    @Inject
    lateinit var notificationsTracker: NotificationsTracker
    override val trackingPageName =
        SaveNewSearchEditNotificationsActivity.TRACKING_PAGE_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws edge to edge; the insets listener below
        // restores the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Below API 35 only, navigation bar icons are made dark when the app theme is light.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            @Suppress("DEPRECATION")
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        binding = ActivitySaveNewSearchEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button reads Compose state fields, so it recomposes when observeState changes them.
        // onClick wraps updateButtonOnClick in a lambda so the handler assigned later in
        // observeSavedSearch is used instead of the initial empty one.
        binding.updateButton.setContent {
            BPRedfinTheme {
                SavedSearchUpdateButton(
                    isEnabled = updateButtonEnabled,
                    isBusy = updateButtonBusy,
                    onClick = { updateButtonOnClick() },
                )
            }
        }

        supportActionBar?.elevation =
            resources.getDimension(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge)

        // The gradient view is optional in the layout; when present it is shown and must be a
        // ComposeView.
        findViewById<View>(com.garraro.android.core.R.id.actionBarGradient)?.let { actionBarGradient ->
            actionBarGradient.isVisible = true
            JavaActionBarGradientHelper.showCompose((actionBarGradient as ComposeView))
        }

        // Pads the root by the status and navigation bar heights and consumes the insets so child
        // views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Starts both frequencies at NEVER until the saved search loads and observeSavedSearch
        // replaces them.
        alertSettings.initializeFrequencySettings(
            AlertsFrequencyType.NEVER,
            AlertsFrequencyType.NEVER,
            null
        )
        bindViewModel()

        // The first callback switches the alert frequency to instant and the second saves the
        // search.
        notificationsPrompt.initialize(
            {
                alertSettingsViewModel.respondToUserChangesNotificationFrequency(AlertsFrequencyType.INSTANT)
            },
            {
                saveNewSearch()
            },
            notificationsTracker,
            TRACKING_PAGE_NAME,
            notificationsBouncerData
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the view model can react to the user leaving.
        viewModel.onExit()
    }

    private fun bindViewModel() {
        observeState()
        observeSavedSearch()
        observeEvents()
    }

    private fun observeState() {
        // The panel and the button both follow each state; only Ready enables the button, and only
        // Saving shows it busy.
        viewModel.state.observe(this) { state ->
            // set panel state based on model
            handlePanelState(state)

            // enable/disable the update button and its busy indicator
            when (state) {
                is SaveNewSearchEditNotificationsViewModel.State.Error,
                is SaveNewSearchEditNotificationsViewModel.State.Loading,
                is SaveNewSearchEditNotificationsViewModel.State.Deleting,
                is SaveNewSearchEditNotificationsViewModel.State.Finished -> {
                    updateButtonEnabled = false
                    updateButtonBusy = false
                }

                is SaveNewSearchEditNotificationsViewModel.State.Ready -> {
                    updateButtonEnabled = true
                    updateButtonBusy = false
                }

                is SaveNewSearchEditNotificationsViewModel.State.Saving -> {
                    updateButtonEnabled = false
                    updateButtonBusy = true
                }
            }

            // Finished ends the screen, whether it followed a save or a delete.
            if (state is SaveNewSearchEditNotificationsViewModel.State.Finished) {
                processFinishedState(state)
            }
        }
    }

    /**
     * Error shows a not-found panel whose action retries loading, Loading shows a spinner, and
     * every other state hides both panels.
     */
    private fun handlePanelState(state: SaveNewSearchEditNotificationsViewModel.State) {
        if (state is SaveNewSearchEditNotificationsViewModel.State.Error) {
            panelManager.showError {
                titleText = getString(R.string.saved_search_edit_not_found)
                messageText = null
                setAction {
                    viewModel.onRetry()
                }
            }
        } else if (state is SaveNewSearchEditNotificationsViewModel.State.Loading) {
            panelManager.showLoading()
        } else {
            panelManager.hidePanels()
        }
    }

    private fun processFinishedState(state: SaveNewSearchEditNotificationsViewModel.State.Finished) {
        val intent = Intent().putExtra(
            "EXTRA_RESULT",
            Result(
                state.savedSearchId,
                state.isEdited,
                state.isDeleted,
                state.queryString,
                state.savedSearchName
            )
        )
        // The caller gets RESULT_OK only when the search was edited or deleted; for example,
        // isEdited false and isDeleted false give RESULT_CANCELED, with the Result extra still
        // attached.
        setResult(
            if (state.isEdited || state.isDeleted) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            intent
        )
        finish()
    }

    private fun observeSavedSearch() {
        // A null value leaves the form untouched and keeps the update button doing nothing.
        viewModel.savedSearch.observe(this) { savedSearch ->
            // null if this cannot populate the view from the saved search
            savedSearch ?: return@observe

            // populate the view from the saved search
            binding.nameField.setText(savedSearch.getName())
            // clear the prefilled name the first time the field gains focus
            binding.nameField.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // The listener removes itself, so the prefilled name is cleared only on
                        // the first focus.
                        binding.nameField.text?.clear()
                        binding.nameField.onFocusChangeListener = null
                    }
                }

            val savedSearchParams = savedSearch.savedSearchParams
            // When savedSearchParams is null, both frequencies are passed as null.
            alertSettings.initializeFrequencySettings(
                savedSearchParams?.mobileFreq,
                savedSearchParams?.emailFreq,
                null
            )

            // The update button gets its handler only after a saved search has loaded.
            updateButtonOnClick = { handleUpdateButtonClick() }
            alertSettingsViewModel.initializeFrequencies(
                savedSearchParams?.mobileFreq,
                savedSearchParams?.emailFreq
            )
        }
    }

    private fun handleUpdateButtonClick() {
        // When the prompt is shown, the tracker logs its impression and the view model records the
        // time it was shown.
        if (alertSettingsViewModel.shouldShowPrompt) {
            notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
            //track
            notificationsTracker.trackNotificationsPromptImpression(trackingPageName)
            // record when the prompt was shown
            alertSettingsViewModel.setPromptShownTimeStamp()
        } else {
            // When the prompt is shown, its callback does the saving.
            saveNewSearch()
        }

        // The click is tracked in both branches, whether the prompt is shown or the search is
        // saved directly.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("footer")
                .target(SAVE_NEW_SEARCH_BUTTON)
                .build()
        )
    }

    private fun observeEvents() {
        viewModel.events.observe(this) { event ->
            when (event) {
                // Save and delete failures appear only as long toasts; the state observer decides
                // what the button shows.
                SaveNewSearchEditNotificationsViewModel.Event.SaveError -> showToast(R.string.saved_search_update_error)
                SaveNewSearchEditNotificationsViewModel.Event.DeleteError -> showToast(R.string.saved_search_delete_error)
            }
        }
    }

    private fun showToast(@StringRes res: Int) {
        Toast.makeText(this, res, Toast.LENGTH_LONG).show()
    }

    private fun saveNewSearch() {
        // Values are read when the save happens, so edits made while the prompt was open are
        // included.
        val searchName = binding.nameField.text.toString()
        val alertsMobileFrequency = alertSettings.mobileFrequency
        val alertsEmailFrequency = alertSettings.emailFrequency
        // Null when the saved search has not loaded.
        val savedSearchParameters = viewModel.savedSearch.value?.searchParameters
        viewModel.onSave(
            searchName,
            alertsMobileFrequency,
            alertsEmailFrequency,
            savedSearchParameters
        )

        // Only the first call adds the observer, which lives as long as the activity. The observer
        // registered in observeState also receives the same Finished state and runs
        // processFinishedState.
        val finishedObserver = Observer<SaveNewSearchEditNotificationsViewModel.State> { state ->
            if (state is SaveNewSearchEditNotificationsViewModel.State.Finished) {
                // the feed lives in another module, so it is looked up by name
                val intent = Intent(this, Class.forName("com.garraro.feature.feed.ui.activity.FeedActivity"))
                intent.putExtra(REFRESH_TABS, true)
                // CLEAR_TOP with SINGLE_TOP brings an existing feed to the front and removes
                // activities above it instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }
        }
        // The flag keeps repeated saves, such as after a SaveError, from registering the feed
        // observer more than once; the lambda built on later calls is discarded.
        if (!finishedObserverAdded) {
            viewModel.state.observe(this, finishedObserver)
            finishedObserverAdded = true
        }
    }

    object IntentBuilder {
        @JvmStatic
        fun forSaveNewSearchEditNotifications(
            context: Context,
            searchId: Long
        ): Intent {
            // Sets the id under the same key that the view model lambda reads.
            return Intent(context, SaveNewSearchEditNotificationsActivity::class.java)
                .putExtra("EXTRA_SAVED_SEARCH_ID", searchId)
        }
    }

    /**
     * Serializable so it can travel as the EXTRA_RESULT intent extra; the search name has no
     * default and must always be given.
     */
    data class Result(
        val savedSearchId: Long,
        val isEdited: Boolean = false,
        val isDeleted: Boolean = false,
        val queryString: String? = null,
        val savedSearchName: String?,
    ) : Serializable

    // For the NotificationBottomSheet
    private val notificationsPrompt: NotificationBottomSheet by lazy {
        // Lazy, so the same sheet instance is initialized in onCreate and shown on each click.
        NotificationBottomSheet.newInstance(false)
    }

    /**
     * Compose state, so assigning these from observeState recomposes the update button.
     */
    private var updateButtonEnabled by mutableStateOf(false)
    private var updateButtonBusy by mutableStateOf(false)
    private var updateButtonOnClick: () -> Unit = { }

    /**
     * Set once the feed observer is registered and never reset while the activity lives.
     */
    private var finishedObserverAdded = false

    companion object {
        /**
         * Target name sent with the footer click event.
         */
        const val SAVE_NEW_SEARCH_BUTTON = "save_new_search_button"
        const val TRACKING_PAGE_NAME = "edit_saved_search"
        const val REFRESH_TABS = "REFRESH_TABS"
    }
}
