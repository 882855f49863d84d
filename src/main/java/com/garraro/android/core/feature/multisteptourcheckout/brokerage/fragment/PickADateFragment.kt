/*
 * Shows the brokerage tour date-picker step of the multi-step tour checkout as a Compose screen
 * and sends the user to the next step based on the chosen tour type. Both view models are scoped
 * to the multitour checkout nav graph, so the selected date and tour type and the checkout state
 * are shared with the other screens in that graph. Each time the screen resumes, it sets the
 * footer text for the date picker. The composable calls back into the fragment for Next and for
 * the questionnaire, and the fragment does the navigation.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.garraro.android.core.MultitourCheckoutNavGraphDirections
import com.garraro.android.core.R
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose.BrokerageDatePickerUi
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickADateFragment : Hilt_PickADateFragment() {

    @Inject
    lateinit var dateTimeRiftTracker: DateTimeRiftTracker

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var tourUseCase: TourUseCase

    /**
     * Scoped to the nav graph rather than the fragment, so this fragment must sit inside that
     * graph, and every fragment there gets the same instance.
     */
    private val tourCheckoutViewModel: TourCheckoutViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)
    private val pickADateViewModel: PickADateViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)

    /**
     * Runs on every resume, so returning here with Back resets the footer text for this screen.
     */
    override fun onResume() {
        super.onResume()
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.DATE_PICKER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // Each callback looks up the NavController when it is clicked, not when the UI
                    // is built.
                    BrokerageDatePickerUi(
                        model = pickADateViewModel,
                        tourCheckoutViewModel = tourCheckoutViewModel,
                        dateTimeRiftTracker = dateTimeRiftTracker,
                        onNextClick = {
                            onNextClicked(findNavController())
                        },
                        navigateToQuestionnaire = {
                            navigateToQuestionnaire(findNavController())
                        }
                    )
                }
            }
        }
    }

    private fun navigateToQuestionnaire(navController: NavController) {
        val request = MultitourCheckoutNavGraphDirections.toQuestionnaire(TourCheckoutQuestionnaireConfig())
        navController.navigate(request)
    }

    private fun onNextClicked(navController: NavController) {
        // Which screen comes next depends only on the tour type the date-picker view model holds
        // at click time.
        val direction = when (pickADateViewModel.selectedTourType) {
            BrokerageTourType.InPerson -> {
                with(tourCheckoutViewModel) {
                    // Called before showVerification is read, so the branch sees the state as it
                    // is after this call.
                    onInPersonTour()
                    if (showVerification) {
                        PickADateFragmentDirections.toTellUsAboutYourself()
                    } else {
                        PickADateFragmentDirections.toCreateTour()
                    }
                }
            }
            BrokerageTourType.VideoChat -> {
                // A video-chat tour skips the in-person setup and the verification check.
                PickADateFragmentDirections.toVideoApp()
            }
            else -> null
        }
        // A tour type other than these two gives a null direction, so the click does nothing.
        direction?.let {
            navController.navigate(it)
        }
    }
}
