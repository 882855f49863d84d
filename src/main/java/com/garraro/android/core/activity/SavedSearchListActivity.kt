/*
 * Shows the user's saved searches in a pull-to-refresh list and turns taps on them into running,
 * editing or deleting a search. The activity observes the view model's state, action events, error
 * events and search list, and it sends the adapter's run, edit and delete taps back to the view
 * model, logging a click event for each. Edit screens are started for a result, and a Bouncer
 * feature check picks either a screen loaded by class name or the legacy edit activity. The same
 * check later decides how onActivityResult reads the result. Running a search first stores its
 * parameters through InsertCurrentQueryUseCase, then opens the search screen and finishes this
 * one. Binding must be inflated before setEdgeToEdge and bindViewModel run, because both read it.
 */
package com.garraro.android.core.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivitySavedSearchListBinding
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.list.PaddingDecoration
import com.garraro.android.core.view.list.savedSearch.SavedSearchListAdapter
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.Action.ConfirmDeleteSearch
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.Action.EditBrokerageSearch
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.Action.EditRentalsSearch
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.Action.RunBrokerageSearch
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.Action.RunRentalSearch
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.Error as ErrorEvent
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.State.Error
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.State.Finished
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.State.Loading
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.State.NoSearches
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.State.Ready
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel.State.Refreshing
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedSearchListActivity : Hilt_SavedSearchListActivity() {

    /**
     * Feature-flag source: the same ANDROID_MODERN_SAVED_SEARCH_SCREEN check chooses the edit
     * screen at launch and the result parser in onActivityResult, so the request and the parsing
     * of its result stay matched.
     */
    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Called as a suspend function with the search parameters and one of the two id kinds; it
     * returns a Result whose success value is a nullable query id.
     */
    @Inject
    lateinit var insertCurrentQueryUseCase: InsertCurrentQueryUseCase

    /**
     * Scoped to this activity through the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SavedSearchListActivityViewModel by viewModels()

    /**
     * Created on first access, which is in onCreate when the list is set up; the adapter is given
     * the view model as well as the context.
     */
    private val searchListAdapter by lazy {
        SavedSearchListAdapter(this, viewModel)
    }

    /**
     * Assigned in onCreate before setEdgeToEdge and the observers, which both read it.
     */
    var binding: ActivitySavedSearchListBinding by nullOnDestroy()

    override val trackingPageName: String
        get() = "saved_searches"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedSearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()

        // Pull-to-refresh only asks the view model to reload; the spinner is cleared when the
        // state becomes Ready.
        binding.refreshContainer.setOnRefreshListener {
            viewModel.onRefresh()
        }

        binding.savedSearchListView.apply {
            // Item changes never resize the RecyclerView itself, so it skips relayout of its own
            // bounds on adapter updates.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SavedSearchListActivity)
            adapter = searchListAdapter
            addItemDecoration(PaddingDecoration(resources))
        }

        // Observers are attached after the adapter is set, so the first delivered list has
        // somewhere to go.
        bindViewModel()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does not finish directly: the view model decides, and the activity finishes only
        // when the state becomes Finished.
        viewModel.onExit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button takes the same exit path as Back.
        if (item.itemId == android.R.id.home) {
            viewModel.onExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the two edit request codes are handled here; any other code goes to the superclass.
        when (requestCode) {
            REQUEST_CODE_SAVED_SEARCH_EDIT, REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT -> {
                // A null intent, as when the edit screen closes without setting a result, leaves
                // the list unchanged.
                if (data == null) {
                    return
                }
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
                    handleNewEditResult(data)
                    return
                }
                handleLegacyEditResult(requestCode, resultCode, data)
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Legacy results arrive as typed Result objects under "EXTRA_RESULT". Deleted takes precedence
     * over edited, and a result with neither flag does nothing. The brokerage id is numeric: it is
     * turned into a string for delete but passed as-is for edit. The rental id is a string and is
     * parsed as a UUID for edit.
     */
    private fun handleLegacyEditResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            REQUEST_CODE_SAVED_SEARCH_EDIT -> {
                when (val result = data.getSerializableExtra("EXTRA_RESULT")) {
                    is SavedSearchEditActivity.Result -> {
                        when {
                            result.isDeleted -> viewModel.onSearchDeleted(result.savedSearchId.toString())
                            result.isEdited -> viewModel.onSearchEdited(result.savedSearchId)
                        }
                    }
                }
            }

            REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT -> {
                when (val result = data.getSerializableExtra("EXTRA_RESULT")) {
                    is RentalSavedSearchEditActivity.Result -> {
                        when {
                            result.isDeleted -> viewModel.onSearchDeleted(result.savedSearchId)
                            result.isEdited -> viewModel.onRentalSearchEdited(UUID.fromString(result.savedSearchId))
                        }
                    }
                }
            }
        }
    }

    /**
     * The new edit screen's result class is not referenced here, so its savedSearchId, isDeleted
     * and isEdited fields are read by reflection. A missing id ends handling silently, and missing
     * flags count as false. For an edit, an id that parses as a Long, such as "12345" giving
     * 12345L, is a brokerage search; any other id is parsed as a rental UUID. Any exception,
     * including a bad UUID, is logged and dropped.
     */
    private fun handleNewEditResult(data: Intent) {
        val result = data.getSerializableExtra("EXTRA_RESULT")
        result?.let { serializable ->
            try {
                val savedSearchId = serializable.getResultField<String>("savedSearchId") ?: return
                val isDeleted = serializable.getResultField<Boolean>("isDeleted") ?: false
                val isEdited = serializable.getResultField<Boolean>("isEdited") ?: false

                when {
                    isDeleted -> viewModel.onSearchDeleted(savedSearchId)
                    isEdited -> {
                        val longId = savedSearchId.toLongOrNull()
                        if (longId != null) {
                            viewModel.onSearchEdited(longId)
                        } else {
                            val uuid = UUID.fromString(savedSearchId)
                            viewModel.onRentalSearchEdited(uuid)
                        }
                    }
                }
            } catch (e: Exception) {
                // If any field access fails, log and ignore
                Logger.exception(LOG_TAG, "Error handling edit result", e)
            }
        }
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, and
     * isAccessible lets private fields be read. T is erased, so the as? T cast is not checked
     * here; a value of another type fails only where the caller uses it, inside the caller's try
     * block. A missing or unreadable field yields null.
     */
    private fun <T> Serializable.getResultField(propertyName: String): T? {
        return try {
            javaClass.getDeclaredField(propertyName)
                .apply { isAccessible = true }
                .get(this) as? T
        } catch (e: Exception) {
            // Field doesn't exist or can't be read
            null
        }
    }

    private fun bindViewModel() {
        // Error and NoSearches both use the error panel with a retry action; NoSearches replaces
        // its title and message with the empty-list texts.
        viewModel.state.observe(this) { state ->
            when (state) {
                is Loading -> panelManager.showLoading()
                is Error -> panelManager.showError { setAction { viewModel.onRetry() } }
                is Refreshing -> binding.refreshContainer.isRefreshing = true
                is Ready -> {
                    // Ready ends both a refresh and any full-screen loading or error panel.
                    binding.refreshContainer.isRefreshing = false
                    panelManager.hidePanels()
                }
                is NoSearches -> panelManager.showError {
                    titleText = getString(R.string.saved_searches_no_result_title)
                    messageText = getString(R.string.saved_searches_no_result_details)
                    setAction { viewModel.onRetry() }
                }
                is Finished -> finish()
            }
        }

        // One-shot navigation requests from the view model; each is handled once as it arrives.
        viewModel.actionEvents.observe(this) { action ->
            when (action) {
                is RunBrokerageSearch -> runBrokerageSavedSearch(action.searchId, action.brokerageSearchParams)
                is RunRentalSearch -> runRentalSavedSearch(action.searchId, action.rentalSearchParameters)
                is EditBrokerageSearch -> {
                    // With the feature on, the new edit screen is looked up by its class name and
                    // given the brokerage id as a Long extra. Its result returns under
                    // REQUEST_CODE_SAVED_SEARCH_EDIT and is parsed by handleNewEditResult.
                    if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
                        val className = "com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity"
                        val clazz = Class.forName(className)

                        val intent = Intent(this, clazz).apply {
                            putExtra(
                                "extra_brokerage_saved_search_id",
                                action.searchId.toLong()
                            )
                        }
                        startActivityForResult(intent, REQUEST_CODE_SAVED_SEARCH_EDIT)
                    } else {
                        val intent = SavedSearchEditActivity.IntentBuilder.forSearch(this, action.searchId.toLong())
                        startActivityForResult(intent, REQUEST_CODE_SAVED_SEARCH_EDIT)
                    }
                }
                is EditRentalsSearch -> {
                    // The rental id is passed unchanged under the rental extra key and uses
                    // request code 2, so onActivityResult can tell rental edits from brokerage
                    // edits in the legacy path.
                    if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
                        val className = "com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity"

                        val clazz = Class.forName(className)

                        val intent = Intent(this, clazz).apply {
                            putExtra(
                                "extra_rental_saved_search_id",
                                action.searchId
                            )
                        }
                        startActivityForResult(intent, REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT)
                    } else {
                        val intent = RentalSavedSearchEditActivity.IntentBuilder.forRentalSearch(this, action.searchId)
                        startActivityForResult(intent, REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT)
                    }
                }
                is ConfirmDeleteSearch -> showDeleteConfirmation(action.searchId)
            }
        }

        // The delete failure toast stays up longer than the bad-search toast.
        viewModel.errorEvents.observe(this) { errorEvent ->
            when (errorEvent) {
                ErrorEvent.BadSearch -> Toast.makeText(this, getString(R.string.saved_search_bad_search), Toast.LENGTH_SHORT).show()
                ErrorEvent.DeleteError -> Toast.makeText(this, getString(R.string.saved_search_delete_error), Toast.LENGTH_LONG).show()
            }
        }

        // A null list is skipped, so the adapter keeps showing whatever it last received.
        viewModel.savedSearches.observe(this) { savedSearches ->
            savedSearches ?: return@observe
            searchListAdapter.updateSavedSearches(savedSearches)
        }

        // The adapter's ids are turned into strings before they reach the view model, which then
        // chooses the search type and emits the matching Run action.
        searchListAdapter.runSearchEvents().observe(this) {
            viewModel.onRunSearch(it.toString())
            trackingController.legacyTrackEvent(clickEventBuilder().section("searches").target("run_search_button").build())
        }

        searchListAdapter.editSearchEvents().observe(this) {
            viewModel.onEditSearch(it.toString())
            trackingController.legacyTrackEvent(clickEventBuilder().section("searches").target("edit_search_button").build())
        }

        // This first delete call carries no confirmation flag; the dialog's OK button later calls
        // onDeleteSearch again with true.
        searchListAdapter.deleteSearchEvents().observe(this) {
            viewModel.onDeleteSearch(it.toString())
            trackingController.legacyTrackEvent(clickEventBuilder().section("searches").target("delete_search_button").build())
        }
    }

    /**
     * Runs in lifecycleScope, so leaving the screen cancels the work. If the use case fails or
     * returns a null query id, nothing opens and the list stays on screen.
     */
    private fun runBrokerageSavedSearch(searchId: Long, params: BrokerageSearchParameters) {
        lifecycleScope.launch {
            insertCurrentQueryUseCase(
                params = params,
                brokerageSearchId = searchId
            ).onSuccess { queryId ->
                queryId?.let { startSearchActivity(it, searchId) }
            }
        }
    }

    /**
     * Same flow as the brokerage case, but it passes null for the brokerage id so only the rental
     * id extra is set.
     */
    private fun runRentalSavedSearch(searchId: String, params: RentalSearchParameters) {
        lifecycleScope.launch {
            insertCurrentQueryUseCase(
                params = params,
                rentalSearchId = searchId
            ).onSuccess { queryId ->
                queryId?.let { startSearchActivity(it, null, searchId) }
            }
        }
    }

    /**
     * The search screen is found by class name. FLAG_ACTIVITY_NEW_TASK is added, each saved-search
     * id extra is added only when it is non-null, and this activity finishes after the launch. If
     * the class cannot be found, the error is logged and the list stays open.
     */
    private fun startSearchActivity(queryId: Long, brokerageSaveSearchId: Long? = null, rentalSaveSearchId: String? = null) {
        try {
            val className = "com.garraro.android.feature.search.ui.activity.SearchActivity"
            val clazz = Class.forName(className)

            val intent = Intent(this, clazz).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
                brokerageSaveSearchId?.let {
                    putExtra("EXTRA_BROKERAGE_SAVED_SEARCH_ID", it)
                }
                rentalSaveSearchId?.let {
                    putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", it)
                }
            }
            startActivity(intent)
            finish()
        } catch (e: ClassNotFoundException) {
            Logger.exception(
                LOG_TAG,
                "Error with Activity Name: com.garraro.android.feature.search.ui.activity.SearchActivity",
                e
            )
        }
    }

    /**
     * Only OK deletes, by calling onDeleteSearch with the confirmation flag; Cancel has no
     * listener and just closes the dialog.
     */
    private fun showDeleteConfirmation(searchId: String) {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.saved_search_delete_confirmation_title)
            .setMessage(R.string.saved_search_delete_confirmation_message)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.onDeleteSearch(searchId, true) }
            .setNegativeButton(R.string.cancel, null).create().show()
    }

    /**
     * Configures this activity to draw edge-to-edge
     */
    private fun setEdgeToEdge() {
        // Lets content draw behind the status and navigation bars. Below API 35 the bar colors are
        // also made transparent here, and the navigation icon tint is set further down.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        // Action bar elevation comes from a dimension meant for the edge-to-edge layout.
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()
        if (binding != null) {
            // Shows the gradient divider drawn under the action bar.
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }
        // Insets for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets paddings to the view.
            view.updatePadding(top = insets.top, bottom = insets.bottom)

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // Navigation bar icons are dark when the app theme is light, and light when it is dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Match the navigation bar icons to the app theme
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightNavigationBars = !ThemeManager(this)
                .isAppDarkThemeForNonComposable()
        }
    }

    companion object {
        private const val LOG_TAG = "SavedSearchListActivity"
        /**
         * Request codes tell brokerage edits (1) from rental edits (2) when results come back in
         * onActivityResult.
         */
        private const val REQUEST_CODE_SAVED_SEARCH_EDIT = 1
        private const val REQUEST_CODE_RENTAL_SAVED_SEARCH_EDIT = 2
    }
}
