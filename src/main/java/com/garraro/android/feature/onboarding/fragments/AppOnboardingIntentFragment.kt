/*
 * Lets the user pick a search intent during onboarding and moves the flow on once the
 * activity-level flow signals Skip or Next. Both view models are activity-scoped, so this fragment
 * and the rest of the onboarding activity share the same selection and flow state. Each tap in the
 * Compose intent list first updates the intent view model, then reports the new screen state to
 * the flow view model. Skip or Next then records the choice on the tracker, changes the current
 * search type off the main thread, and navigates to search set-up on the main thread.
 */
package com.garraro.android.feature.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.compose.IntentScreen
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingIntentViewModel
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingIntentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AppOnboardingIntentFragment : Hilt_AppOnboardingIntentFragment() {

    @Inject
    lateinit var changeCurrentSearchType: ChangeCurrentSearchTypeUseCase

    @Inject
    lateinit var redfinDispatchers: RedfinDispatchers

    private val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()

    private val fragmentVm: AppOnboardingIntentViewModel by activityViewModels()

    private var binding: AppOnboardingIntentBinding by nullOnDestroy()

    /**
     * Resolved lazily from the host activity; it is null when the host is not an
     * AppOnboardingActivity, and every use goes through a safe call, so tracking is then skipped.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    override val trackingPageName: String get() = "onboarding_flow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created enabled and left empty, so the dispatcher consumes every back press instead of
        // popping this screen.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back button is not enabled on this fragment
            }
        }
        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle, so back handling elsewhere in the activity is unaffected once it is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppOnboardingIntentBinding.inflate(inflater, container, false)
        binding.appOnboardingIntentOptions.setContent {
            BPRedfinTheme {
                IntentScreen(
                    intentValues = fragmentVm.intentValues,
                    selectedIntentValue = fragmentVm.selectedIntent
                ) {
                    // This must run before the update below, because that update reads
                    // selectedIntent and would otherwise report the previous choice.
                    fragmentVm.onIntentChange(it)
                    activityFlowVm.updateScreen(
                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Intent(
                            selectedIntent = fragmentVm.selectedIntent
                        )
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appOnboardingTracker?.trackIntentImpression()
        // Reports the current selection as soon as the view exists, so the flow state matches this
        // screen before the user taps anything.
        activityFlowVm.updateScreen(
            AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Intent(
                selectedIntent = fragmentVm.selectedIntent
            )
        )
        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, even
        // if the fragment itself is kept.
        activityFlowVm.event.observe(viewLifecycleOwner, ::progressVmObserver)
    }

    private fun progressVmObserver(event: AppOnboardingActivityFlowViewModel.Event) =
        when (event) {
            // Skip and Next behave the same: both act on whatever intent is currently selected.
            AppOnboardingActivityFlowViewModel.Event.Skip,
            AppOnboardingActivityFlowViewModel.Event.Next -> {
                when (fragmentVm.selectedIntent) {
                    SearchIntent.Home -> {
                        // Runs on the IO dispatcher so the search-type change stays off the main
                        // thread, then switches to Main for navigation. lifecycleScope cancels the
                        // work if the fragment is destroyed first.
                        lifecycleScope.launch(redfinDispatchers.IO) {
                            // Set before the search type changes, so tracking from later screens
                            // sees the choice as not rentals.
                            appOnboardingTracker?.isRentals = false
                            changeCurrentSearchType(SearchType.Brokerage)
                            withContext(redfinDispatchers.Main) {
                                findNavController().navigateSafe(
                                    AppOnboardingIntentFragmentDirections
                                        .toAppOnboardingSearchSetUpFragment()
                                )
                            }
                        }
                    }
                    // Same sequence as Home, but it marks the tracker as rentals and switches to
                    // the rental search type.
                    SearchIntent.Rental -> {
                        lifecycleScope.launch(redfinDispatchers.IO) {
                            appOnboardingTracker?.isRentals = true
                            changeCurrentSearchType(SearchType.Rental)
                            withContext(redfinDispatchers.Main) {
                                findNavController().navigateSafe(
                                    AppOnboardingIntentFragmentDirections
                                        .toAppOnboardingSearchSetUpFragment()
                                )
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
}
