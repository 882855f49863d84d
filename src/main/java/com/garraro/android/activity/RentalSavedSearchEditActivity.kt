/*
 * Lets the user edit or delete one rental saved search, chosen by an id in the launching intent,
 * and reports the outcome to the caller. The id is used to build the view model through an
 * injected factory. The activity observes three streams from it: state, the loaded search, and
 * one-off events. It renders them into the name field, the filter form, the update button and the
 * shared panels. Update, delete, back and home are all passed to the view model, and when its
 * state reaches Finished the activity sets a Result and closes. Alert frequencies are pushed into
 * a shared AlertSettingsViewModel when a search loads, and they are read back from the settings
 * fragment when saving.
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
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.ActivityRentalSavedSearchEditBinding
import com.garraro.android.fragment.RentalAlertSettingsFragment
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AlertSettingsViewModel
import com.garraro.android.viewmodel.RentalSavedSearchEditViewModel
import com.garraro.android.viewmodel.RentalSavedSearchEditViewModel.Event
import com.garraro.android.viewmodel.RentalSavedSearchEditViewModel.State
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class RentalSavedSearchEditActivity : Hilt_RentalSavedSearchEditActivity() {

    override val trackingPageName: String = TRACKING_PAGE_NAME

    @Inject
    lateinit var factory: RentalSavedSearchEditViewModel.Factory

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    /**
     * Assigned in onCreate before any observer or menu callback reads it.
     */
    var binding: ActivityRentalSavedSearchEditBinding by nullOnDestroy()
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * A missing id extra becomes an empty string, so the factory never gets null. The delegate
     * builds the view model on first access, in bindViewModel or onCreateOptionsMenu.
     */
    internal val viewModel: RentalSavedSearchEditViewModel by assistedViewModel<RentalSavedSearchEditViewModel> {
        val rentalSavedSearchIdFromIntent = intent.getStringExtra("EXTRA_RENTAL_SAVED_SEARCH_ID") ?: ""
        factory.create(rentalSavedSearchIdFromIntent)
    }

    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()

    /**
     * The cast runs on first use, so the content view must already be set. onCreate sets it before
     * touching this.
     */
    internal val alertSettings: RentalAlertSettingsFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.rentalAlertSettingsFragment) as RentalAlertSettingsFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRentalSavedSearchEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts with no frequencies. Real values arrive through alertSettingsViewModel once the
        // saved search loads.
        alertSettings.initializeFrequencySettings(null, null)

        binding.rentalSearchFilterForm.visibility = View.VISIBLE
        binding.rentalSearchFilterForm.setTrackingController(trackingController)

        bindViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_saved_search_edit, menu)
        // Delete is enabled only in Ready. The state observer calls invalidateOptionsMenu on every
        // change, so this check is run again.
        menu.findItem(R.id.action_delete).isEnabled = viewModel.state.value is State.Ready
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // The confirmation dialog appears only when the view model emits ConfirmDelete. Its OK
            // button then calls onDelete(true).
            viewModel.onDelete()
            return true
        }
        if (item.itemId == android.R.id.home) {
            viewModel.onExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Does not call super, so back never closes the activity directly. Closing happens only
     * through the Finished state, after a result is set.
     */
    override fun onBackPressed() {
        viewModel.onExit()
    }

    override fun onDestroy() {
        onScrollChangedListener = null
        super.onDestroy()
    }

    private fun bindViewModel() {
        // Each state drives the panel, the update button and, for Finished, the result and finish.
        viewModel.state.observe(this) { state ->
            invalidateOptionsMenu()

            val isError = state is State.Error
            if (isError) {
                panelManager.showError {
                    setTitleText(getString(R.string.saved_search_edit_not_found))
                    messageText = null
                    setAction {
                        viewModel.onRetry()
                    }
                }

            } else if (state is State.Loading) {
                panelManager.showLoading()

            } else {
                panelManager.hidePanels()
            }

            // Error, Loading, Deleting and Finished share one button state, while Ready and Saving
            // each get their own. For example, Deleting hides the panels but still gives the
            // button the same state as Loading.
            val isLoading = isError || state is State.Loading || state is State.Deleting || state is State.Finished
            if (isLoading) binding.updateButton.setState(2)
            else if (state is State.Ready) binding.updateButton.setState(0)
            else if (state is State.Saving) binding.updateButton.setState(1)
            if (state is State.Finished) {
                // The Result is attached in both cases. Exiting with no edit and no delete gives
                // RESULT_CANCELED with both flags false.
                val isChanged = state.isEdited || state.isDeleted

                setResult(
                    if (isChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                    Intent().putExtra(
                        "EXTRA_RESULT",
                        Result(
                            state.savedSearchId,
                            state.isEdited,
                            state.isDeleted,
                            state.queryString,
                            state.savedSearchName
                        )
                    )
                )

                finish()
            }

        }

        // Null emissions are ignored. Each non-null emission reloads the form and replaces the
        // click listener.
        viewModel.rentalSavedSearch.observe(this) { savedSearchWithFilters ->
            if (savedSearchWithFilters == null) return@observe
            val savedSearch = savedSearchWithFilters.savedSearch
            val filters = savedSearchWithFilters.filters
            val pushFrequency = savedSearch.pushFrequency
            val emailFrequency = savedSearch.emailFrequency
            binding.nameField.setText(savedSearch.name)
            binding.rentalSearchFilterForm.setSearchParameters(filters.toRentalSearchParameters())
            binding.updateButton.setOnClickListener {
                val name = binding.nameField.text.toString()
                // A name of only spaces counts as blank, so it shows the toast and nothing is
                // saved.
                if (name.isBlank()) {
                    Toast.makeText(this, "Saved search name can't be empty", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                saveSearch()
            }

            // A null push frequency is treated as INSTANT before mapping. The email value is
            // mapped as it is.
            val frequency = initializeFrequencySettings(pushFrequency ?: "INSTANT")
            val emailFrequencyType = initializeFrequencySettings(emailFrequency)
            alertSettingsViewModel.initializeFrequencies(frequency, emailFrequencyType)
        }

        // Each event only shows UI here; none of them changes state directly.
        viewModel.events.observe(this) { event ->
            if (event == Event.ConfirmDelete) {
                showDeleteConfirmation()
            } else if (event == Event.SaveError) {
                Toast.makeText(this, R.string.saved_search_update_error, Toast.LENGTH_LONG).show()
            } else if (event == Event.DeleteError) {
                Toast.makeText(this, R.string.saved_search_delete_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun saveSearch() {
        val searchParameters = binding.rentalSearchFilterForm.searchParameters
        // If the filter form gives no parameters, the save is skipped without any message.
        if (searchParameters != null) {
            viewModel.onSave(
                binding.nameField.text.toString(),
                alertSettings.mobileFrequency,
                alertSettings.emailFrequency,
                searchParameters
            )
        }
    }

    // Unknown frequency values fall back to INSTANT.
    private fun initializeFrequencySettings(pushFrequency: String): AlertsFrequencyType = when (pushFrequency) {
        // Matching is case-sensitive, so "daily" falls through to INSTANT.
        NEVER -> AlertsFrequencyType.NEVER

        DAILY -> AlertsFrequencyType.DAILY

        INSTANT -> AlertsFrequencyType.INSTANT

        else -> AlertsFrequencyType.INSTANT
    }

    private fun showDeleteConfirmation() {
        // Cancel only closes the dialog; only OK reaches the view model.
        AlertDialog.Builder(this)
                .setTitle(R.string.saved_search_delete_confirmation_title)
                .setMessage(R.string.saved_search_delete_confirmation_message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.onDelete(true)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()

    }

    object IntentBuilder {

        @JvmStatic
        fun forRentalSearch(context: Context, searchId: String): Intent {
            // The extra key must match the one read by the viewModel delegate, or the view model
            // gets an empty id.
            return Intent(context, RentalSavedSearchEditActivity::class.java)
                    .putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", searchId)
        }
    }

    /**
     * Serializable so it can travel as the "EXTRA_RESULT" extra in the intent passed to setResult.
     */
    data class Result(
            val savedSearchId: String,
            val isEdited: Boolean = false,
            val isDeleted: Boolean = false,
            val queryString: String? = null,
            val savedSearchName: String?) : Serializable

    companion object {
        /**
         * Supplies trackingPageName for this screen.
         */
        const val TRACKING_PAGE_NAME = "edit_rental_saved_search"

        /**
         * These strings are matched by initializeFrequencySettings when mapping stored frequencies
         * to AlertsFrequencyType.
         */
        const val NEVER = "NEVER"
        const val DAILY = "DAILY"
        const val INSTANT = "INSTANT"
    }

}
