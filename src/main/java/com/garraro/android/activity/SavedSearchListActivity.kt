/*
 * Shows the user's saved home and rental searches in a list and sends their run, edit and delete
 * taps through a view model. The activity watches view model state to switch between the loading
 * panel, the error panels and the pull-to-refresh spinner. It watches one-off action events to
 * open the search screen or an edit screen, and error events to show toasts. Adapter taps go back
 * to the view model as string ids and also log click events. Edit screens are opened for a result,
 * and onActivityResult reads their Result extra to tell the view model whether a search was
 * deleted or edited.
 */
package com.garraro.android.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.ActivitySavedSearchListBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.list.PaddingDecoration
import com.garraro.android.view.list.savedSearch.SavedSearchListAdapter
import com.garraro.android.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.viewmodel.SavedSearchListActivityViewModel.Action
import com.garraro.android.viewmodel.SavedSearchListActivityViewModel.Error
import com.garraro.android.viewmodel.SavedSearchListActivityViewModel.State
import com.garraro.android.viewmodel.SavedSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SavedSearchListActivity : Hilt_SavedSearchListActivity() {

    companion object {
        /**
         * Request codes tell onActivityResult which edit screen has returned, because the two
         * screens send back different Result types.
         */
        private const val REQUEST_CODE_SAVED_SEARCH_EDIT = 1
        private const val REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT = 2
    }

    override val trackingPageName: String get() = "saved_searches"

    @Inject lateinit var homeSearchUseCase: HomeSearchUseCase
    @Inject lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase
    @Inject lateinit var statsDUseCase: StatsDUseCase

    private val viewModel: SavedSearchListActivityViewModel by viewModels()
    /**
     * Built lazily, so it is first created when onCreate attaches it to the list; it gets the view
     * model so its rows can call back into it.
     */
    private val searchListAdapter by lazy { SavedSearchListAdapter(this, viewModel) }
    /**
     * Set in onCreate before any observer is registered, because the state observer reads
     * refreshContainer from it.
     */
    var binding: ActivitySavedSearchListBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySavedSearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A pull-to-refresh only asks the view model; the spinner is driven afterwards by the
        // Refreshing and Ready states.
        binding.refreshContainer.setOnRefreshListener { viewModel.onRefresh() }

        binding.savedSearchListView.apply {
            // Tells RecyclerView that changes to the adapter's items do not change the list's own
            // size, so it can skip a full relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SavedSearchListActivity)
            adapter = searchListAdapter
            addItemDecoration(PaddingDecoration(resources))
        }

        // Called last, once binding and the adapter exist, because the observers may fire at once
        // with the current values.
        bindViewModel()
    }

    /**
     * Does not call super: the view model decides when to leave and emits State.Finished, which
     * the state observer turns into finish().
     */
    override fun onBackPressed() {
        viewModel.onExit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button takes the same exit path as back.
        if (item.itemId == android.R.id.home) {
            viewModel.onExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SAVED_SEARCH_EDIT) {
            // A null data Intent, such as an edit screen closed with no result, returns with no
            // change; resultCode is never checked.
            val intent = data ?: return
            // The non-null cast throws if the extra is missing or of another type.
            val result = intent.getSerializableExtra("EXTRA_RESULT") as SavedSearchEditActivity.Result
            if (result.isDeleted()) {
                // Brokerage ids come back as numbers and are turned into strings for deletion, but
                // passed as they are when edited.
                viewModel.onSearchDeleted(result.savedSearchId.toString())
            } else if (result.isEdited()) {
                viewModel.onSearchEdited(result.savedSearchId)
            }
        } else if (requestCode == REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT) {
            val intent = data ?: return
            val result = intent.getSerializableExtra("EXTRA_RESULT") as RentalSavedSearchEditActivity.Result
            if (result.isDeleted()) {
                viewModel.onSearchDeleted(result.savedSearchId)
            } else if (result.isEdited()) {
                // Rental ids come back as strings; UUID.fromString throws IllegalArgumentException
                // if the id is not in UUID form.
                val uuid = UUID.fromString(result.savedSearchId)
                viewModel.onRentalSearchEdited(uuid)
            }
        } else {
            // Any other request code is left to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun bindViewModel() {
        viewModel.getState().observe(
            this,
            { state ->
                when (state) {
                    is State.Loading -> panelManager.showLoading()
                    is State.NoSearches -> panelManager.showError {
                        it.titleText = getString(R.string.saved_searches_no_result_title)
                        it.messageText = getString(R.string.saved_searches_no_result_details)
                        // An empty list reuses the error panel with its own title and text, and
                        // its button retries the load like the plain error case.
                        it.setAction { viewModel.onRetry() }
                    }
                    is State.Error -> panelManager.showError { it.setAction { viewModel.onRetry() } }
                    is State.Refreshing -> binding.refreshContainer.isRefreshing = true
                    is State.Ready -> {
                        // Ready clears both the spinner and any loading or error panel, whichever
                        // of them led here.
                        binding.refreshContainer.isRefreshing = false
                        panelManager.hidePanels()
                    }
                    is State.Finished -> finish()
                }
            }
        )

        viewModel.actionEvents.observe(
            this,
            { action: Action ->
                when(action) {
                    is Action.RunBrokerageSearch -> {
                        // A map-search stats tracker is started before the search screen opens;
                        // this activity then finishes, so back from the search does not return
                        // here.
                        statsDUseCase.startTracker(StatsTracker.MapSearch())
                        val intent = HomeSearchActivityIntents.intentForSavedSearch(
                            this,
                            homeSearchUseCase,
                            action.searchId,
                            action.brokerageSearchParams
                        )
                        startActivity(intent)
                        finish()
                    }
                    is Action.RunRentalsSearch -> {
                        statsDUseCase.startTracker(StatsTracker.MapSearch())
                        startActivity(
                            HomeSearchActivityIntents.intentForRentalSavedSearch(this, action.searchId)
                        )
                        finish()
                    }
                    is Action.EditBrokerageSearch ->  {
                        // Brokerage search ids are held as strings in the view model but must
                        // parse as Long here, or toLong throws NumberFormatException.
                        val intent = SavedSearchEditActivity.IntentBuilder.forSearch(this, action.searchId.toLong())
                        startActivityForResult(intent, REQUEST_CODE_SAVED_SEARCH_EDIT)
                    }
                    is Action.EditRentalsSearch ->  {
                        val intent = RentalSavedSearchEditActivity.IntentBuilder.forRentalSearch(this, action.searchId)
                        startActivityForResult(intent, REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT)
                    }
                    is Action.ConfirmDeleteSearch -> showDeleteConfirmation(action.searchId.toLong())
                }
            }
        )

        viewModel.errorEvents.observe(
            this,
            { error: Error ->
                when (error) {
                    // Only these two errors show a toast; any other error is ignored here.
                    Error.BadSearch -> {
                        Toast
                            .makeText(this, getString(R.string.saved_search_bad_search), Toast.LENGTH_SHORT)
                            .show()
                    }
                    Error.DeleteError -> {
                        Toast
                            .makeText(this, getString(R.string.saved_search_delete_error), Toast.LENGTH_LONG)
                            .show()
                    }
                    else -> Unit
                }
            }
        )

        viewModel.savedSearches.observe(
            this,
            { savedSearches: List<SavedSearchViewModel>? ->
                savedSearches ?: return@observe
                searchListAdapter.updateSavedSearches(savedSearches)
            }
        )
        // The adapter sends Long ids while the view model takes strings, so each id is converted;
        // each tap also logs a click with section "searches" and the button as target.
        searchListAdapter.runSearchEvents().observe(
            this,
            { searchId: Long ->
                viewModel.onRunSearch(searchId.toString())
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("searches")
                        .target("run_search_button")
                        .build()
                )
            }
        )
        searchListAdapter.editSearchEvents().observe(
            this,
            { searchId: Long ->
                viewModel.onEditSearch(searchId.toString())
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("searches")
                        .target("edit_search_button")
                        .build()
                )
            }
        )
        // The delete tap calls onDeleteSearch with the id alone, while the dialog's OK button
        // calls it again with true.
        searchListAdapter.deleteSearchEvents().observe(
            this,
            { searchId: Long ->
                viewModel.onDeleteSearch(searchId.toString())
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("searches")
                        .target("delete_search_button")
                        .build()
                )
            }
        )
    }

    private fun showDeleteConfirmation(searchId: Long) {
        // Cancel has no listener, so it only closes the dialog and nothing is deleted.
        AlertDialog.Builder(this)
            .setTitle(R.string.saved_search_delete_confirmation_title)
            .setMessage(R.string.saved_search_delete_confirmation_message)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.onDeleteSearch(searchId.toString(), true) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }
}
