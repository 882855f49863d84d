/*
 * Shows the onboarding step where the user picks bedroom and bathroom counts, rendering a Compose
 * filter screen inside an inflated view binding. On view creation it records an impression, marks
 * this step as current in the activity-scoped progress view model, and observes two event streams
 * for the view's lifetime. Progress events drive navigation: back goes to the price filter, while
 * next or skip goes to the notification step when logged in or finishes onboarding otherwise.
 * Events from the fragment's own view model re-render the filter content.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.compose.apponboarding.FilterScreen
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingBedsBathsFilterViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingBedBathFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOnboardingBedBathFilterFragment : AbstractTrackableFragment() {

    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * Assigned in onCreateView, and setFilterValues reads it, so the filter content can only be
     * set once the view has been inflated.
     */
    private var binding: AppOnboardingBedBathFilterBinding by nullOnDestroy()

    /**
     * Null when the host is not an AppOnboardingActivity, so every tracking call uses a safe call
     * and does nothing in that case.
     */
    internal val appOnboardingTracker by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    /**
     * Scoped to the host activity, so this state outlives this fragment and is shared with the
     * activity.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    /**
     * Scoped to this fragment and holds the bed and bath options and selections.
     */
    internal val fragmentVm: AppOnboardingBedsBathsFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = AppOnboardingBedBathFilterBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackBedsBathsImpression()
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.BedBathFilter)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again if the view is recreated.
        activityProgressVm.event.observe(viewLifecycleOwner, ::onActivityProgressEvent)
        fragmentVm.events.observe(viewLifecycleOwner, ::onFragmentViewModelEvent)
        // Renders the content right away instead of waiting for a PopulateFilterValues event.
        setFilterValues()
    }

    private fun onActivityProgressEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Back -> findNavController().navigateSafe(
                directions = AppOnboardingBedBathFilterFragmentDirections.toAppOnboardingPriceFilterFragment(),
            )

            is AppOnboardingActivityProgressViewModel.Event.Exit -> Unit
            // Next and Skip follow the same path, and both increment the skip notification count.
            AppOnboardingActivityProgressViewModel.Event.Next,
            AppOnboardingActivityProgressViewModel.Event.Skip,
            -> {
                appNotificationsUseCase.incrementAppOnboardingSkipNotificationCount()
                if (activityLoginVm.isLoggedIn()) {
                    findNavController().navigateSafe(
                        directions = AppOnboardingBedBathFilterFragmentDirections.toAppOnboardingNotificationFragment(),
                    )
                } else {
                    // A logged-out user ends onboarding here with FINISHED and never reaches the
                    // notification step.
                    activityProgressVm.exit(AppOnboardingActivityProgressViewModel.ExitType.FINISHED)
                }
            }
        }
    }

    private fun onFragmentViewModelEvent(event: AppOnboardingBedsBathsFilterViewModel.Event) {
        when (event) {
            is AppOnboardingBedsBathsFilterViewModel.Event.PopulateFilterValues -> setFilterValues()
        }
    }

    /**
     * Each call replaces the whole Compose content. Clicks are tracked first and then passed to
     * the view model, which owns the selection state.
     */
    private fun setFilterValues() {
        // Update compose view with current values
        binding.appOnboardingBedsBathsFilterView.setContent {
            // Selections are read when the content composes, so a PopulateFilterValues event
            // re-runs this method to show updated values.
            val bedsFilterSelection = fragmentVm.bedsFilterSelection
            val bathsFilterSelection = fragmentVm.bathsFilterSelection
            RedfinTheme {
                FilterScreen(
                    bedsFilterOptions = fragmentVm.bedsFilterValues,
                    bedsFilterSelected = bedsFilterSelection,
                    onBedsFilterClicked = {
                        appOnboardingTracker?.trackBedsSelectClick(it)
                        fragmentVm.onBedsFilterChange(it)
                    },
                    bathsFilterOptions = fragmentVm.bathsFilterValues,
                    bathsFilterSelected = bathsFilterSelection,
                    onBathsFilterClicked = {
                        appOnboardingTracker?.trackBathsSelectClick(it)
                        fragmentVm.onBathsFilterChange(it)
                    },
                )
            }
        }
    }
}
