/*
 * Runs the onboarding step where the user types a place into a search bar and picks a suggestion
 * from an autocomplete list. Each text change starts a new autocomplete task from the current
 * search parameters, and that task's callback fills the adapter owned by the search bar helper and
 * records an impression. A tapped suggestion row arrives as a local broadcast and is passed to the
 * same helper. Events and state from the activity-scoped view models drive navigation to the
 * search set-up screen and refresh the shown region list. The receiver is live only between
 * onResume and onPause, and the helpers built in setupSearchToolbar are dropped in onDestroy.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.task.SolrAutoCompleteTask
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.util.SolrLegacyUtil
import com.garraro.android.core.util.SolrSearchBarUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationListViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.feature.onboarding.databinding.AppOnboardingLocationListBpBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AppOnboardingLocationListBpFragment : Hilt_AppOnboardingLocationListBpFragment() {
    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * The two activity-scoped view models are shared with the activity's other fragments, so
     * search parameters, the last-used market and location outlive a move between onboarding
     * screens. fragmentVm belongs to this fragment only.
     */
    internal val activitySearchVm: AppOnboardingBpActivitySearchViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingBpActivityFlowViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingLocationListViewModel by viewModels()

    /**
     * Assigned in onCreateView and read by every later view callback, including the text watcher
     * and the state observer.
     */
    private var binding: AppOnboardingLocationListBpBinding by nullOnDestroy()
    /**
     * These three helpers stay null until setupSearchToolbar runs and are nulled again in
     * onDestroy, so code that reaches them through ?. does nothing outside that window.
     */
    private var searchBoxTracker: SearchBoxTracker? = null
    internal var solrAutoCompleteTask: SolrAutoCompleteTask? = null
    private var solrSearchBarUtil: SolrSearchBarUtil? = null

    @Inject
    lateinit var autocompleteHelper: AutocompleteLegacyHelper

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner and enabled from the start, so Back
        // always goes to the search set-up destination instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafe(AppOnboardingLocationListBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppOnboardingLocationListBpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Autofocus search bar experience
        binding.appOnboardingLocationListSearchBar.editText.let { editText ->
            editText.post {
                editText.requestFocus()

                val imm = editText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Must run before the observers and before any typing, because it creates
        // solrSearchBarUtil and searchBoxTracker, which the autocomplete callback and row-click
        // handler use.
        setupSearchToolbar()

        activityFlowVm.updateScreen(AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.LocationList)

        // Observing with viewLifecycleOwner ties these handlers to the view, so they stop when the
        // view is torn down and cannot touch a cleared binding.
        activitySearchVm.searchEvent.observe(this.viewLifecycleOwner, ::activityVmEventObserver)
        activitySearchVm.paramState.observe(this.viewLifecycleOwner, ::activityVmStateObserver)
        fragmentVm.events.observe(this.viewLifecycleOwner, ::fragmentEventObserver)
    }

    override fun onResume() {
        super.onResume()

        // Pairing this with the unregister in onPause means suggestion-row clicks are handled only
        // while this fragment is resumed.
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
     * Only drops the references; a task already running is not cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()

        solrAutoCompleteTask = null
        solrSearchBarUtil = null
        searchBoxTracker = null
    }

    /**
     * Reacts only to the autocomplete row-click action; any other action falls through the when
     * and is ignored after the extras are logged.
     */
    private val autoCompleteBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("AbstractRedfinFragment", intent.extras.toString())
            when (intent.action) {
                "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK" -> handleAutocompleteRowClick(intent)
            }
        }
    }

    /**
     * RegionClick leads to the search set-up screen; RequestLocation is deliberately ignored on
     * this screen.
     */
    private fun activityVmEventObserver(event: AppOnboardingBpActivitySearchViewModel.SearchEvent) {
        when (event) {
            is AppOnboardingBpActivitySearchViewModel.SearchEvent.RegionClick -> findNavController().navigateSafe(
                AppOnboardingLocationListBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment()
            )
            AppOnboardingBpActivitySearchViewModel.SearchEvent.RequestLocation -> return
        }
    }

    /**
     * Init is ignored. SearchParams shows the chosen regions in the bar, empties the typed query
     * so old text does not start a new lookup, and makes the suggestion list visible.
     */
    internal fun activityVmStateObserver(state: AppOnboardingBpActivitySearchViewModel.SearchParamState) {
        when (state) {
            AppOnboardingBpActivitySearchViewModel.SearchParamState.Init -> return
            is AppOnboardingBpActivitySearchViewModel.SearchParamState.SearchParams -> {
                binding.appOnboardingLocationListSearchBar.refreshRegionListInUI(
                    state.searchParameters.regions
                )
                binding.appOnboardingLocationListSearchBar.clearText()
                binding.appOnboardingAutocompleteView.isVisible = true
            }
        }
    }

    /**
     * ShowLocationScreen is the only event handled and goes to the same set-up destination as
     * Back.
     */
    private fun fragmentEventObserver(event: AppOnboardingLocationListViewModel.Event) {
        when (event) {
            AppOnboardingLocationListViewModel.Event.ShowLocationScreen -> findNavController().navigateSafe(
                AppOnboardingLocationListBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment()
            )
        }
    }

    /**
     * The callback captures solrSearchString, so each task's results are built and tracked against
     * the query it was started for. A null item is ignored and the adapter keeps its previous
     * entries; the second callback argument is not used.
     */
    internal fun getAutoCompleteDataCallback(solrSearchString: String): Callback<AutoCompleteLegacyData> =
        Callback { item, _ ->
            val lastUsedMarketName = activitySearchVm.lastUsedMarketName
            if (item != null) {
                val itemCount = SolrLegacyUtil.getItemCount(item)
                // Entries are built first, then given autocomplete info, and only then pushed to
                // the adapter, so the list shows already-annotated rows.
                val autoCompleteEntries = SolrLegacyUtil.convertToEntityList(item, solrSearchString, lastUsedMarketName)

                autocompleteHelper.setAutocompleteInfoToEntities(
                    autoCompleteEntries,
                    itemCount,
                    lastUsedMarketName,
                    activitySearchVm.lastUsedBusinessMarketId,
                    solrSearchString
                )

                searchBoxTracker?.let { tracker ->
                    tracker.autocompleteSuggestionImpression(
                        SolrLegacyUtil.getItemCount(item),
                        lastUsedMarketName,
                        homeSearchUseCase.lastUsedBusinessMarketId
                    )
                }

                solrSearchBarUtil?.autoCompleteAdapter?.setData(autoCompleteEntries, true)
            }
        }

    /**
     * If the row is flagged as an invalid region for multi-region search, the current selection is
     * cleared first, then the helper acts on the row. Missing extras fall back to a row type of 1
     * and null strings.
     */
    private fun handleAutocompleteRowClick(intent: Intent) {
        if (intent.getBooleanExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH", false)) {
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

    /**
     * Registers activitySearchVm as the search bar's listener, so bar actions reach the shared
     * view model, then shows the back button and hides the list toggle.
     */
    private fun setupSearchToolbar() {
        binding.appOnboardingLocationListSearchBar.addSearchBarCallbackListener(activitySearchVm)
        binding.appOnboardingLocationListSearchBar.setTextStyle()
        binding.appOnboardingLocationListSearchBar.backbutton?.isVisible = true
        binding.appOnboardingLocationListSearchBar.listToggleButton.isGone = true

        // Both view models hear the tap; fragmentVm is the source of ShowLocationScreen, which
        // fragmentEventObserver turns into navigation.
        binding.appOnboardingLocationListCurrentLocationText.setOnClickListener {
            fragmentVm.currentLocationClick()
            activitySearchVm.currentLocationClick()
        }

        binding.appOnboardingLocationListSearchBar.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The query is trimmed, so typing "  Austin " looks up "Austin". Each branch reads one
            // value of the search parameters, cancels the previous task so an older query's
            // results stop arriving, then builds and runs a task for the new text.
            override fun afterTextChanged(s: Editable?) {
                binding.appOnboardingAutocompleteView.bringToFront()
                val solrSearchString = s.toString().trim()

                // The feature flag picks a coroutine Flow path or an RxJava path; both build the
                // task with the same arguments.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                    lifecycleScope.launch {
                        // firstOrNull takes one emission; if the flow completes empty, no task is
                        // started for this text.
                        activitySearchVm.currentSearchParameters.firstOrNull()?.let { searchParameters ->
                            val baseRegion = searchParameters.baseRegion
                            solrAutoCompleteTask?.cancel()
                            context?.let {
                                solrAutoCompleteTask = SolrAutoCompleteTask(
                                    it,
                                    activitySearchVm.lastUsedMarketName,
                                    getAutoCompleteDataCallback(solrSearchString),
                                    solrSearchString,
                                    3,
                                    baseRegion,
                                    true,
                                    activitySearchVm.lastLatitude,
                                    activitySearchVm.lastLongitude
                                )
                            }
                            solrAutoCompleteTask?.execute()
                        }
                    }
                } else {
                    // The subscription joins compositeDisposable so it is disposed with the
                    // fragment's other Rx work; firstOrError turns an empty source into an error.
                    compositeDisposable.add(
                        activitySearchVm.searchParameters
                            .firstOrError()
                            .subscribeBy(onSuccess = { searchParameters ->
                                val baseRegion = searchParameters.baseRegion
                                solrAutoCompleteTask?.cancel()
                                context?.let {
                                    solrAutoCompleteTask = SolrAutoCompleteTask(
                                        it,
                                        activitySearchVm.lastUsedMarketName,
                                        getAutoCompleteDataCallback(solrSearchString),
                                        solrSearchString,
                                        3,
                                        baseRegion,
                                        true,
                                        activitySearchVm.lastLatitude,
                                        activitySearchVm.lastLongitude
                                    )
                                }
                                solrAutoCompleteTask?.execute()
                            })
                    )
                }
            }
        })

        // The layout manager is set before initializeAutoCompleteAdapter so the suggestion list
        // can lay out rows as soon as data arrives.
        binding.appOnboardingAutocompleteView.layoutManager = LinearLayoutManager(context)

        // The tracker is created first because SolrSearchBarUtil receives it as its last argument.
        searchBoxTracker = SearchBoxTracker(trackingController)
        solrSearchBarUtil = SolrSearchBarUtil(
            activity,
            trackingController,
            activitySearchVm,
            null,
            binding.appOnboardingLocationListSearchBar,
            true,
            binding.appOnboardingAutocompleteView,
            searchBoxTracker
        )

        // The adapter created here is the one the autocomplete callback fills through setData;
        // before this call that path has no adapter.
        solrSearchBarUtil?.initializeAutoCompleteAdapter()
    }
}
