/*
 * Runs the onboarding location search screen: a search bar whose text edits start autocomplete
 * requests that fill a suggestion list, plus a "current location" option. Each text change reads
 * the current search parameters once from the activity-scoped search view model, cancels the
 * running autocomplete task and starts a new one. That task's callback converts the results and
 * hands them to the adapter owned by the search bar helper. Row taps arrive as a local broadcast,
 * which is registered only between onResume and onPause, and are forwarded to that same helper.
 * Events from both view models, and the back button, all navigate to the location fragment.
 */
package com.garraro.android.fragment.apponboarding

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.analytics.search.AutocompleteHelper
import com.garraro.android.analytics.search.SearchBoxTracker
import com.garraro.android.databinding.AppOnboardingLocationListBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.feature.solr.model.AutoCompleteData
import com.garraro.android.fragment.AbstractRedfinFragment
import com.garraro.android.task.SolrAutoCompleteTask
import com.garraro.android.task.core.Callback
import com.garraro.android.util.SolrSearchBarUtil
import com.garraro.android.util.SolrUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.navigateSafe
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingLocationListViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingLocationListFragment: AbstractRedfinFragment() {
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so it is only
     * usable while the view exists.
     */
    private var binding: AppOnboardingLocationListBinding by nullOnDestroy(this)
    internal val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingLocationListViewModel by viewModels()
    /**
     * Holds the latest autocomplete request; each text change cancels the previous one before
     * creating its replacement.
     */
    internal var solrAutoCompleteTask: SolrAutoCompleteTask? = null
    /**
     * Created in setupSearchToolbar and reached only through safe calls, so row taps and results
     * arriving before setup or after onDestroy do nothing.
     */
    private var solrSearchBarUtil: SolrSearchBarUtil? = null
    private var searchBoxTracker: SearchBoxTracker? = null
    @Inject lateinit var autocompleteHelper: AutocompleteHelper
    @Inject lateinit var homeSearchUseCase: HomeSearchUseCase

    /**
     * Only the autocomplete row click action is acted on; any other action is only logged.
     */
    private val autoCompleteBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("AbstractRedfinFragment", intent.extras.toString())
            when (intent.action) {
                "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK" -> handleAutocompleteRowClick(intent)
                else -> { /* no-op */ }
            }
        }
    }

    /**
     * A row flagged as an invalid region for multi-region search first clears the current search
     * through the view model, and only then is the row forwarded. The row type falls back to 1
     * when the extra is absent; the string extras may be null.
     */
    private fun handleAutocompleteRowClick(intent: Intent) {
        if (intent.getBooleanExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH", false)) {
            activitySearchVm.onClearButtonClicked()
        }

        solrSearchBarUtil?.handleExactAutoCompleteRowMatch(
            intent.getIntExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE", 1),
            intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL"),
            intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID"),
            intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING"),
            intent.getStringArrayListExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS"),
            null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so back presses go to the location
        // fragment only while this fragment is started, instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppOnboardingLocationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appOnboardingLocationListSearchBar.getListToggleButton().visibility = View.GONE
        binding.appOnboardingLocationListSearchBar.getEditText().let {
            // Deferred with post so focus and the implicit keyboard request run after the view is
            // attached and laid out.
            it.post {
                it.requestFocus()
                val imm = it.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        setupSearchToolbar()

        // Tells the shared progress model which onboarding step is on screen.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.LocationList)
        // Bound to the view lifecycle so callbacks stop once the view, and with it the binding, is
        // destroyed.
        activitySearchVm.searchEvent.observe(viewLifecycleOwner) { activityVmEventObserver(it) }
        activitySearchVm.paramState.observe(viewLifecycleOwner) { activityVmStateObserver(it) }
        fragmentVm.events.observe(viewLifecycleOwner) { fragmentEventObserver(it) }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so row taps are handled only while this screen is
        // resumed.
        registerLocalReceiver(autoCompleteBroadcastReceiver,
            IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"))
    }

    override fun onPause() {
        super.onPause()
        unregisterLocalReceiver(autoCompleteBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helpers and the last task; later callbacks and taps see null and are
        // skipped by the safe calls.
        solrAutoCompleteTask = null
        solrSearchBarUtil = null
        searchBoxTracker = null
    }

    private fun setupSearchToolbar() {
        // The activity search view model receives the search bar's own callbacks, so region
        // changes made there reach the shared search state.
        binding.appOnboardingLocationListSearchBar.addSearchBarCallbackListener(activitySearchVm)
        binding.appOnboardingLocationListSearchBar.getBackbutton()?.visibility = View.VISIBLE
        binding.appOnboardingLocationListSearchBar.getListToggleButton().visibility = View.GONE
        // Both view models are told of the tap: the screen-level one for this fragment's events
        // and the activity one for the shared search.
        binding.appOnboardingLocationListCurrentLocationText.setOnClickListener {
            fragmentVm.currentLocationClick()
            activitySearchVm.currentLocationClick()
        }
        binding.appOnboardingLocationListSearchBar.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */}
            // Runs for every edit, including clearing the text; for example "  Austin " becomes
            // the query "Austin".
            override fun afterTextChanged(s: Editable?) {
                binding.appOnboardingAutocompleteView.bringToFront()
                val solrSearchString = s.toString().trim()
                // firstOrError takes one search-parameter value per edit; the subscription is kept
                // in compositeDisposable.
                compositeDisposable.add(
                    activitySearchVm.searchParameters
                        .firstOrError()
                        .subscribeBy (
                            onSuccess = { sp ->
                                solrAutoCompleteTask?.cancel()
                                context?.also {
                                    // The callback captures this edit's query string, so results
                                    // are converted against the text that produced them.
                                    solrAutoCompleteTask = SolrAutoCompleteTask(
                                        it,
                                        activitySearchVm.lastUsedMarketName,
                                        getAutoCompleteDataCallback(solrSearchString),
                                        solrSearchString,
                                        3,
                                        sp.baseRegion,
                                        true,
                                        activitySearchVm.lastLatitude,
                                        activitySearchVm.lastLongitude
                                    )
                                }
                                solrAutoCompleteTask?.execute()
                            }
                        )
                )
            }
        })
        // Set before the helper builds the autocomplete adapter for this list.
        binding.appOnboardingAutocompleteView.layoutManager = LinearLayoutManager(context)
        searchBoxTracker = SearchBoxTracker(trackingController)
        // The helper shares the search bar, suggestion list, tracker and activity view model.
        // initializeAutoCompleteAdapter creates the adapter that getAutoCompleteDataCallback later
        // fills.
        solrSearchBarUtil = SolrSearchBarUtil(
            activity,
            trackingController,
            activitySearchVm,
            null,
            binding.appOnboardingLocationListSearchBar,
            true,
            binding.appOnboardingAutocompleteView,
            searchBoxTracker
        ).also { it.initializeAutoCompleteAdapter() }
    }

    /**
     * Only a region click leaves this screen; a location request is ignored here.
     */
    private fun activityVmEventObserver(event: AppOnboardingActivitySearchViewModel.SearchEvent) {
        when(event) {
            is AppOnboardingActivitySearchViewModel.SearchEvent.RegionClick -> {
                findNavController()
                    .navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment())
            }
            AppOnboardingActivitySearchViewModel.SearchEvent.RequestLocation -> { /*no-op*/ }
        }
    }

    /**
     * New search parameters redraw the region list in the bar, empty the typed text and show the
     * suggestion list; the Init state changes nothing.
     */
    internal fun activityVmStateObserver(state: AppOnboardingActivitySearchViewModel.SearchParamState) {
        when(state) {
            is AppOnboardingActivitySearchViewModel.SearchParamState.SearchParams -> {
                binding.appOnboardingLocationListSearchBar.refreshRegionListInUI(state.searchParameters.regions)
                binding.appOnboardingLocationListSearchBar.clearText()
                binding.appOnboardingAutocompleteView.visibility = View.VISIBLE
            }
            AppOnboardingActivitySearchViewModel.SearchParamState.Init -> { /*no-op*/ }
        }
    }

    /**
     * ShowLocationScreen navigates with the same directions as the back button and a region click.
     */
    private fun fragmentEventObserver(event: AppOnboardingLocationListViewModel.Event) {
        when(event) {
            is AppOnboardingLocationListViewModel.Event.ShowLocationScreen -> {
                findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment())
            }
        }
    }

    /**
     * The exception argument is ignored, and a null result leaves the list unchanged. Otherwise
     * the item count and the converted entities are computed from the same data. The entities are
     * annotated with the hit count, market and query, an impression is tracked, and the adapter
     * data is replaced. The market name is read when the result arrives, not when the request was
     * made.
     */
    internal fun getAutoCompleteDataCallback(solrSearchString: String): Callback<AutoCompleteData> {
        return Callback<AutoCompleteData> { data: AutoCompleteData?, _: Exception? ->
            val marketName = activitySearchVm.lastUsedMarketName
            if (data != null) {
                val totalHits = SolrUtil.getItemCount(data)
                val convertedData = SolrUtil.convertToEntityList(data, solrSearchString, marketName)
                autocompleteHelper.setAutocompleteInfoToEntities(
                    convertedData,
                    totalHits,
                    marketName,
                    activitySearchVm.lastUsedBusinessMarketId,
                    solrSearchString
                )
                // Uses the business market id from homeSearchUseCase, whereas the annotation above
                // uses the one from the activity view model.
                searchBoxTracker?.autocompleteSuggestionImpression(
                    SolrUtil.getItemCount(data),
                    marketName,
                    homeSearchUseCase.lastUsedBusinessMarketId)
                solrSearchBarUtil?.getAutoCompleteAdapter()?.setData(convertedData, true)
            }
        }
    }

    /**
     * Page name attached to tracking from this screen.
     */
    override fun getTrackingPageName(): String {
        return "onboarding_flow"
    }
}
