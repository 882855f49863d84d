/*
 * Runs the onboarding step where the user picks a search intent, home or rental. A Compose
 * IntentScreen hosted in the view binding reports each pick to the fragment view model and then to
 * the activity-scoped progress view model as the current screen. The fragment observes that shared
 * model's events: Next turns the chosen intent into a search type filter before navigating to the
 * location step, while Skip navigates without touching the filter. System back presses are
 * consumed, and Back and Exit events are ignored here.
 */
package com.garraro.android.core.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.garraro.android.core.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.compose.apponboarding.IntentScreen
import com.garraro.android.core.databinding.AppOnboardingIntentBinding
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingIntentViewModel
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingIntentFragment : Hilt_AppOnboardingIntentFragment() {
    @Inject
    lateinit var searchParamsUseCase: SearchParamsUseCase
    /**
     * Scoped to the host activity, so this instance is shared with the activity and with any
     * fragment in it that requests the same type.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingIntentViewModel by viewModels()
    private var binding: AppOnboardingIntentBinding by nullOnDestroy()
    override val trackingPageName = "onboarding_flow"

    /**
     * Evaluated once on first use; it is null when the host is not an AppOnboardingActivity, and
     * the safe calls then skip tracking.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    private fun progressVmObserver(
        event: AppOnboardingActivityProgressViewModel.Event,
    ) {
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Next -> {
                // The filter is stored before navigating; for example, Rental stores FOR_RENT and
                // then opens the location fragment.
                when (fragmentVm.selectedIntent) {
                    SearchIntent.Home -> {
                        searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_SALE)
                        findNavController().navigateSafe(AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment())
                    }
                    SearchIntent.Rental -> {
                        searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                        findNavController().navigateSafe(AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment())
                    }
                }
            }
            // Skip leaves whatever search type filter was stored earlier unchanged.
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                findNavController().navigateSafe(AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment())
            }
            AppOnboardingActivityProgressViewModel.Event.Back -> {
                // Back is not handled on this screen
            }
            is AppOnboardingActivityProgressViewModel.Event.Exit -> {
                // Exit is not handled on this screen
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Consumes system back presses so they do nothing on this screen
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

        // Passing this fragment as the owner ties the callback to its lifecycle, so it only
        // intercepts back presses while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppOnboardingIntentBinding.inflate(inflater, container, false)
        // The selected intent's name is passed to getString, so it is a string resource id rather
        // than display text.
        binding.appOnboardingIntentOptions.setContent {
            // The view model is updated before updateScreen, so the progress model receives the
            // newly selected intent and not the previous one.
            IntentScreen(
                fragmentVm.intentValues,
                getString(fragmentVm.selectedIntent.name),
                onIntentChange = {
                    fragmentVm.onIntentChange(it)
                    activityProgressVm.updateScreen(
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent(
                            fragmentVm.selectedIntent,
                        ),
                    )
                },
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires each time the view is created, including when the fragment's view is rebuilt after
        // returning from the back stack.
        appOnboardingTracker?.trackIntentImpression()
        // Reports the current selection up front, so the progress model knows this screen before
        // the user changes anything.
        activityProgressVm.updateScreen(
            AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent(
                fragmentVm.selectedIntent,
            ),
        )
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreated views do not stack duplicate handlers.
        activityProgressVm.event.observe(viewLifecycleOwner) { progressVmObserver(it) }
    }

}
