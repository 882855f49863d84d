/*
 * Shows the onboarding step where the user picks bedroom and bathroom counts, drawn as a Compose
 * FilterScreen inside the inflated layout. When the view is created it records an impression,
 * marks this step as current in the shared progress view model, and observes both activity-level
 * progress events and this fragment's own view model events. Progress events drive navigation:
 * forward leads to the notification step or ends onboarding, and back returns to the price filter.
 * Selections go from the screen's callbacks into the fragment view model, whose events can rebuild
 * the screen.
 */
package com.garraro.android.core.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.core.compose.apponboarding.FilterScreen
import com.garraro.android.core.databinding.AppOnboardingBedBathFilterBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBedsBathsFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOnboardingBedBathFilterFragment : Hilt_AppOnboardingBedBathFilterFragment() {

    private var binding: AppOnboardingBedBathFilterBinding by nullOnDestroy()

    override val trackingPageName = "onboarding_flow"
    /**
     * Resolved once on first use. It is null when the host activity is not an
     * AppOnboardingActivity, so every tracking call below is skipped in that case.
     */
    private val appOnboardingTracker by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }
    /**
     * Activity-scoped, so this step shares progress and login state with the other onboarding
     * fragments of the same activity.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingBedsBathsFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppOnboardingBedBathFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackBedsBathsImpression()
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.BedBathFilter)
        // Observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        activityProgressVm.event.observe(viewLifecycleOwner, ::onActivityProgressEvent)
        fragmentVm.events.observe(viewLifecycleOwner, ::onFragmentViewModelEvent)

        setFilterValues()
    }

    private fun onActivityProgressEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            // Next and Skip share one branch, so both increment the skip notification count before
            // choosing a destination.
            AppOnboardingActivityProgressViewModel.Event.Next,
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                appNotificationsUseCase.incrementAppOnboardingSkipNotificationCount()
                // Logged-in users continue to the notification step. Everyone else finishes
                // onboarding here.
                if (activityLoginVm.isLoggedIn) {
                    findNavController().navigateSafe(
                        AppOnboardingBedBathFilterFragmentDirections.toAppOnboardingNotificationFragment()
                    )
                } else {
                    activityProgressVm.exit(AppOnboardingActivityProgressViewModel.ExitType.FINISHED)
                }
            }
            AppOnboardingActivityProgressViewModel.Event.Back -> findNavController().navigateSafe(
                AppOnboardingBedBathFilterFragmentDirections.toAppOnboardingPriceFilterFragment()
            )
            is AppOnboardingActivityProgressViewModel.Event.Exit -> {
                // noop
                return
            }
        }
    }

    private fun onFragmentViewModelEvent(event: AppOnboardingBedsBathsFilterViewModel.Event) {
        when (event) {
            is AppOnboardingBedsBathsFilterViewModel.Event.PopulateFilterValues -> setFilterValues()
        }
    }

    private fun setFilterValues() {
        // Calling setContent again replaces the whole composition, which is how a
        // PopulateFilterValues event refreshes the screen. The selections are read from the view
        // model when this content composes.
        binding.appOnboardingBedsBathsFilterView.setContent {
            val selectedBeds = fragmentVm.bedsFilterSelection
            val selectedBaths = fragmentVm.bathsFilterSelection
            FilterScreen(
                bedsFilterValues = fragmentVm.bedsFilterValues,
                bedsFilterSelectedValue = selectedBeds,
                bedsFilterChange = {
                    appOnboardingTracker?.trackBedsSelectClick(it)
                    fragmentVm.onBedsFilterChange(it)
                },
                bathsFilterValues = fragmentVm.bathsFilterValues,
                bathsFilterSelectedValue = selectedBaths,
                bathsFilterChange = {
                    appOnboardingTracker?.trackBathsSelectClick(it)
                    fragmentVm.onBathsFilterChange(it)
                }
            )
        }
    }
}
