/*
 * Runs the onboarding step where the user picks a search intent, drawn with Compose inside a
 * view-binding layout. Each pick is stored in the fragment-scoped view model and then reported to
 * the activity-scoped progress view model as the current Intent screen. Events from the progress
 * view model drive navigation: Skip goes straight to the location step, while Next first records
 * the chosen intent as a search setting and then navigates there. A feature flag decides whether
 * that setting is written by a use case on the io dispatcher or by a direct search-type filter
 * update. Exit, Back and the system back press lead to no action in this fragment.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.compose.apponboarding.IntentScreen
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel.Event.Back
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel.Event.Exit
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel.Event.Next
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel.Event.Skip
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingIntentViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.SearchIntent
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.SearchIntent.Home
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.SearchIntent.Rental
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingIntentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AppOnboardingIntentFragment : RedfinFragment() {

    @Inject
    lateinit var changeCurrentSearchType: ChangeCurrentSearchTypeUseCase

    @Inject
    lateinit var redfinDispatchers: RedfinDispatchers

    @Inject
    lateinit var searchParamsUseCase: SearchParamsUseCase

    override val trackingPageName = "onboarding_flow"

    /**
     * Read lazily from the host activity; it is null when the host is not an
     * AppOnboardingActivity, and the safe calls then skip tracking.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy { (activity as? AppOnboardingActivity)?.appOnboardingTracker }

    private var binding: AppOnboardingIntentBinding by nullOnDestroy()

    /**
     * Scoped to the host activity, so it outlives this fragment, while fragmentVm below is scoped
     * to this fragment and holds the intent selection.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()

    private val fragmentVm: AppOnboardingIntentViewModel by viewModels()

    /**
     * Skip and both Next branches end on the same location destination; only Next depends on
     * selectedIntent, which picks what is written before navigating.
     */
    private fun progressVmObserver(event: AppOnboardingActivityProgressViewModel.Event) {
        when (event) {
            is Exit -> {
            }

            Skip -> {
                findNavController().navigateSafe(
                    AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                )
            }

            Next -> {
                when (fragmentVm.selectedIntent) {
                    Home -> {
                        // With the flag on, Home maps to SearchType.Brokerage through the use
                        // case; with it off, Home maps to the FOR_SALE filter.
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                            // Set the search type to brokerage off the main thread, then move on
                            lifecycleScope.launch(redfinDispatchers.io) {
                                changeCurrentSearchType(SearchType.Brokerage)
                                // Navigation must run on the main dispatcher, and it starts only
                                // after changeCurrentSearchType has returned, so the write
                                // finishes before the location step opens.
                                withContext(redfinDispatchers.main) {
                                    findNavController().navigateSafe(
                                        AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                                    )
                                }
                            }
                        } else {
                            // The filter is set synchronously on the calling thread, so navigation
                            // can follow on the next line.
                            searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_SALE)
                            findNavController().navigateSafe(
                                AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                            )
                        }
                    }

                    Rental -> {
                        // Same pattern as Home: with the flag on, Rental maps to
                        // SearchType.Rental; with it off, it maps to the FOR_RENT filter.
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                            // Set the search type to rentals off the main thread, then move on
                            lifecycleScope.launch(redfinDispatchers.io) {
                                changeCurrentSearchType(SearchType.Rental)
                                withContext(redfinDispatchers.main) {
                                    findNavController().navigateSafe(
                                        AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                                    )
                                }
                            }
                        } else {
                            searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                            findNavController().navigateSafe(
                                AppOnboardingIntentFragmentDirections.toAppOnboardingLocationFragment()
                            )
                        }
                    }
                }
            }

            Back -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An enabled callback with an empty handler consumes back presses while this fragment is
        // at least started, so system back neither pops this step nor leaves the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppOnboardingIntentBinding.inflate(inflater, container, false)

        // The value passed to getString is selectedIntent.name, so that name must be a string
        // resource id.
        binding.appOnboardingIntentOptions.setContent {
            RedfinTheme {
                // On each pick the fragment view model is updated first, so the Intent sent to the
                // progress view model carries the new selection rather than the old one.
                IntentScreen(
                    intentValues = fragmentVm.intentValues,
                    selectedIntent = getString(fragmentVm.selectedIntent.name),
                    onIntentSelect = {
                        fragmentVm.onIntentChange(it)
                        activityProgressVm.updateScreen(Intent(fragmentVm.selectedIntent))
                    }
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The impression is tracked each time the view is created, including after returning to
        // this step.
        appOnboardingTracker?.trackIntentImpression()
        // Reports this screen with the current selection before any pick, so the progress view
        // model knows which step is shown.
        activityProgressVm.updateScreen(Intent(fragmentVm.selectedIntent))
        // Tied to viewLifecycleOwner, so events stop reaching progressVmObserver once the view is
        // destroyed and never navigate from a dead view.
        activityProgressVm.event.observe(viewLifecycleOwner) {
            progressVmObserver(it)
        }
    }
}
