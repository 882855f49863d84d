/*
 * Shows a form for creating a new saved search. It has a region search box, a scrolling filter
 * form and a Next button, and the box and the button are Compose views. The view model's state
 * LiveData sets two Compose state flags, and the button reads them to decide whether it is enabled
 * or loading. Regions are picked in SearchRegionActivity, and its result adds the name and id to
 * the view model. Next saves the search with a default name and both alert frequencies set to
 * NEVER, then opens the notifications screen for the saved id. onCreate must set binding before
 * any other step, because every helper reads it.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivitySaveNewSearchBinding
import com.garraro.android.core.feature.savedSearch.compose.SaveNewSearchNextButton
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.extensions.getHitRect
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.core.viewmodel.SaveNewSearchViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Hilt injects factory during super.onCreate, so the lazy viewModel must not be read before that
 * call.
 */
@AndroidEntryPoint
@Deprecated("replaced by SavedSearchEditActivity in search-ui; will be removed by CAPPS-4527")
class SaveNewSearchActivity : Hilt_SaveNewSearchActivity() {
    @Inject
    lateinit var factory: SaveNewSearchViewModel.Factory

    @VisibleForTesting
    val viewModel: SaveNewSearchViewModel by viewModels { object : AbstractSavedStateViewModelFactory(this, intent.extras) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return factory.create() as T
        }
    } }

    /**
     * Both flags start false, so the button is disabled and idle until a Ready state or a region
     * list enables it. Writing either flag recomposes the button.
     */
    internal val nextButtonEnabled = mutableStateOf(false)
    internal val nextButtonLoading = mutableStateOf(false)

    /**
     * Assigned first thing in onCreate; each helper below reads it, so they must run after that
     * assignment.
     */
    var binding: ActivitySaveNewSearchBinding by nullOnDestroy()
    /**
     * Held in a field so onDestroy can drop the reference.
     */
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()

    override val trackingPageName = TRACKING_PAGE_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setEdgeToEdge, because that method and its insets listener use binding
        // views.
        binding = ActivitySaveNewSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge()

        // Starts with empty parameters; populateSearchFilterForm replaces them once the view model
        // emits a saved search.
        binding.searchFilterForm.searchParameters = BrokerageSearchParameters()
        binding.composeMultiRegionSearch.setContent {
            BPRedfinTheme {
                // observeAsState begins with an empty list, so the box shows no regions until the
                // LiveData emits.
                val regionNames by viewModel.regionNames.observeAsState(emptyList())

                FeedRegionSearchBox(
                    regions = regionNames,
                    onRegionRemoved = { region ->
                        viewModel.onRegionRemoved(region)
                    },
                    onNavigate = { openNewActivity() }
                )
            }
        }
        binding.searchFilterForm.visibility = View.VISIBLE
        binding.searchFilterForm.trackingController = trackingController
        binding.searchFilterForm.inflateBelowTheFoldFilters()

        // Order matters: setupNextButtonClickListener runs after the observers and leaves the
        // button disabled and idle.
        initializeOnScrollChangedListener()
        bindViewModel()
        setupNextButton()
        setupNextButtonClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so a region added by the picker is
        // counted here. Any region enables the button, none disables it, and loading is always
        // cleared.
        if (viewModel.regionNamesList.isNotEmpty())
            updateNextButton(true, false)
        else
            updateNextButton(false, false)
    }

    override fun onDestroy() {
        onScrollChangedListener = null
        super.onDestroy()
    }

    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Navigation bar icons are dark-on-light unless the app uses its dark theme.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()

        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        if (binding != null) {
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }

        // The top system-bar inset becomes the divider's top padding, and the bottom inset becomes
        // the submit frame's bottom padding; the frame keeps its other paddings. For example,
        // insets of 24 and 48 px give padding of 24 at the top and 48 at the bottom. Returning
        // CONSUMED stops child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.actionbarDividerComposeView.setPadding(0, insets.top, 0, 0)
            binding.submitButtonFrame.setPadding(
                binding.submitButtonFrame.paddingLeft,
                binding.submitButtonFrame.paddingTop,
                binding.submitButtonFrame.paddingRight,
                insets.bottom
            )

            WindowInsetsCompat.CONSUMED
        }
    }

    private fun initializeOnScrollChangedListener() {
        // On every scroll in the view tree, the form gets the scroll view's hit rect, so it can
        // react to what is visible.
        onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            binding.searchFilterForm.onScrollChange(binding.scrollView.getHitRect())
        }
        // The listener was assigned just above, so it is non-null here.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener!!)
    }

    private fun bindViewModel() {
        observeViewModelState()
        observeSavedSearch()
        observeSaveNewSearchViewModel()
    }

    private fun observeViewModelState() {
        viewModel.state.observe(this) { state ->
            handleNextButtonState(state)
        }
    }

    /**
     * Only Ready enables the button. Only Saving shows loading, and it keeps the button disabled
     * so a second tap cannot start another save. Every other state leaves the button disabled and
     * idle.
     */
    private fun handleNextButtonState(state: SaveNewSearchViewModel.State) {
        when (state) {
            is SaveNewSearchViewModel.State.Initializing,
            is SaveNewSearchViewModel.State.Error,
            is SaveNewSearchViewModel.State.Disabled,
            is SaveNewSearchViewModel.State.Next,
            is SaveNewSearchViewModel.State.Finished -> updateNextButton(false, false)
            is SaveNewSearchViewModel.State.Ready -> updateNextButton(true, false)
            is SaveNewSearchViewModel.State.Saving -> updateNextButton(false, true)
        }
    }

    private fun observeSavedSearch() {
        // Every emission hides panels and resets the button to disabled. A null emission skips
        // filling the form and setting up alerts.
        viewModel.savedSearch.observe(this) {
            panelManager.hidePanels()
            it?.let { populateSearchFilterForm(it) }
            setupNextButtonClickListener()
            it?.let { initializeAlertSettings(it) }
        }
    }

    private fun populateSearchFilterForm(savedSearch: SavedSearch) {
        binding.searchFilterForm.searchParameters = savedSearch.searchParameters
        // When the schools filter expands, the view scrolls to the bottom so the expanded section
        // is in view, then clears focus.
        binding.searchFilterForm.schoolsFilterExpandedEvent.observe(this) {
            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            binding.scrollView.clearFocus()
        }
    }

    private fun setupNextButton() {
        binding.nextButton.setContent {
            BPRedfinTheme {
                val btnText = getString(R.string.saved_search_next)

                SaveNewSearchNextButton(
                    text = btnText,
                    enabled = nextButtonEnabled.value,
                    isLoading = nextButtonLoading.value,
                    onClick = {
                        onNavigateToNextScreen()
                        trackingController.trackClick {
                            section = "footer"
                            target = NEXT_BUTTON
                        }
                    }
                )
            }
        }
    }

    /**
     * Only disables the button and clears loading; the click handling itself lives in
     * setupNextButton's onClick.
     */
    private fun setupNextButtonClickListener() {
        updateNextButton(false, false)
    }

    private fun updateNextButton(enabled: Boolean, isLoading: Boolean) {
        nextButtonEnabled.value = enabled
        nextButtonLoading.value = isLoading
    }

    private fun initializeAlertSettings(savedSearch: SavedSearch) {
        // Either frequency is passed as null when the saved search has no savedSearchParams.
        alertSettingsViewModel.initializeFrequencies(
            savedSearch.savedSearchParams?.mobileFreq,
            savedSearch.savedSearchParams?.emailFreq
        )
    }

    private fun observeSaveNewSearchViewModel() {
        // EditSavedSearch opens the notifications screen for the given id. SaveError and
        // MaxRegionsReached show short toasts.
        viewModel.events.observe(this) { event ->
            when (event) {
                is SaveNewSearchViewModel.Event.EditSavedSearch -> navigateToSaveNewSearchEditNotifications(event.savedSearchId)
                SaveNewSearchViewModel.Event.SaveError -> Toast.makeText(this, SAVE_NEW_SEARCH_ERROR, Toast.LENGTH_SHORT).show()
                is SaveNewSearchViewModel.Event.MaxRegionsReached -> Toast.makeText(this, MAXIMUM_SAVED_SEARCH_REGIONS_REACHED, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @VisibleForTesting
    internal fun onNavigateToNextScreen() {
        // Saves with the default name, NEVER for both alert frequencies and whatever parameters
        // the filter form currently holds.
        viewModel.onSave(
            DEFAULT_SAVED_SEARCH_NAME,
            AlertsFrequencyType.NEVER,
            AlertsFrequencyType.NEVER,
            binding.searchFilterForm.searchParameters
        )
        // Navigates at once only if savedSearch already holds an id when onSave returns. Otherwise
        // nothing happens here, and the EditSavedSearch event can still navigate.
        viewModel.savedSearch.value?.id?.let { savedSearchId ->
            navigateToSaveNewSearchEditNotifications(savedSearchId)
        }
    }

    @VisibleForTesting
    internal fun openNewActivity() {
        val intent = Intent(this, SearchRegionActivity::class.java)
        // The picker returns through onActivityResult with REQUEST_CODE_SEARCH_REGION.
        startActivityForResult(intent, REQUEST_CODE_SEARCH_REGION)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (requestCode == REQUEST_CODE_SEARCH_REGION && resultCode == RESULT_OK) {
            // Missing extras become empty strings, and a blank name or id drops the whole result,
            // so the view model never gets half a region.
            val selectedRegionName = data?.getStringExtra(SELECTED_REGION_NAME).orEmpty()
            val selectedRegionId = data?.getStringExtra(SELECTED_REGION_ID).orEmpty()
            if (selectedRegionName.isNotBlank() && selectedRegionId.isNotBlank()) {
                updateFeedRegionSearchBox(selectedRegionName)
                viewModel.addRegionToSearchParams(selectedRegionName, selectedRegionId)
            }
        }
    }

    private fun updateFeedRegionSearchBox(selectedRegionName: String) {
        // The name is recorded in the view model first. The content set next observes regionNames,
        // so the box shows the new list.
        viewModel.addRegionName(selectedRegionName)
        binding.composeMultiRegionSearch.setContent {
            BPRedfinTheme {
                val regionNames by viewModel.regionNames.observeAsState(emptyList())

                FeedRegionSearchBox(
                    regions = regionNames,
                    onRegionRemoved = { region ->
                        viewModel.onRegionRemoved(region)
                    },
                    onNavigate = { openNewActivity() }
                )
            }
        }
    }

    private fun navigateToSaveNewSearchEditNotifications(savedSearchId: Long) {
        // The notifications screen only receives the saved search id.
        val intent = SaveNewSearchEditNotificationsActivity.IntentBuilder.forSaveNewSearchEditNotifications(this, savedSearchId)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, SAVE_NEW_SEARCH_EDIT_REQUEST_CODE)
    }

    /**
     * Serializable, so it can be placed in Intent or Bundle extras. Only savedSearchId and
     * savedSearchName are required; the flags default to false and queryString to null.
     */
    data class Result(
        val savedSearchId: Long,
        val isEdited: Boolean = false,
        val isDeleted: Boolean = false,
        val queryString: String? = null,
        val savedSearchName: String
    ) : Serializable
    object IntentBuilder {
        @JvmStatic
        fun forSaveNewSearch(context: Context): Intent {
            // The Intent carries no extras, so intent.extras given to the view model factory is
            // null when the activity is launched this way.
            return Intent(context, SaveNewSearchActivity::class.java)
        }
    }

    companion object {
        /**
         * The two request codes, 1001 and 7, differ, so results from the two launched activities
         * cannot be confused.
         */
        const val REQUEST_CODE_SEARCH_REGION = 1001
        const val SELECTED_REGION_NAME = "selected_region_name"
        const val SELECTED_REGION_ID = "selected_region_id"
        /**
         * Toast texts shown for the view model's MaxRegionsReached and SaveError events.
         */
        const val MAXIMUM_SAVED_SEARCH_REGIONS_REACHED = "You can only add up to 5 regions."
        const val SAVE_NEW_SEARCH_ERROR = "Failed to save search."
        const val DEFAULT_SAVED_SEARCH_NAME = "New saved search"
        const val TRACKING_PAGE_NAME = "feed_new_search_flow_filters"
        const val NEXT_BUTTON = "next_button"
        const val SAVE_NEW_SEARCH_EDIT_REQUEST_CODE = 7
    }
}
