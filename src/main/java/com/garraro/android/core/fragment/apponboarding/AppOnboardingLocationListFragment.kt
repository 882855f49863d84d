/*
 * Runs the onboarding screen where the user types a location and picks it from an autocomplete
 * list. Each text edit reads the current search parameters once from the activity-scoped search
 * view model, cancels the previous autocomplete task and starts a new one. Its callback converts
 * the results, tags them for analytics and fills the adapter owned by `solrSearchBarUtil`. Row
 * taps come back as local broadcasts and are handled only while the fragment is resumed. The back
 * button, a region click and the fragment view model's event all lead to the location fragment.
 * `setupSearchToolbar` must run before the helper fields are used, and `onDestroy` clears those
 * fields.
 */
package com.garraro.android.core.fragment.apponboarding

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
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.databinding.AppOnboardingLocationListBinding
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.task.SolrAutoCompleteTask
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.util.SolrLegacyUtil
import com.garraro.android.core.util.SolrSearchBarUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLocationListViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingLocationListFragment: Hilt_AppOnboardingLocationListFragment() {

  /**
   * Used only by the autocomplete callback to attach search context to the converted result
   * entities.
   */
  @Inject
  lateinit var autocompleteHelper: AutocompleteLegacyHelper

  /**
   * Read only for the business market id sent with autocomplete impression tracking. The entity
   * tagging reads its id from `activitySearchVm` instead.
   */
  @Inject
  lateinit var homeSearchUseCase: HomeSearchUseCase

  /**
   * Assigned in `onCreateView` and read by every later view step, including the text watcher and
   * the state observer.
   */
  private var binding by nullOnDestroy<AppOnboardingLocationListBinding>()
  /**
   * Scoped to the host activity, so it shares search parameters, region state and location with
   * the other onboarding screens.
   */
  internal val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
  private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
  private val fragmentVm: AppOnboardingLocationListViewModel by viewModels()
  private var searchBoxTracker: SearchBoxTracker? = null
  /**
   * Holds only the request for the latest text. Each edit cancels it and replaces it.
   */
  internal var solrAutoCompleteTask: SolrAutoCompleteTask? = null
  /**
   * Stays null until `setupSearchToolbar` runs and again after `onDestroy`, which is why every use
   * goes through `?.`.
   */
  private var solrSearchBarUtil: SolrSearchBarUtil? = null

  override fun getTrackingPageName() = "onboarding_flow"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Enabled from the start, so back goes to the location fragment instead of popping the stack
    // by default.
    val callback = object: OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        navigateSafe(
          findNavController(),
          AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment()
        )
      }
    }

    // Tying the callback to this fragment's lifecycle means it is active only while the fragment
    // is started and is removed when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
    // `attachToParent` is false because the fragment manager adds the returned root to the
    // container itself.
    binding = AppOnboardingLocationListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.appOnboardingLocationListSearchBar.listToggleButton.visibility = View.GONE
    binding.appOnboardingLocationListSearchBar.editText.apply {
      // Posting defers the focus and keyboard request until after this pass, once the view is
      // attached.
      post {
        requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
      }
    }

    setupSearchToolbar()

    activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.LocationList)

    // All three observers use `viewLifecycleOwner`, so they stop with the view and get the latest
    // value again when a new view is created.
    activitySearchVm.searchEvent.observe(viewLifecycleOwner, ::activityVmEventObserver)
    activitySearchVm.paramState.observe(viewLifecycleOwner, ::activityVmStateObserver)
    fragmentVm.events.observe(viewLifecycleOwner, ::fragmentEventObserver)
  }

  override fun onResume() {
    super.onResume()
    // This action string must match the one checked in `autoCompleteBroadcastReceiver`.
    // Registering in `onResume` and unregistering in `onPause` confines row handling to the
    // foreground.
    registerLocalReceiver(autoCompleteBroadcastReceiver, IntentFilter(
      "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"
    ))
  }

  override fun onPause() {
    super.onPause()
    unregisterLocalReceiver(autoCompleteBroadcastReceiver)
  }

  override fun onDestroy() {
    super.onDestroy()
    solrAutoCompleteTask = null
    solrSearchBarUtil = null
    searchBoxTracker = null
  }

  /**
   * Only `RegionClick` navigates. `RequestLocation` is deliberately ignored on this screen.
   */
  private fun activityVmEventObserver(event: AppOnboardingActivitySearchViewModel.SearchEvent) {
    when (event) {
      is AppOnboardingActivitySearchViewModel.SearchEvent.RegionClick -> navigateSafe(
        findNavController(),
        AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment()
      )
      AppOnboardingActivitySearchViewModel.SearchEvent.RequestLocation -> {
        // no-op
      }
    }
  }

  /**
   * New search parameters redraw the region chips, empty the text box and show the autocomplete
   * list. The `Init` state changes nothing.
   */
  internal fun activityVmStateObserver(state: AppOnboardingActivitySearchViewModel.SearchParamState) {
    when (state) {
      is AppOnboardingActivitySearchViewModel.SearchParamState.SearchParams -> {
        binding.appOnboardingLocationListSearchBar.refreshRegionListInUI(state.searchParameters.regions)
        binding.appOnboardingLocationListSearchBar.clearText()
        binding.appOnboardingAutocompleteView.visibility = View.VISIBLE
      }
      AppOnboardingActivitySearchViewModel.SearchParamState.Init -> { /* no-op */ }
    }
  }

  private fun fragmentEventObserver(event: AppOnboardingLocationListViewModel.Event) {
    when (event) {
      is AppOnboardingLocationListViewModel.Event.ShowLocationScreen -> navigateSafe(
        findNavController(),
        AppOnboardingLocationListFragmentDirections.toAppOnboardingLocationFragment()
      )
    }
  }

  private fun setupSearchToolbar() {
    // Search bar actions such as clear and back are forwarded to the shared activity view model.
    binding.appOnboardingLocationListSearchBar.addSearchBarCallbackListener(activitySearchVm)
    binding.appOnboardingLocationListSearchBar.backbutton?.visibility = View.VISIBLE
    binding.appOnboardingLocationListSearchBar.listToggleButton.visibility = View.GONE
    // Both view models get the click, the fragment's first. Its `ShowLocationScreen` event is what
    // `fragmentEventObserver` turns into navigation.
    binding.appOnboardingLocationListCurrentLocationText.setOnClickListener {
      fragmentVm.currentLocationClick()
      activitySearchVm.currentLocationClick()
    }
    binding.appOnboardingLocationListSearchBar.editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }

      // Runs after every edit. For example, typing "Austin " sends the trimmed "Austin" as the
      // query.
      override fun afterTextChanged(s: Editable?) {
        binding.appOnboardingAutocompleteView.bringToFront()
        val solrSearchString = s.toString().trim()

        // `firstOrError` takes the current parameters once and completes. Adding the subscription
        // to `compositeDisposable` ties it to that container's disposal.
        compositeDisposable.add(activitySearchVm.searchParameters
          .firstOrError()
          .subscribeBy (
            onSuccess = { params ->
              val baseRegion = params.baseRegion
              solrAutoCompleteTask?.cancel()
              context?.let {
                // The callback captures this exact query, so results are converted against the
                // text that produced them even if the box has changed since.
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
          ))
      }
    })

    // The autocomplete list is laid out vertically.
    binding.appOnboardingAutocompleteView.layoutManager = LinearLayoutManager(context)
    searchBoxTracker = SearchBoxTracker(trackingController)
    // Receives the same `searchBoxTracker` that the callback uses, so the tracker has to be
    // created first.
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
    // Creates the adapter that the callback later fills through `autoCompleteAdapter?.setData`.
    solrSearchBarUtil?.initializeAutoCompleteAdapter()
  }

  /**
   * Kept in a field so the same instance is registered and unregistered.
   */
  private val autoCompleteBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      Log.d("AbstractRedfinFragment", intent.extras.toString())

      // Only the autocomplete row action is acted on. Any other action is logged and dropped.
      when (intent.action) {
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK" -> {
          handleAutocompleteRowClick(intent)
        }
      }
    }
  }

  /**
   * Ignores the error argument. A null result leaves the list as it was.
   */
  internal fun getAutoCompleteDataCallback(solrSearchString: String): Callback<AutoCompleteLegacyData?> {
    return Callback { returnData, error ->
      val marketName = activitySearchVm.lastUsedMarketName

      returnData?.let { modelList ->
        val autocompleteSuggestionCount =  SolrLegacyUtil.getItemCount(modelList)
        val autoCompleteResultItems = SolrLegacyUtil.convertToEntityList(modelList, solrSearchString, marketName)

        autocompleteHelper.setAutocompleteInfoToEntities(
          autoCompleteResultItems,
          autocompleteSuggestionCount,
          marketName,
          activitySearchVm.lastUsedBusinessMarketId,
          solrSearchString
        )
        searchBoxTracker?.autocompleteSuggestionImpression(
          SolrLegacyUtil.getItemCount(modelList),
          marketName,
          homeSearchUseCase.lastUsedBusinessMarketId
        )

        // Replaces the visible suggestions with the newly converted entities.
        solrSearchBarUtil?.autoCompleteAdapter?.setData(autoCompleteResultItems, true)
      }
    }
  }

  private fun handleAutocompleteRowClick(intent: Intent) {
    // Defaults to false when the extra is missing. A row flagged as an invalid region for
    // multi-region search clears the current search before the row is handled.
    if (intent.getBooleanExtra(
        "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH",
        false
      )
    ) {
      activitySearchVm.onClearButtonClicked()
    }

    // A missing type extra defaults to 1. The string and list extras stay null when absent and are
    // passed through as they are.
    solrSearchBarUtil?.handleExactAutoCompleteRowMatch(
      intentType = intent.getIntExtra(
        "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE",
        1
      ),
      intentUrl = intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL"),
      Id = intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID"),
      savedSearchQueryString = intent.getStringExtra(
        "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING"
      ),
      regionIds = intent.getStringArrayListExtra(
        "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS"
      ),
      input = null
    )
  }
}
