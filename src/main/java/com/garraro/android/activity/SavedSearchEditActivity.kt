/*
 * Lets the user edit or delete one saved search, whose id comes from the launching intent.
 * onCreate inflates the layout, fills the alert settings with placeholder frequencies, sets up the
 * filter form and the scroll listener, and then subscribes to the view model. The view model's
 * state drives the loading and error panels, the update button and the delete menu item, and a
 * Finished state returns a Result to the caller and closes the screen. Once the saved search
 * arrives, its name, frequencies and filters fill the form. The update button then either shows
 * the notifications prompt or saves right away, and saving reads the form's current values back
 * into the view model.
 */
package com.garraro.android.activity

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
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.ActivitySavedSearchEditBinding
import com.garraro.android.fragment.AlertSettingsFragment
import com.garraro.android.fragment.NotificationBottomSheet
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.util.extensions.getHitRect
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AlertSettingsViewModel
import com.garraro.android.viewmodel.SavedSearchEditViewModel
import com.garraro.android.viewmodel.SavedSearchEditViewModel.Event
import com.garraro.android.viewmodel.SavedSearchEditViewModel.State
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavedSearchEditActivity : Hilt_SavedSearchEditActivity() {

    override val trackingPageName = TRACKING_PAGE_NAME

    internal val viewModel: SavedSearchEditViewModel by assistedViewModel {
        // A missing extra or a null intent both fall back to Long.MIN_VALUE, so the factory always
        // receives an id.
        factory.create(intent?.getLongExtra("EXTRA_SAVED_SEARCH_ID", Long.MIN_VALUE) ?: Long.MIN_VALUE)
    }

    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()

    @Inject
    lateinit var factory: SavedSearchEditViewModel.Factory

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    var binding: ActivitySavedSearchEditBinding by nullOnDestroy()

    internal val alertSettings: AlertSettingsFragment by lazy {
        // The fragment is looked up on first use and the cast throws if it is absent, so this must
        // not be read before setContentView has run.
        supportFragmentManager.findFragmentById(R.id.alertSettingsFragment) as AlertSettingsFragment
    }

    private val notificationsPrompt: NotificationBottomSheet by lazy { NotificationBottomSheet() }

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySavedSearchEditBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Both frequencies start at NEVER and are replaced once the saved search loads and the
        // savedSearch observer runs.
        alertSettings.initializeFrequencySettings(AlertsFrequencyType.NEVER, AlertsFrequencyType.NEVER, null)

        with(binding) {
            searchFilterForm.visibility = View.VISIBLE
            searchFilterForm.setTrackingController(trackingController)
            searchFilterForm.inflateBelowTheFoldFilters()
        }
        initializeOnScrollChangedListener()
        bindViewModel()
        // The prompt receives two callbacks. The first switches mobile notifications to INSTANT
        // through the alert view model, and the second saves the search just as the update button
        // does.
        notificationsPrompt.initialize(
            { alertSettingsViewModel.respondToUserChangesNotificationFrequency(AlertsFrequencyType.INSTANT) },
            { saveSearch() },
            notificationsTracker,
            TRACKING_PAGE_NAME
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_saved_search_edit, menu)
        // The state observer calls invalidateOptionsMenu on every state change, so this is
        // re-evaluated each time. Delete is enabled only while the state is Ready.
        menu.findItem(R.id.action_delete).isEnabled = viewModel.state.value is State.Ready
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == R.id.action_delete -> {
            viewModel.onDelete()
            trackingController.legacyTrackEvent(clickEventBuilder().section("header")
                .target("delete_button").build())
            true
        }
        item.itemId == android.R.id.home -> {
            viewModel.onExit()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Back presses go to the view model and super is never called, so the screen closes only when
     * the state reaches Finished.
     */
    override fun onBackPressed() {
        viewModel.onExit()
    }

    /**
     * Drops the held listener reference before the binding is released.
     */
    override fun onDestroy() {
        onScrollChangedListener = null
        super.onDestroy()
    }

    private fun initializeOnScrollChangedListener() {
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // On every scroll, the filter form receives the scroll view's hit rectangle.
            binding.searchFilterForm.onScrollChange(binding.scrollView.getHitRect())
        }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        onScrollChangedListener = listener
    }

    private fun bindViewModel() {
        // Each state first refreshes the menu, then picks a panel and a button state. For example,
        // Saving hides the panels and sets the button to 1.
        viewModel.state.observe(this) { state ->

            invalidateOptionsMenu()

            val error = state is State.Error
            if (error) panelManager.showError { panel -> panel.setOnRetryListener { viewModel.onRetry() } }
            else if (state is State.Loading) panelManager.showLoading()
            else panelManager.hidePanels()

            // Error, Loading, Deleting and Finished share button state 2. Any state not listed in
            // these branches leaves the button unchanged.
            if (error || state is State.Loading || state is State.Deleting || state is State.Finished) {
                binding.updateButton.setState(2)
            } else if (state is State.Ready) {
                binding.updateButton.setState(0)
            } else if (state is State.Saving) {
                binding.updateButton.setState(1)
            }

            (state as? State.Finished)?.let {
                // The result is RESULT_OK when the search was edited or deleted, and
                // RESULT_CANCELED otherwise. A Result extra is attached in both cases, so a delete
                // without edits returns OK with isDeleted true.
                setResult(
                    if (it.isEdited || it.isDeleted) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                    Intent().putExtra("EXTRA_RESULT",
                        Result(it.savedSearchId, it.isEdited, it.isDeleted, it.queryString, it.savedSearchName))
                )
                finish()
            }
        }

        with(viewModel) {
            // Null emissions are ignored. Each non-null search refills the name, frequencies and
            // filters, and sets the update button's click listener again.
            savedSearch.observe(this@SavedSearchEditActivity) { search ->
                if (search == null) return@observe

                binding.nameField.setText(search.name)
                alertSettings.initializeFrequencySettings(search.savedSearchParams?.mobileFreq, search.savedSearchParams?.emailFreq, null)
                binding.searchFilterForm.setSearchParameters(search.searchParameters)
                binding.searchFilterForm.schoolsFilterExpandedEvent.observe(this@SavedSearchEditActivity) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }

                with(binding.updateButton) {
                    setOnClickListener {
                        // When the prompt is shown, saving happens only through its save callback,
                        // and the shown-time stamp is recorded. The click event is tracked in both
                        // branches.
                        if (alertSettingsViewModel.shouldShowPrompt) {
                            notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
                            notificationsTracker.trackNotificationsPromptImpression(TRACKING_PAGE_NAME)
                            alertSettingsViewModel.setPromptShownTimeStamp()
                        } else {
                            saveSearch()
                        }

                        trackingController.legacyTrackEvent(clickEventBuilder().section("footer")
                            .target("update_button").build())
                    }
                }

                // The alert view model is given the same frequencies as the fragment, so both
                // start from the loaded search.
                alertSettingsViewModel.initializeFrequencies(
                    search.savedSearchParams?.mobileFreq,
                    search.savedSearchParams?.emailFreq
                )
            }

            // Only these three events get a response. ConfirmDelete opens the dialog, and the two
            // errors show a long toast.
            events.observe(this@SavedSearchEditActivity) { event ->
                if (event == Event.ConfirmDelete) showDeleteConfirmation()
                else if (event == Event.SaveError) Toast.makeText(this@SavedSearchEditActivity, R.string.saved_search_update_error, Toast.LENGTH_LONG).show()
                else if (event == Event.DeleteError) Toast.makeText(this@SavedSearchEditActivity, R.string.saved_search_delete_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun saveSearch() {
        with(viewModel) {
            // The name, both frequencies and the filters are read at call time, so whatever the
            // user has typed up to now is what gets saved.
            onSave(binding.nameField.text.toString(), alertSettings.getMobileFrequency(),
                alertSettings.getEmailFrequency(), binding.searchFilterForm.getSearchParameters())
        }
    }

    private fun showDeleteConfirmation() {
        AlertDialog.Builder(this)
            .setTitle(R.string.saved_search_delete_confirmation_title)
            .setMessage(R.string.saved_search_delete_confirmation_message)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.onDelete(true) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Serializable so it can travel as the EXTRA_RESULT intent extra. savedSearchName has no
     * default and must always be passed.
     */
    data class Result constructor(
        val savedSearchId: Long,
        val isEdited: Boolean = false,
        val isDeleted: Boolean = false,
        val queryString: String? = null,
        val savedSearchName: String?
    ) : Serializable

    /**
     * Builds the launch intent under the same extra key that the view model factory reads.
     * JvmStatic exposes forSearch as a static method to Java callers.
     */
    object IntentBuilder {
        @JvmStatic
        fun forSearch(context: Context, searchId: Long): Intent {
            return Intent(context, SavedSearchEditActivity::class.java)
                .putExtra("EXTRA_SAVED_SEARCH_ID", searchId)
        }
    }

    @Suppress("StaticFieldLeak")
    companion object {
        /**
         * Used both as this screen's tracking name and as the page name given to the prompt and
         * the impression tracker.
         */
        const val TRACKING_PAGE_NAME = "edit_saved_search"
    }
}
