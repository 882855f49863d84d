/*
 * Shows the onboarding question of whether the user wants to buy a home or rent, as a Compose
 * screen hosted in a view-binding layout, and turns the answer into a search-type setting. Both
 * view models are shared at activity scope. A tap stores the choice in the intent view model and
 * then pushes an updated screen state to the flow view model. Events from the flow view model then
 * drive what happens next. Next applies the choice and navigates to search setup, Skip exits the
 * flow, and the back button does nothing here.
 */
package com.garraro.android.feature.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.onboarding.AppOnboardingBpTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingBpActivity
import com.garraro.android.feature.onboarding.compose.IntentScreenBp
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.Event
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.ExitType
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingIntentBpViewModel
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingIntentBpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AppOnboardingIntentBpFragment : Hilt_AppOnboardingIntentBpFragment() {

    @Inject
    lateinit var redfinDispatchers: RedfinDispatchers

    @Inject
    lateinit var searchParamsUseCase: SearchParamsUseCase

    @Inject
    lateinit var changeCurrentSearchType: ChangeCurrentSearchTypeUseCase

    /**
     * Both are activity-scoped, so the chosen intent outlives this fragment's view and is shared
     * with the hosting activity's flow logic.
     */
    private val activityFlowVm: AppOnboardingBpActivityFlowViewModel by activityViewModels()
    internal val fragmentVm: AppOnboardingIntentBpViewModel by activityViewModels()
    /**
     * Resolved once on first use; it is null under any other host activity, and every tracking
     * call below is skipped in that case.
     */
    private val appOnboardingTracker: AppOnboardingBpTracker? by lazy {
        (activity as? AppOnboardingBpActivity)?.appOnboardingTracker
    }
    private var binding: AppOnboardingIntentBpBinding by nullOnDestroy()

    override val trackingPageName: String
        get() = "onboarding_flow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An enabled callback with an empty handler consumes back presses while this fragment is
        // active, so system back neither pops this screen nor closes the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AppOnboardingIntentBpBinding.inflate(inflater, container, false)
        binding.appOnboardingIntentOptions.setContent {
            BPRedfinTheme {
                IntentScreenBp(
                    intentValues = fragmentVm.getIntentValues(),
                    selectedIntentValue = fragmentVm.selectedIntent,
                    intentValueChange = { intent ->
                        fragmentVm.onIntentChange(intent)
                        activityFlowVm.updateScreen(AppOnboardingScreen.Intent(fragmentVm.selectedIntent))
                    },
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackIntentImpression()

        // Republished on every view creation, so the flow view model matches the stored selection
        // after a return or recreation.
        activityFlowVm.updateScreen(AppOnboardingScreen.Intent(fragmentVm.selectedIntent))
        // Bound to the view lifecycle, so the observer is removed in onDestroyView and a return to
        // this screen does not register a second one.
        activityFlowVm.event.observe(viewLifecycleOwner, this::progressVmObserver)
    }

    private fun progressVmObserver(event: Event) {
        // Assigned only on the non-flag paths; the flag paths build their directions inline inside
        // the coroutine.
        val directions: NavDirections
        when (event) {
            Event.Next -> {
                when (fragmentVm.selectedIntent) {
                    SearchIntent.Home -> {
                        // With the flag on, the search type change runs on the io dispatcher, and
                        // navigation switches back to main for NavController. Because it runs in
                        // lifecycleScope, navigation is skipped if the fragment is destroyed
                        // first.
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                            lifecycleScope.launch(redfinDispatchers.io) {
                                appOnboardingTracker?.setRentals(false)
                                changeCurrentSearchType(SearchType.Brokerage)
                                withContext(redfinDispatchers.main) {
                                    findNavController().navigateSafe(
                                        AppOnboardingIntentBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment(),
                                    )
                                }
                            }
                        } else {
                            // With the flag off, the filter is set synchronously before
                            // navigating, so the next screen sees FOR_SALE already applied.
                            searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_SALE)
                            directions = AppOnboardingIntentBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment()
                            findNavController().navigateSafe(directions)
                        }
                    }

                    // Mirrors the Home branch with rentals set to true, SearchType.Rental and
                    // FOR_RENT in place of the for-sale values.
                    SearchIntent.Rental -> {
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                            lifecycleScope.launch(redfinDispatchers.io) {
                                appOnboardingTracker?.setRentals(true)
                                changeCurrentSearchType(SearchType.Rental)
                                withContext(redfinDispatchers.main) {
                                    findNavController().navigateSafe(
                                        AppOnboardingIntentBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment(),
                                    )
                                }
                            }
                        } else {
                            searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                            directions = AppOnboardingIntentBpFragmentDirections.toBpAppOnboardingSearchSetUpFragment()
                            findNavController().navigateSafe(directions)
                        }
                    }
                }
            }

            // Skip ends the whole onboarding flow as FINISHED instead of moving to search setup.
            AppOnboardingBpActivityFlowViewModel.Event.Skip -> {
                activityFlowVm.exit(ExitType.FINISHED)
            }

            else -> Unit
        }
    }
}
