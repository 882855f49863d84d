/*
 * Runs the location step of the onboarding flow. It inflates a search bar and a current-location
 * row, and sends their clicks to a fragment-scoped view model and an activity-scoped search view
 * model. Three LiveData streams are observed for the view's lifetime. Search params from the
 * activity model fill the search bar. Progress events move back to the intent step, forward to the
 * price filter step, or exit as abandoned after a default location is set.
 */
package com.garraro.android.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.analytics.search.AutocompleteHelper
import com.garraro.android.databinding.AppOnboardingLocationBinding
import com.garraro.android.model.AppState
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.navigateSafe
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingLocationFragment : Hilt_AppOnboardingLocationFragment() {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var autocompleteHelper: AutocompleteHelper

    /**
     * Activity-scoped, so search state and progress are shared with the other onboarding fragments
     * and survive navigation between them.
     */
    private val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    /**
     * Fragment-scoped; its only event handled here is the search bar click.
     */
    private val fragmentVm: AppOnboardingLocationViewModel by viewModels()

    /**
     * Assigned in onCreateView; read it only while the view exists.
     */
    private var binding: AppOnboardingLocationBinding by nullOnDestroy()

    /**
     * Computed once, on first use in onViewCreated. It is null when the host is not an
     * AppOnboardingActivity, which is why every tracking call goes through a safe call.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    override val trackingPageName: String get() {
        return "onboarding_flow"
    }

    /**
     * A search bar click opens the location list screen, where the actual typing happens.
     */
    private fun fragmentVmEventObserver(event: AppOnboardingLocationViewModel.Event) {
        when (event) {
            AppOnboardingLocationViewModel.Event.SearchBarClick ->
                findNavController()
                    .navigateSafe(
                        AppOnboardingLocationFragmentDirections.toAppOnboardingLocationListFragment()
                    )
        }
    }

    /**
     * SearchParams shows the location summary and copies the event's text into the search field.
     * Init leaves the bar as inflated.
     */
    private fun activityVmStateObserver(event: AppOnboardingActivitySearchViewModel.SearchParamState) {
        when (event) {
            is AppOnboardingActivitySearchViewModel.SearchParamState.SearchParams -> {
                binding.appOnboardingLocationSearchBar
                    .setSearchLocationSummaryDisplay(event.searchParameters, false)
                binding.appOnboardingLocationSearchBar.editText.setText(event.text)
            }

            AppOnboardingActivitySearchViewModel.SearchParamState.Init -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner here, so the callback is active only while the
        // fragment is at least started and is dropped when it is destroyed. Being enabled, it
        // replaces the default back behaviour with navigation to the intent step.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@AppOnboardingLocationFragment.findNavController().navigateSafe(
                        AppOnboardingLocationFragmentDirections.toAppOnboardingIntentFragment()
                    )
                }
            },
        )
    }

    private fun activityProgressEventObserver(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            // Back from the progress controls goes to the same intent step as the system back
            // press.
            AppOnboardingActivityProgressViewModel.Event.Back -> {
                this@AppOnboardingLocationFragment.findNavController().navigateSafe(
                    AppOnboardingLocationFragmentDirections.toAppOnboardingIntentFragment()
                )
            }

            AppOnboardingActivityProgressViewModel.Event.Next -> {
                findNavController()
                    .navigateSafe(AppOnboardingLocationFragmentDirections.toAppOnboardingPriceFilterFragment())
            }

            // Skip sets a default location first, so the search still has a location when the user
            // leaves onboarding as abandoned.
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                activitySearchVm.setDefaultLocation()
                activityProgressVm.exit(AppOnboardingActivityProgressViewModel.ExitType.ABANDONED)
            }

            is AppOnboardingActivityProgressViewModel.Event.Exit -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AppOnboardingLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add tracking
        appOnboardingTracker?.trackLocationImpression()

        // Tells the shared progress model which screen is showing, before the progress observer
        // below is attached.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Location)
        binding.appOnboardingLocationSearchBar
            .addSearchBarCallbackListener(activitySearchVm)
        // The back, list-toggle and clear controls are hidden. The field is made non-focusable, so
        // a tap reaches the click listener below instead of editing in place.
        binding.appOnboardingLocationSearchBar.backbutton?.visibility = View.GONE
        binding.appOnboardingLocationSearchBar.listToggleButton.visibility = View.GONE
        binding.appOnboardingLocationSearchBar.clearButton.visibility = View.GONE
        binding.appOnboardingLocationSearchBar.editText.isFocusable = false

        binding.appOnboardingCurrentLocationLayout.setOnClickListener {
            (activity as? AppOnboardingActivity)?.idlingResource?.setIdleState(false)
            // Add tracking
            appOnboardingTracker?.trackDeviceLocationClick()
            activitySearchVm.currentLocationClick()
        }
        binding.appOnboardingLocationSearchBar.editText.setOnClickListener {
            // Add tracking
            appOnboardingTracker?.trackSearchBoxClick()
            fragmentVm.onSearchBarClick()
        }
        // Observers are tied to viewLifecycleOwner, so they stop with the view and never touch the
        // binding after the view is destroyed.
        fragmentVm.events.observe(viewLifecycleOwner) {
            fragmentVmEventObserver(it)
        }
        activitySearchVm.paramState.observe(viewLifecycleOwner) {
            activityVmStateObserver(it)
        }
        activityProgressVm.event.observe(viewLifecycleOwner) {
            activityProgressEventObserver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.appOnboardingLocationSearchBar.apply {
            // post defers the focus request until the view's pending work on the main thread has
            // run.
            post {
                requestFocus()
            }
        }
    }
}
