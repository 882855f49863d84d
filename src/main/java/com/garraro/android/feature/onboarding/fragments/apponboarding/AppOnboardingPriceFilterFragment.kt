/*
 * Onboarding step where the user picks a price range on a two-thumb slider. The fragment sets the
 * slider bounds from its own view model. When a drag ends, it converts both thumb positions to
 * prices, reports them to the tracker and passes them to that view model. The view model replies
 * with UpdateFilterValue events that refresh the range display and realign the thumbs. Navigation
 * comes from the activity-scoped progress view model: Next and Skip go to the bed/bath step, and
 * Back goes to the location step.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.slider.RangeSlider
import com.garraro.android.core.fragment.apponboarding.AppOnboardingPriceFilterFragmentDirections
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel
import com.garraro.feature.onboarding.databinding.AppOnboardingPriceFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOnboardingPriceFilterFragment :
    Hilt_AppOnboardingPriceFilterFragment() {
    override val trackingPageName: String = "onboarding_flow"
    private var binding by nullOnDestroy<AppOnboardingPriceFilterBinding>()
    /**
     * Scoped to the hosting activity, so the same instance is seen by every fragment of that
     * activity.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingPriceFilterViewModel by viewModels()

    /**
     * Null when the fragment sits in any activity other than AppOnboardingActivity, and every
     * tracking call is then skipped; lazy caches the first lookup.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    /**
     * Exit is deliberately a no-op here, so this fragment only handles forward and backward moves.
     */
    private fun onActivityProgressEvent(event: AppOnboardingActivityProgressViewModel.Event) =
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Next,
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                findNavController().navigateSafe(
                    AppOnboardingPriceFilterFragmentDirections.toAppOnboardingBedBathFilterFragment()
                )
            }
            AppOnboardingActivityProgressViewModel.Event.Back -> {
                findNavController().navigateSafe(
                    AppOnboardingPriceFilterFragmentDirections.toAppOnboardingLocationFragment()
                )
            }
            is AppOnboardingActivityProgressViewModel.Event.Exit -> {}
        }

    private fun onFragmentViewModelEvent(
        event: AppOnboardingPriceFilterViewModel.Event
    ) = when (
        event
    ) {
        is AppOnboardingPriceFilterViewModel.Event.UpdateFilterValue -> {
            binding.appOnboardingPriceRangeFilter.onChanged(event.searchParams)
            // The view model's range is in slider index units, the same units used for valueFrom
            // and valueTo.
            val sliderRange = fragmentVm.getSliderRange()

            // The thumbs are reset only when the current values lack either end; if the slider
            // already holds 2 and 5 and the range is (2, 5), it is left alone.
            if (!binding.appOnboardingPriceRangeSlider.values.containsAll(
                    listOf(sliderRange.first, sliderRange.second)
                )
            ) {
                binding.appOnboardingPriceRangeSlider.setValues(
                    sliderRange.first,
                    sliderRange.second
                )
            } else Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppOnboardingPriceFilterBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackPriceImpression()
        // Tells the shared progress view model which step is showing before its events are
        // observed.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.PriceFilter)
        binding.priceFilterViewModel = fragmentVm
        // The slider runs over index positions from 0 to the view model's maximum index, so a
        // maximum of 10 gives 11 positions.
        binding.appOnboardingPriceRangeSlider.valueFrom = 0F
        binding.appOnboardingPriceRangeSlider.valueTo = fragmentVm.getSliderMaxValue().toFloat()
        // A separation of one step keeps the lower index strictly below the upper index.
        binding.appOnboardingPriceRangeSlider.setMinSeparationValue(1F)
        binding.appOnboardingPriceRangeSlider.addOnSliderTouchListener(
            object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {}

                // Runs once per touch release rather than on every drag step, so the view model
                // gets one update per gesture.
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    // Slider positions are indices that the view model maps to prices
                    val lowerValue = fragmentVm.indexToPrice(
                        slider.values[0].toInt()
                    )
                    val upperValue = fragmentVm.indexToPrice(
                        slider.values[1].toInt()
                    )
                    // Both prices are sent as one string joined by a space.
                    appOnboardingTracker?.trackPriceSliderClick("$lowerValue $upperValue")
                    fragmentVm.onRangeChange(lowerValue, upperValue)
                }
            }
        )
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is only touched while it exists.
        activityProgressVm.event.observe(viewLifecycleOwner, ::onActivityProgressEvent)
        fragmentVm.events.observe(viewLifecycleOwner, ::onFragmentViewModelEvent)
    }
}
