/*
 * Shows the onboarding step where the user picks a search intent, and moves on to the location
 * step when the shared progress view model says so. Choices made in the Compose list go to the
 * fragment view model first, then to the activity-scoped progress view model as an Intent screen
 * state. Progress events from the activity drive navigation. Next also sets the search type
 * filter. The system back button is swallowed while this step is active.
 */
package com.garraro.android.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.garraro.android.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.compose.apponboarding.IntentScreen
import com.garraro.android.databinding.AppOnboardingIntentBinding
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.util.navigateSafe
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.controller.SearchTypeFilter
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingIntentViewModel
import com.garraro.android.viewmodel.apponboarding.SearchIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingIntentFragment : Hilt_AppOnboardingIntentFragment() {
    @Inject
    lateinit var searchParamsUseCase: SearchParamsUseCase

    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingIntentViewModel by viewModels()
    /**
     * Null when the host is not an AppOnboardingActivity, so the impression call is skipped rather
     * than failing.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    private var binding by nullOnDestroy<AppOnboardingIntentBinding>()

    private val progressVmObserver = Observer<AppOnboardingActivityProgressViewModel.Event> { event ->
        when (event) {
            AppOnboardingActivityProgressViewModel.Event.Next -> {
                // Home maps to FOR_SALE and Rental maps to FOR_RENT. The filter is set before
                // navigating so the location step already sees it. Any other intent leaves the
                // user on this screen.
                when (fragmentVm.selectedIntent) {
                    SearchIntent.Home -> {
                        searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_SALE)
                        findNavController().navigateSafe(
                            AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                        )
                    }

                    SearchIntent.Rental -> {
                        searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                        findNavController().navigateSafe(
                            AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                        )
                    }

                    else -> {}
                }
            }
            // Skip navigates onward without changing the search type filter.
            AppOnboardingActivityProgressViewModel.Event.Skip -> {
                findNavController().navigateSafe(AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment())
            }
            // Back and Exit are ignored by this step.
            AppOnboardingActivityProgressViewModel.Event.Back -> {
            }
            is AppOnboardingActivityProgressViewModel.Event.Exit -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so back presses are consumed only
        // while the fragment is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {} // do nothing to disable the back button
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppOnboardingIntentBinding.inflate(inflater, container, false).also {
            binding = it
        }
        // onItemSelect updates the fragment view model first, so the Intent state built next
        // carries the new selection rather than the previous one.
        binding.appOnboardingIntentOptions.setContent {
            IntentScreen(fragmentVm.intentValues, getString(fragmentVm.selectedIntent.name), onItemSelect = {
                fragmentVm.onIntentChange(it)
                activityProgressVm.updateScreen(
                    AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent(
                        fragmentVm.selectedIntent,
                    )
                )
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackIntentImpression()
        // The current selection is pushed on every view creation, so a selection kept by the
        // fragment view model across recreation is reported again to the progress view model.
        activityProgressVm.updateScreen(
            AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent(
                fragmentVm.selectedIntent,
            )
        )
        // Observing with the view lifecycle stops navigation once the view is destroyed. It also
        // prevents a second registration when the view is rebuilt.
        activityProgressVm.event.observe(viewLifecycleOwner, progressVmObserver)
    }
    override fun getTrackingPageName(): String = "onboarding_flow"

}
