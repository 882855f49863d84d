/*
 * Runs the onboarding screen where the user types a location and picks it from autocomplete
 * suggestions. Each text edit reads the current search parameters from the activity-scoped search
 * view model and starts an autocomplete task for that base region. The task's callback tags every
 * suggestion row with position data for tracking, then hands the list to the adapter owned by
 * SolrSearchBarUtil. Row taps come back as a local broadcast, received only while the fragment is
 * resumed, and go to that same utility. Region-click events, fragment events and the back button
 * all navigate to the search set-up screen.
 */
package com.garraro.android.feature.onboarding.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.task.SolrAutoCompleteTask
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.util.SolrLegacyUtil
import com.garraro.android.core.util.SolrSearchBarUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel.AppOnboardingScreen
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel.SearchEvent
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel.SearchParamState
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationListViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import com.garraro.feature.onboarding.databinding.AppOnboardingLocationListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingLocationListFragment : Hilt_AppOnboardingLocationListFragment() {

    /**
     * Injected; used only for the business market id sent with autocomplete impression tracking.
     */
    @Inject
    lateinit var getSearchMarketInfo: GetSearchMarketInfo

    private var binding: AppOnboardingLocationListBinding by nullOnDestroy()
    /**
     * Holds the latest autocomplete request so the next keystroke can cancel it before starting a
     * new one.
     */
    private var solrAutoCompleteTask: SolrAutoCompleteTask? = null
    /**
     * Created in setupSearchToolbar and owns the autocomplete adapter; it is null before that and
     * after onDestroy, so every use goes through a safe call.
     */
    private var solrSearchBarUtil: SolrSearchBarUtil? = null
    /**
     * The same instance is passed to solrSearchBarUtil and used directly for impression tracking.
     */
    private var searchBoxTracker: SearchBoxTracker? = null

    /**
     * Both activity-scoped view models are shared with the other onboarding screens, so their
     * state outlives this fragment.
     */
    private val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingLocationListViewModel by viewModels()

    /**
     * Only the autocomplete row-click action is handled; a broadcast with any other action is just
     * logged.
     */
    private val autoCompleteBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("AbstractRedfinFragment", intent.extras.toString())
            when (intent.action) {
                "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK" -> handleAutocompleteRowClick(intent)
            }
        }
    }

    override val trackingPageName: String = "onboarding_flow"

    /**
     * RegionClick moves on to the set-up screen; RequestLocation needs no action in this fragment.
     */
    private fun activityVmEventObserver(event: SearchEvent) {
        when (event) {
            is SearchEvent.RegionClick -> {
                findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingSearchSetUpFragment())
            }
            SearchEvent.RequestLocation -> {
            }
        }
    }

    /**
     * SearchParams redraws the region chips from the new regions, empties the typed text and makes
     * the suggestion list visible; Init changes nothing.
     */
    private fun activityVmStateObserver(state: SearchParamState) {
        when (state) {
            SearchParamState.Init -> {
            }
            is SearchParamState.SearchParams -> {
                binding.appOnboardingLocationListSearchBar.apply {
                    refreshRegionListInUI(state.searchParameters.regions)
                    clearText()
                }
                binding.appOnboardingAutocompleteView.visibility = View.VISIBLE
            }
        }
    }

    private fun fragmentEventObserver(event: AppOnboardingLocationListViewModel.Event) {
        when (event) {
            is AppOnboardingLocationListViewModel.Event.ShowLocationScreen -> {
                findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingSearchSetUpFragment())
            }
        }
    }

    /**
     * Passing this ties the callback to the fragment lifecycle. Back therefore navigates forward
     * to the set-up screen instead of popping the stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingSearchSetUpFragment())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppOnboardingLocationListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus the search field and show the keyboard
        binding.appOnboardingLocationListSearchBar.editText.apply {
            // Posting defers the request until the view is attached, which focus and showSoftInput
            // need to take effect.
            post {
                requestFocus()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Creates solrSearchBarUtil, which the row-click receiver registered later in onResume
        // depends on.
        setupSearchToolbar()

        activityFlowVm.updateScreen(AppOnboardingScreen.LocationList)

        // Observers are bound to viewLifecycleOwner, so they stop before binding is released with
        // the view.
        activitySearchVm.searchEvent.observe(viewLifecycleOwner, ::activityVmEventObserver)
        activitySearchVm.paramState.observe(viewLifecycleOwner, ::activityVmStateObserver)

        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentEventObserver)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so row clicks are handled only while this fragment is resumed.
        registerLocalReceiver(autoCompleteBroadcastReceiver, IntentFilter("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"))
    }

    override fun onPause() {
        super.onPause()
        unregisterLocalReceiver(autoCompleteBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the helpers; late callbacks then hit the safe calls and do nothing.
        solrAutoCompleteTask = null
        solrSearchBarUtil = null
        searchBoxTracker = null
    }

    // region SolrSearchBar utilities

    private fun getAutoCompleteDataCallback(solrSearchString: String): Callback<AutoCompleteLegacyData> {
        // A null response is ignored and the adapter keeps its previous rows. Otherwise the
        // response is converted to entities, tagged and pushed to the adapter.
        return Callback<AutoCompleteLegacyData> { response, _ ->
            val lastUsedMarketName = activitySearchVm.lastUsedMarketName

            response?.let { autoCompleteLegacyRequest ->
                val numAutocompletes = SolrLegacyUtil.getItemCount(autoCompleteLegacyRequest)
                val entityList = SolrLegacyUtil.convertToEntityList(autoCompleteLegacyRequest, solrSearchString, lastUsedMarketName)

                // autocompleteIndex counts all tagged rows across sections, and numRowsInSection
                // restarts at each section header. For example, take [Section(numRows=2), Row,
                // Row, Section(numRows=1), Recent]. The rows get index 0 and 1, in-section 0 and
                // 1, with sectionIndex 2. The Recent entry gets index 2, in-section 0, with
                // sectionIndex 1.
                var autocompleteIndex = 0
                var numRowsInSection = 0
                var sectionIndex = 0

                // Attach position info for tracking to each row
                for (entity in entityList) {
                    if (entity is AutoCompleteLegacySectionEntity) {
                        numRowsInSection = 0
                        // sectionIndex takes the header's numRows value, not a running section
                        // count.
                        sectionIndex = entity.numRows
                    } else if (entity is AutoCompleteLegacyRowEntity) {
                        entity.setRiftInfo(
                            autocompleteIndex,
                            numRowsInSection,
                            sectionIndex,
                            numAutocompletes,
                            emptyList(),
                            activitySearchVm.lastUsedBusinessMarketId
                        )
                        autocompleteIndex++
                        numRowsInSection++
                    } else if (entity is AutoCompleteLegacyRecentEntity) {
                        entity.setRiftInfo(
                            autocompleteIndex,
                            numRowsInSection,
                            sectionIndex,
                            numAutocompletes,
                            lastUsedMarketName,
                            activitySearchVm.lastUsedBusinessMarketId,
                            solrSearchString
                        )
                        autocompleteIndex++
                        numRowsInSection++
                    }
                }

                // Reports the same item count as numAutocompletes, along with the market name and
                // business market id.
                searchBoxTracker?.autocompleteSuggestionImpression(SolrLegacyUtil.getItemCount(response), lastUsedMarketName, getSearchMarketInfo.lastUsedBusinessMarketId)

                solrSearchBarUtil?.autoCompleteAdapter?.setData(entityList, true)
            }
        }
    }

    /**
     * A row flagged as invalid for multi-region search first clears the current selection through
     * the view model. The row is then handled as usual.
     */
    private fun handleAutocompleteRowClick(intent: Intent) {
        if (intent.getBooleanExtra(
                "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH",
                false
            )
        ) {
            activitySearchVm.onClearButtonClicked()
        }
        solrSearchBarUtil?.handleExactAutoCompleteRowMatch(
            intent.getIntExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE", 1),
            intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL"),
            intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID"),
            intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING"),
            intent.getStringArrayListExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS"),
            null
        )
    }

    private fun setupSearchToolbar() {
        binding.apply {
            appOnboardingLocationListSearchBar.apply {
                addSearchBarCallbackListener(this@AppOnboardingLocationListFragment.activitySearchVm)
                setTextStyle()
                backbutton?.visibility = View.VISIBLE
                listToggleButton.visibility = View.GONE
            }
        }

        // Both view models are notified. Any ShowLocationScreen event from the fragment view model
        // then navigates through fragmentEventObserver.
        binding.appOnboardingLocationListCurrentLocationText.setOnClickListener {
            fragmentVm.currentLocationClick()
            activitySearchVm.currentLocationClick()
        }

        binding.appOnboardingLocationListSearchBar.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit brings the suggestion list to the front and queries with the trimmed
            // text, so "  Austin " is sent as "Austin".
            override fun afterTextChanged(s: Editable?) {
                binding.apply {
                    appOnboardingAutocompleteView.bringToFront()
                    val solrString = s.toString().trim()

                    // Query autocomplete suggestions for the current search region
                    lifecycleScope.launch {
                        // Only the first emission is read. If it is null or the flow ends empty,
                        // no request is made.
                        activitySearchVm.currentSearchParameters.firstOrNull()?.let { searchParams ->
                            val baseRegion = searchParams.baseRegion
                            // Any earlier task is cancelled before being replaced, so only the
                            // newest query's task is kept.
                            solrAutoCompleteTask?.cancel()
                            // When the fragment has no context, the task stays null and the
                            // execute call below is skipped.
                            solrAutoCompleteTask = context?.let {
                                SolrAutoCompleteTask(
                                    it,
                                    activitySearchVm.lastUsedMarketName,
                                    getAutoCompleteDataCallback(solrString),
                                    solrString,
                                    3,
                                    baseRegion,
                                    true,
                                    activitySearchVm.lastLatitude,
                                    activitySearchVm.lastLongitude,
                                )
                            }
                            solrAutoCompleteTask?.execute()
                        }
                    }
                }
            }
        })

        binding.apply {
            appOnboardingAutocompleteView.layoutManager = LinearLayoutManager(context)
            // set up auto complete adapter
            searchBoxTracker = SearchBoxTracker(trackingController)
            solrSearchBarUtil = SolrSearchBarUtil(
                activity,
                trackingController,
                activitySearchVm,
                null,
                appOnboardingLocationListSearchBar,
                true,
                appOnboardingAutocompleteView,
                searchBoxTracker
            )
            // The adapter must exist before any callback calls setData on it; otherwise that call
            // is skipped through the safe call.
            solrSearchBarUtil!!.initializeAutoCompleteAdapter()
        }
    }

    // endregion
}
