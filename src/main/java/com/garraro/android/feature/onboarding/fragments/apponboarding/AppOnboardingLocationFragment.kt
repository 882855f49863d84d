/*
 * Runs the location step of app onboarding. It shows a read-only search bar and a current-location
 * option, and passes the user's choices to view models shared with the host activity. Search
 * parameters from the activity search view model fill the search bar. Progress events from the
 * activity progress view model move to the price filter step, go back to the intent step, or end
 * onboarding on skip. Tapping the search bar raises an event in a fragment-scoped view model, and
 * that event opens the location list screen.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationViewModel
import com.garraro.feature.onboarding.databinding.AppOnboardingLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AppOnboardingLocationFragment : Hilt_AppOnboardingLocationFragment() {

    @Inject
    lateinit var appState: AppState

    override val trackingPageName: String
        get() = "onboarding_flow"

    @Inject
    lateinit var autocompleteHelper: AutocompleteLegacyHelper

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    /**
     * Assigned in onCreateView. Every other use assumes the view exists, so it must not be read
     * before then.
     */
    private var binding: AppOnboardingLocationBinding by nullOnDestroy(this)

    /**
     * These two are activity-scoped, so they share one instance with the host activity and any
     * sibling fragment that uses activityViewModels.
     */
    private val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingLocationViewModel by viewModels()
    /**
     * The safe cast gives null when the host is not an AppOnboardingActivity, which turns every
     * tracking call into a no-op through the ?. calls.
     */
    private val appOnboardingTracker by lazy { (activity as? AppOnboardingActivity)?.appOnboardingTracker }

    private fun fragmentVmEventObserver(event: AppOnboardingLocationViewModel.Event) {
        when (event) {
            AppOnboardingLocationViewModel.Event.SearchBarClick ->
                findNavController().navigateSafe(
                    AppOnboardingLocationFragmentDirections.toAppOnboardingLocationListFragment()
                )
        }
    }

    private fun activityVmStateObserver(state: AppOnboardingActivitySearchViewModel.SearchParamState) {
        when (state) {
            is AppOnboardingActivitySearchViewModel.SearchParamState.SearchParams -> {
                // Each new SearchParams state rewrites both the summary display and the edit text,
                // so the bar always mirrors the shared search state.
                binding.appOnboardingLocationSearchBar.setSearchLocationSummaryDisplay(state.searchParameters, false)
                binding.appOnboardingLocationSearchBar.editText.setText(state.text)
            }
            // Init carries no parameters, so the bar keeps whatever content it was inflated with.
            AppOnboardingActivitySearchViewModel.SearchParamState.Init -> { /*do nothing*/ }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts system back
        // while the fragment is started. While it does, back goes to the intent step instead of
        // the default pop.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() =
                findNavController().navigateSafe(AppOnboardingLocationFragmentDirections.toAppOnboardingIntentFragment())
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun activityProgressEventObserver(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Next ->
                findNavController().navigateSafe(
                    AppOnboardingLocationFragmentDirections.toAppOnboardingPriceFilterFragment()
                )
            // The order matters: a default location is set before exit is requested with
            // ABANDONED, so the search state is filled even when the user skips.
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                activitySearchVm.setDefaultLocation()
                appNotificationsUseCase.incrementAppOnboardingSkipNotificationCount()
                activityProgressVm.exit(AppOnboardingActivityProgressViewModel.ExitType.ABANDONED)
            }
            is AppOnboardingActivityProgressViewModel.Event.Exit -> { /*do nothing */
            }
            AppOnboardingActivityProgressViewModel.Event.Back -> findNavController().navigateSafe(
                AppOnboardingLocationFragmentDirections.toAppOnboardingIntentFragment()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppOnboardingLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackLocationImpression()
        // Reports this step to the shared progress view model so its state matches the screen
        // being shown.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Location)

        binding.appOnboardingLocationSearchBar.addSearchBarCallbackListener(activitySearchVm)

        binding.appOnboardingLocationSearchBar.backbutton?.visibility = View.GONE
        binding.appOnboardingLocationSearchBar.listToggleButton.visibility = View.GONE
        binding.appOnboardingLocationSearchBar.clearButton.visibility = View.GONE
        // With focus disabled, a tap does not open the keyboard for typing here. It reaches the
        // click listener below, which sends the user to the list screen instead.
        binding.appOnboardingLocationSearchBar.editText.isFocusable = false

        binding.appOnboardingCurrentLocationLayout.setOnClickListener {
            (activity as? AppOnboardingActivity)?.idlingResource?.setIdleState(false)
            appOnboardingTracker?.trackDeviceLocationClick()
            activitySearchVm.currentLocationClick()
        }

        binding.appOnboardingLocationSearchBar.editText.setOnClickListener {
            appOnboardingTracker?.trackSearchBoxClick()
            fragmentVm.onSearchBarClick()
        }

        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and cannot touch a cleared binding.
        fragmentVm.events.observe(this.viewLifecycleOwner, ::fragmentVmEventObserver)
        activitySearchVm.paramState.observe(viewLifecycleOwner, ::activityVmStateObserver)
        activityProgressVm.event.observe(viewLifecycleOwner, ::activityProgressEventObserver)
    }

    override fun onResume() {
        super.onResume()

        binding.appOnboardingLocationSearchBar.let {
            // Posting delays the focus request until the queued layout work for the bar has run.
            it.post {
                it.requestFocus()
            }
        }
    }
}
