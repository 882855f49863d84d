/*
 * Runs the beds/baths filter step of an onboarding flow. It inflates a view-binding layout, shows
 * a Compose FilterScreen inside it, and moves between screens in response to progress events. The
 * progress and login view models are activity-scoped and shared across the flow, while the filter
 * view model belongs to this fragment alone. onViewCreated reports the current screen, subscribes
 * to both event streams for the view's lifetime, then draws the filters; a later
 * PopulateFilterValues event draws them again.
 */
package com.garraro.android.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.compose.apponboarding.FilterScreen
import com.garraro.android.databinding.AppOnboardingBedBathFilterBinding
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.navigateSafe
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingBedsBathsFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOnboardingBedBathFilterFragment : BaseTrackedVmFragment() {

    /**
     * Valid only between onCreateView and view destruction, since nullOnDestroy(this) clears it,
     * so setFilterValues must only run while a view exists.
     */
    private var binding: AppOnboardingBedBathFilterBinding by nullOnDestroy(this)
    /**
     * Lazy and nullable: it is null when the host is not AppOnboardingActivity, and every tracking
     * call uses ?. so tracking is then skipped rather than failing.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingBedsBathsFilterViewModel by viewModels()

    /**
     * Next and Skip share one outcome: logged-in users go on to the notification screen, others
     * end the flow with FINISHED. Back goes to the price filter, while Exit and any other event
     * are ignored here.
     */
    private fun onActivityProgressEvent(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Next,
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                if (activityLoginVm.isLoggedIn) {
                    findNavController().navigateSafe(AppOnboardingBedBathFilterFragmentDirections.toAppOnboardingNotificationFragment())
                } else {
                    activityProgressVm.exit(AppOnboardingActivityProgressViewModel.ExitType.FINISHED)
                }
            }
            is AppOnboardingActivityProgressViewModel.Event.Exit -> {}
            AppOnboardingActivityProgressViewModel.Event.Back -> {
                findNavController().navigateSafe(AppOnboardingBedBathFilterFragmentDirections.toAppOnboardingPriceFilterFragment())
            }
            else -> {}
        }
    }

    private fun onFragmentViewModelEvent(event: AppOnboardingBedsBathsFilterViewModel.Event) {
        when (event) {
            is AppOnboardingBedsBathsFilterViewModel.Event.PopulateFilterValues -> setFilterValues()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppOnboardingBedBathFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackBedsBathsImpression()

        // Reports this step to the shared progress view model before subscribing to its events.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.BedBathFilter)
        // Both observers are bound to viewLifecycleOwner, so events stop arriving once the view is
        // destroyed and never reach a cleared binding.
        activityProgressVm.event.observe(viewLifecycleOwner) { onActivityProgressEvent(it) }
        fragmentVm.events.observe(viewLifecycleOwner) { onFragmentViewModelEvent(it) }
        setFilterValues()
    }

    private fun setFilterValues() {
        // setContent replaces the current composition, so each call redraws with the view model's
        // current values and selections. Each tile click is tracked first and then passed to the
        // view model.
        binding.appOnboardingBedsBathsFilterView.setContent {
            val bedsFilterSelected = fragmentVm.bedsFilterSelection
            val bathsFilterSelected = fragmentVm.bathsFilterSelection
            FilterScreen(
                beds = fragmentVm.bedsFilterValues,
                selectedBedsFilterValue = bedsFilterSelected,
                onBedsFilterTileClicked = {
                    appOnboardingTracker?.trackBedsSelectClick(it)
                    fragmentVm.onBedsFilterChange(it)
                },
                baths = fragmentVm.bathsFilterValues,
                selectedBathsFilterValue = bathsFilterSelected,
                onBathsFilterTileClicked = {
                    appOnboardingTracker?.trackBathsSelectClick(it)
                    fragmentVm.onBathsFilterChange(it)
                }
            )
        }
    }

    /**
     * Constant value reported for this fragment, the same for every state of this step.
     */
    override val trackingPageName: String
        get() = "onboarding_flow"
}
