/*
 * Shows the tour-request step of a multi-step checkout, using a view model shared across the
 * checkout navigation graph. When the view is created, it starts one tour submission if none has
 * begun. The Compose content then reads the view model's createTourState. It shows nothing while
 * Initialized, a loading screen while Loading, and an error dialog on Error. On DataLoaded it
 * navigates once to the confirmation destination.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.findNavController
import com.garraro.android.core.R
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.brokerage.compose.CreateTourLoadingUi
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateTourFragment : Hilt_CreateTourFragment() {
    /**
     * Read only in onViewCreated, for the inquiry source id and first-tour flag passed to the
     * tracker.
     */
    @Inject
    lateinit var tourUseCase: TourUseCase
    /**
     * Scoped to the checkout nav graph, so createTourState is held outside this fragment's view
     * and is kept when the view is rebuilt.
     */
    private val tourCheckoutViewModel by hiltNavGraphViewModels<TourCheckoutViewModel>(
        R.id.multitour_checkout_nav_graph
    )

    /**
     * Set before the first navigate to confirmation and never cleared, so this fragment instance
     * navigates at most once. It is a plain field, so a new fragment instance starts at false.
     */
    private var navigatedToConfirmation = false

    /**
     * Submits only while no request is in progress or done, so a rebuild of this view does not
     * submit another tour request. The tracker takes the inquiry source and first-tour flag as
     * tourUseCase holds them at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit the request
        if (tourCheckoutViewModel.createTourState is UiState.Initialized) {
            tourCheckoutViewModel.submitTourRequest(
                MultiStageTourCheckoutRiftTracker(
                    trackingController,
                    tourUseCase.lastUsedTourInquirySourceId,
                    tourUseCase.isFirstTour
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each time the content composes, the branch below is chosen from the current
        // createTourState.
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // The back-dispatcher owner can be null. In that case backDispatcher is null
                    // and the dialog buttons only reset the state without going back.
                    val context = LocalOnBackPressedDispatcherOwner.current
                    val backDispatcher = context?.onBackPressedDispatcher

                    when (tourCheckoutViewModel.createTourState) {
                        is UiState.Initialized -> Unit
                        is UiState.Loading -> CreateTourLoadingUi()
                        is UiState.DataLoaded -> {
                            // The Unit key runs this effect once each time the DataLoaded branch
                            // enters composition. If the branch enters again, such as after a view
                            // rebuild, the flag stops a second navigate.
                            LaunchedEffect(Unit) {
                                if (!navigatedToConfirmation) {
                                    navigatedToConfirmation = true
                                    findNavController()
                                        .navigate(
                                            CreateTourFragmentDirections.toConfirmation(),
                                        )
                                }
                            }
                        }

                        is UiState.Error -> {
                            // Both OK and dismiss reset the shared create-tour state first and
                            // then press back. Leaving either way goes through the same reset.
                            RedfinDialog(
                                title = "",
                                description = stringResource(R.string.owner_verification_generic_error),
                                positiveButton = ButtonData(
                                    text = stringResource(R.string.ok),
                                    onClick = {
                                        tourCheckoutViewModel.resetCreateTourState()
                                        backDispatcher?.onBackPressed()
                                    }
                                ),
                                neutralButton = null,
                                onDismiss = {
                                    tourCheckoutViewModel.resetCreateTourState()
                                    backDispatcher?.onBackPressed()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
