/*
 * Runs the onboarding step where the user types a location and picks from autocomplete
 * suggestions, and returns to the location step on back press, region click or a fragment view
 * model event. Each edit to the search box reads the current search parameters once, either
 * through a coroutine Flow or an Rx stream depending on a feature flag. It then cancels the held
 * SolrAutoCompleteTask and starts a new one whose callback turns the response into entities,
 * records an impression and fills the autocomplete adapter. Row taps come back as broadcasts,
 * handled only between onResume and onPause, and are passed to SolrSearchBarUtil. Search state
 * lives in activity-scoped view models shared with the other onboarding screens, and
 * setupSearchToolbar must run after the binding is inflated because it builds the helpers that the
 * callbacks use.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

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
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.task.SolrAutoCompleteTask
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.util.SolrLegacyUtil
import com.garraro.android.core.util.SolrSearchBarUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationListViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.feature.onboarding.databinding.AppOnboardingLocationListBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppOnboardingLocationListFragment : Hilt_AppOnboardingLocationListFragment() {

    @Inject
    lateinit var autocompleteHelper: AutocompleteLegacyHelper

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    /**
     * Created in setupSearchToolbar and set to null in onDestroy; every use goes through ?., so a
     * callback that runs after they are cleared does nothing.
     */
    private var searchBoxTracker: SearchBoxTracker? = null
    /**
     * Each text change calls cancel on the task held here and then replaces it with a new one.
     */
    var solrAutoCompleteTask: SolrAutoCompleteTask? = null
    private var solrSearchBarUtil: SolrSearchBarUtil? = null

    /**
     * Assigned in onCreateView and read only from view setup and view-bound callbacks.
     */
    private var binding: AppOnboardingLocationListBinding by nullOnDestroy()
    /**
     * Scoped to the activity, so its search parameters, last market name and coordinates are
     * shared across the onboarding fragments.
     */
    internal val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two activity-level view models above.
     */
    private val fragmentVm: AppOnboardingLocationListViewModel by viewModels()

    override fun getTrackingPageName(): String {
        return "onboarding_flow"
    }

    /**
     * Written as an exhaustive when expression, so adding a SearchEvent subtype requires a branch
     * here; RequestLocation is ignored on this screen.
     */
    private fun activityVmEventObserver(
        event: AppOnboardingActivitySearchViewModel.SearchEvent,
    ) = when (event) {
        AppOnboardingActivitySearchViewModel.SearchEvent.RequestLocation -> {
            // don't do anything
        }

        is AppOnboardingActivitySearchViewModel.SearchEvent.RegionClick -> {
            findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment())
        }
    }

    /**
     * A SearchParams state redraws the region list in the search bar, empties the typed text and
     * shows the autocomplete list; Init leaves the view unchanged.
     */
    internal fun activityVmStateObserver(
        state: AppOnboardingActivitySearchViewModel.SearchParamState,
    ) {
        when (state) {
            AppOnboardingActivitySearchViewModel.SearchParamState.Init -> {
                // don't do anything
            }

            is AppOnboardingActivitySearchViewModel.SearchParamState.SearchParams -> {
                binding.appOnboardingLocationListSearchBar.refreshRegionListInUI(state.searchParameters.regions)
                binding.appOnboardingLocationListSearchBar.clearText()
                binding.appOnboardingAutocompleteView.visibility = View.VISIBLE
            }

        }
    }

    private fun fragmentEventObserver(
        event: AppOnboardingLocationListViewModel.Event,
    ) = when (event) {
        is AppOnboardingLocationListViewModel.Event.ShowLocationScreen -> {
            findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so while it is at least started, back
        // goes to the location step instead of the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafe(AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = AppOnboardingLocationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appOnboardingLocationListSearchBar.listToggleButton.visibility = View.GONE

        // Focus the search box and show the keyboard once the view has been posted
        binding.appOnboardingLocationListSearchBar.editText.let {
            // Deferred with post so focus and the keyboard are requested after the view is
            // attached; SHOW_IMPLICIT lets the system decline to show it.
            it.post {
                it.requestFocus()
                val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        setupSearchToolbar()

        // Tells the shared progress view model which onboarding step is on screen.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.LocationList)

        // Observed with viewLifecycleOwner, so observers are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        activitySearchVm.searchEvent.observe(viewLifecycleOwner) { event ->
            activityVmEventObserver(event)
        }

        activitySearchVm.paramState.observe(viewLifecycleOwner) { searchParams ->
            activityVmStateObserver(searchParams)
        }

        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentEventObserver)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so autocomplete row taps are handled only while
        // this fragment is resumed.
        registerLocalReceiver(
            autoCompleteBroadcastReceiver,
            IntentFilter("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK")
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterLocalReceiver(autoCompleteBroadcastReceiver)
    }

    /**
     * Drops the helpers built in setupSearchToolbar so later callbacks find them null.
     */
    override fun onDestroy() {
        super.onDestroy()
        solrAutoCompleteTask = null
        solrSearchBarUtil = null
        searchBoxTracker = null
    }

    /**
     * Only the autocomplete row click action is handled; any other action falls through to the
     * empty branch.
     */
    private val autoCompleteBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("AbstractRedfinFragment", "${intent.extras}")
            when (intent.action) {
                "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK" -> handleAutocompleteRowClick(intent)
                else -> {}
            }
        }
    }

    /**
     * Captures solrSearchString, so each response is converted against the query that requested
     * it. A null response leaves the adapter's current suggestions in place. For a non-null one,
     * the entities are built, annotated by autocompleteHelper with the suggestion count, market
     * and query, and logged as an impression before being handed to the adapter.
     */
    internal fun getAutoCompleteDataCallback(solrSearchString: String): Callback<AutoCompleteLegacyData> {
        return Callback<AutoCompleteLegacyData> { autoCompleteLegacyData, _ ->
            val lastUsedMarketName = activitySearchVm.lastUsedMarketName

            // Make sure service call was successful and that there are valid results
            if (autoCompleteLegacyData != null) {

                // Store autocomplete data in model class
                val numberOfSuggestions = SolrLegacyUtil.getItemCount(autoCompleteLegacyData)
                val entities = SolrLegacyUtil.convertToEntityList(
                    autoCompleteLegacyData,
                    solrSearchString,
                    lastUsedMarketName
                )
                autocompleteHelper.setAutocompleteInfoToEntities(
                    entities,
                    numberOfSuggestions,
                    lastUsedMarketName,
                    activitySearchVm.lastUsedBusinessMarketId,
                    solrSearchString
                )

                searchBoxTracker?.autocompleteSuggestionImpression(
                    SolrLegacyUtil.getItemCount(autoCompleteLegacyData),
                    lastUsedMarketName,
                    homeSearchUseCase.lastUsedBusinessMarketId
                )

                // Put data in list adapters
                solrSearchBarUtil?.autoCompleteAdapter?.setData(entities, true)
            }
        }
    }

    /**
     * If the row is flagged as an invalid region for multi-region search, the current selection is
     * cleared first. The row type falls back to 1 when the extra is missing, and the string extras
     * may be null.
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
            intent.getIntExtra(
                "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE",
                1
            ),
            intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL"),
            intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID"),
            intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING"),
            intent.getStringArrayListExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS"),
            null,
        )
    }

    /**
     * Wires the search bar to the shared view model, the current-location link to both view
     * models, and the text watcher to the autocomplete request. It then creates the RecyclerView
     * layout manager, the tracker and the search-bar helper that the autocomplete callback relies
     * on.
     */
    private fun setupSearchToolbar() {

        binding.appOnboardingLocationListSearchBar.addSearchBarCallbackListener(activitySearchVm)
        binding.appOnboardingLocationListSearchBar.backbutton?.visibility = View.VISIBLE
        binding.appOnboardingLocationListSearchBar.listToggleButton.visibility = View.GONE

        binding.appOnboardingLocationListCurrentLocationText.setOnClickListener {
            // Both view models are notified, so a single tap updates this fragment's own events
            // and the shared search state.
            fragmentVm.currentLocationClick()
            activitySearchVm.currentLocationClick()
        }

        // Add text change listener on search box text view to provide auto complete results
        binding.appOnboardingLocationListSearchBar.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.appOnboardingAutocompleteView.bringToFront()
                // Trimmed before use, so "  Seattle " is sent as "Seattle" and whitespace-only
                // input becomes an empty query.
                val solrSearchString = s.toString().trim()

                // Both branches do the same work; the flag only chooses between reading search
                // parameters from a coroutine Flow or from an Rx stream.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                    lifecycleScope.launch {
                        // Takes only the first emission; if the flow completes without emitting,
                        // no request is made for this edit.
                        val savedSearchParameters = activitySearchVm.currentSearchParameters.firstOrNull() ?: return@launch
                        val baseRegion: Region = savedSearchParameters.baseRegion

                        // Cancel any previous autocomplete tasks running
                        solrAutoCompleteTask?.cancel()

                        // If the fragment is detached, context is null and no new task is built
                        // for this text.
                        context?.let { ctx ->
                            val activeMarketName = activitySearchVm.lastUsedMarketName
                            solrAutoCompleteTask = SolrAutoCompleteTask(
                                ctx,
                                activeMarketName,
                                getAutoCompleteDataCallback(solrSearchString),
                                solrSearchString,
                                3,
                                baseRegion,
                                true,
                                activitySearchVm.lastLatitude,
                                activitySearchVm.lastLongitude,
                            )
                        }
                        solrAutoCompleteTask?.execute()
                    }
                } else {
                    // Added to compositeDisposable so this one-shot subscription is disposed along
                    // with the others it holds; firstOrError completes after the first emitted
                    // parameters.
                    compositeDisposable.add(
                        activitySearchVm.searchParameters
                            .firstOrError()
                            .subscribeBy(
                                onSuccess = { savedSearchParameters ->
                                    val baseRegion: Region = savedSearchParameters.baseRegion

                                    // Cancel any previous autocomplete tasks running
                                    solrAutoCompleteTask?.cancel()

                                    context?.let { ctx ->
                                        val activeMarketName = activitySearchVm.lastUsedMarketName
                                        solrAutoCompleteTask = SolrAutoCompleteTask(
                                            ctx,
                                            activeMarketName,
                                            getAutoCompleteDataCallback(solrSearchString),
                                            solrSearchString,
                                            3,
                                            baseRegion,
                                            true,
                                            activitySearchVm.lastLatitude,
                                            activitySearchVm.lastLongitude,
                                        )
                                    }
                                    solrAutoCompleteTask?.execute()
                                },
                            )
                    )
                }
            }
        })

        // Setup autocomplete RecyclerView
        binding.appOnboardingAutocompleteView.layoutManager = LinearLayoutManager(context)

        // Setup search box util
        searchBoxTracker = SearchBoxTracker(trackingController)
        // The autocomplete callback reaches the adapter through autoCompleteAdapter?., so
        // suggestions appear only after initializeAutoCompleteAdapter below has run.
        solrSearchBarUtil = SolrSearchBarUtil(
            activity,
            trackingController,
            activitySearchVm,
            null,
            binding.appOnboardingLocationListSearchBar,
            true,
            binding.appOnboardingAutocompleteView,
            searchBoxTracker,
            false,
        )
        solrSearchBarUtil?.initializeAutoCompleteAdapter()
    }
}
