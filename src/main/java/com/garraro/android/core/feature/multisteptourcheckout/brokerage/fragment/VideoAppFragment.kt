/*
 * Shows one step of the multistep tour checkout as a Compose screen and decides where that step
 * leads. Two view models shared across the checkout navigation graph and an injected tracker are
 * handed to BrokerageVideoAppUi. The fragment supplies two navigation callbacks: one picks the
 * next step from the checkout view model's showVerification flag, the other opens the
 * questionnaire.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.findNavController
import com.garraro.android.core.MultitourCheckoutNavGraphDirections
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose.BrokerageVideoAppUi
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.VideoAppRiftTracker
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields when the fragment attaches, so reading them earlier throws.
 */
@AndroidEntryPoint
class VideoAppFragment : Hilt_VideoAppFragment() {

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var videoAppRiftTracker: VideoAppRiftTracker

    /**
     * Scoped to the checkout nav graph, so every fragment in that graph shares this instance; the
     * graph must be on the back stack when it is first read.
     */
    private val tourCheckoutViewModel by hiltNavGraphViewModels<TourCheckoutViewModel>(R.id.multitour_checkout_nav_graph)

    private val videoAppViewModel by hiltNavGraphViewModels<VideoAppViewModel>(R.id.multitour_checkout_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView is returned as the fragment's whole view, with no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    BrokerageVideoAppUi(
                        videoAppViewModel = videoAppViewModel,
                        tourCheckoutViewModel = tourCheckoutViewModel,
                        videoAppRiftTracker = videoAppRiftTracker,
                        onNextClick = {
                            when {
                                // showVerification is read at click time, not at composition, so a
                                // change before the click picks TellUsAboutYourself instead of
                                // CreateTour.
                                tourCheckoutViewModel.showVerification -> findNavController().navigate(VideoAppFragmentDirections.toTellUsAboutYourself())
                                else -> findNavController().navigate(VideoAppFragmentDirections.toCreateTour())
                            }
                        },
                        navigateToQuestionnaire = {
                            findNavController().navigate(
                                MultitourCheckoutNavGraphDirections.toQuestionnaire(
                                    TourCheckoutQuestionnaireConfig(),
                                )
                            )
                        },
                    )
                }
            }
        }
    }
}
