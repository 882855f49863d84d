/*
 * Sends a tour request when this fragment's view is created, and then renders the request's state.
 * The state comes from a TourCheckoutViewModel shared across the checkout navigation graph.
 * onViewCreated starts the request only from the Initialized state, and the Compose content reacts
 * to the result. Loading shows a spinner screen, success navigates once to confirmation, and an
 * error shows a dialog. The dialog resets the state and goes back.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment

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
import com.garraro.android.R
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.brokerage.compose.CreateTourLoadingUi
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.viewmodel.UiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateTourFragment : Hilt_CreateTourFragment() {

    /**
     * Scoped to the multitour checkout nav graph, so every fragment in that graph shares this
     * instance and its createTourState outlives this fragment's view.
     */
    private val tourCheckoutViewModel: TourCheckoutViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)

    @Inject
    lateinit var tourUseCase: TourUseCase

    /**
     * Kept on the fragment instance rather than in the view, so it survives view recreation. When
     * the user returns from confirmation, the state is still DataLoaded and the effect relaunches,
     * but this flag stops a second navigate.
     */
    private var navigatedToConfirmation = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submits only while no request is in progress or done, so recreating the view does not
        // submit again; the tracker gets the source id and first-tour flag current at that moment.
        if (tourCheckoutViewModel.createTourState is UiState.Initialized) {
            tourCheckoutViewModel.submitTourRequest(MultiStageTourCheckoutRiftTracker(trackingController, tourUseCase.lastUsedTourInquirySourceId, tourUseCase.isFirstTour))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RedfinTheme {
                val localOnBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
                // Null when no back-press owner is provided, in which case the dialog actions
                // below only reset the state.
                val onBackPressedDispatcher = localOnBackPressedDispatcherOwner?.onBackPressedDispatcher
                when (tourCheckoutViewModel.createTourState) {
                    is UiState.Initialized -> {
                        // no op
                    }

                    is UiState.Loading -> {
                        CreateTourLoadingUi()
                    }

                    is UiState.DataLoaded -> {
                        // Keyed on Unit, so the effect runs once each time this branch enters
                        // composition, not on every recomposition.
                        LaunchedEffect(Unit) {
                            if (!navigatedToConfirmation) {
                                navigatedToConfirmation = true
                                findNavController().navigate(
                                    CreateTourFragmentDirections.toConfirmation()
                                )
                            }
                        }
                    }

                    is UiState.Error -> {
                        val message = stringResource(R.string.owner_verification_generic_error)
                        RedfinDialog(
                            title = "",
                            message = message,
                            primaryAction = ButtonData(text = stringResource(R.string.ok)) {
                                // The state is reset before leaving so the shared view model does
                                // not keep the error. Dismissing the dialog takes the same two
                                // steps.
                                tourCheckoutViewModel.resetCreateTourState()
                                onBackPressedDispatcher?.onBackPressed()
                            },
                            onDismissRequest = {
                                tourCheckoutViewModel.resetCreateTourState()
                                onBackPressedDispatcher?.onBackPressed()
                            }
                        )
                    }
                }
            }
        }
    }
}
