/*
 * Hosts the Compose screen for the video-app step of the multi-step tour checkout and turns its
 * button callbacks into navigation. The fragment builds a view in code, wraps the UI in the app
 * theme, and passes it two view models, the injected tracker and two click handlers. Both view
 * models belong to the checkout nav graph, so this step reads and writes the same state as the
 * other fragments in that graph.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.findNavController
import com.garraro.android.MultitourCheckoutNavGraphDirections
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.brokerage.compose.BrokerageVideoAppUi
import com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers.VideoAppRiftTracker
import com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the two lateinit fields before the view is created; reading them earlier throws.
 */
@AndroidEntryPoint
class VideoAppFragment : Hilt_VideoAppFragment() {

    @Inject
    lateinit var videoAppRiftTracker: VideoAppRiftTracker

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Both delegates return the instance owned by multitour_checkout_nav_graph, so this fragment
     * must be inside that graph, and the state lasts while the graph is on the back stack.
     */
    private val tourCheckoutViewModel: TourCheckoutViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)
    private val videoAppViewModel: VideoAppViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated; the ComposeView is the fragment's whole view.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    BrokerageVideoAppUi(
                        viewModel = videoAppViewModel,
                        tourCheckoutViewModel = tourCheckoutViewModel,
                        videoAppRiftTracker = videoAppRiftTracker,
                        onLetsGoClicked = {
                            if (tourCheckoutViewModel.showVerification) {
                                // The shared flag picks the next step: when true the user goes to
                                // the about-yourself step first, otherwise straight to creating
                                // the tour.
                                findNavController().navigate(
                                    VideoAppFragmentDirections.toTellUsAboutYourself()
                                )
                            } else {
                                // This is a fragment-level action; the date edit below uses a
                                // graph-level action with a default questionnaire config.
                                findNavController().navigate(
                                    VideoAppFragmentDirections.toCreateTour()
                                )
                            }
                        },
                        onEditDateAndTimeClicked = {
                            findNavController().navigate(
                                MultitourCheckoutNavGraphDirections.toQuestionnaire(
                                    config = TourCheckoutQuestionnaireConfig()
                                )
                            )
                        },
                    )
                }
            }
        }
        return composeView
    }
}
