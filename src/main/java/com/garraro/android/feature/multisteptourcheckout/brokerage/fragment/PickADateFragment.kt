/*
 * Shows the brokerage tour date-picking step of a multi-step checkout as a Compose screen and
 * routes onward from it. Both view models are scoped to the multitour checkout nav graph, so other
 * screens in that graph share their state. onCreateView starts the vertical-time-tiles experiment,
 * then passes the view models, the rift tracker and a variant flag to BrokerageDatePickerUi. It
 * also passes two callbacks that navigate to the next step or to the questionnaire. The next step
 * depends on the tour type stored in PickADateViewModel.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.garraro.android.MultitourCheckoutNavGraphDirections
import com.garraro.android.R
import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.brokerage.compose.BrokerageDatePickerUi
import com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker
import com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickADateFragment : Hilt_PickADateFragment() {
    private val tourCheckoutViewModel by hiltNavGraphViewModels<TourCheckoutViewModel>(R.id.multitour_checkout_nav_graph)
    private val pickADateViewModel by hiltNavGraphViewModels<PickADateViewModel>(R.id.multitour_checkout_nav_graph)

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var dateTimeRiftTracker: DateTimeRiftTracker

    @Inject
    lateinit var tourUseCase: TourUseCase

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return to this screen via back, so the footer
        // text is reset to the date picker's text.
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.DATE_PICKER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        // This is called each time the view is created, before any content is composed.
        experimentTracker.startRiftExperiment(Experiment.VerticalTimeTiles)
        composeView.setContent {
            RedfinTheme {
                // The callbacks look up the NavController only when invoked, by which time the
                // ComposeView is attached to the navigation host.
                BrokerageDatePickerUi(
                    pickADateViewModel,
                    tourCheckoutViewModel,
                    dateTimeRiftTracker,
                    bouncer.isOnAndOfVariant(Feature.ANDROID_VERTICAL_TIME_TILES, "Variant"),
                    { onNextClicked(composeView.findNavController()) },
                    { navigateToQuestionnaire(composeView.findNavController()) },
                )
            }
        }
        return composeView
    }

    private fun navigateToQuestionnaire(navController: NavController) {
        // The questionnaire always gets a default-constructed config; nothing from the selected
        // date is passed along.
        val action = MultitourCheckoutNavGraphDirections.toQuestionnaire(
            TourCheckoutQuestionnaireConfig(),
        )
        navController.navigate(action)
    }

    private fun onNextClicked(navController: NavController) {
        // If no tour type is selected, or it is any other value, the click does nothing.
        when (pickADateViewModel.selectedTourType) {
            BrokerageTourType.InPerson -> {
                tourCheckoutViewModel.onInPersonTour()
                // The flag is read after onInPersonTour has run, so the choice between
                // verification and tour creation follows that call.
                if (tourCheckoutViewModel.showVerification) {
                    navController.navigate(PickADateFragmentDirections.toTellUsAboutYourself())
                } else {
                    navController.navigate(
                        PickADateFragmentDirections.toCreateTour(),
                    )
                }
            }
            BrokerageTourType.VideoChat -> {
                navController.navigate(PickADateFragmentDirections.toVideoApp())
            }
            else -> {}
        }
    }
}
