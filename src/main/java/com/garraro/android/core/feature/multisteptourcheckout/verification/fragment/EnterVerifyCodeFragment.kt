/*
 * Hosts the SMS verification-code step of the multi-step tour checkout as a Compose screen. The
 * verification and checkout view models are scoped to the checkout navigation graph, so every
 * fragment in that graph shares their state. The Compose UI gets both view models, the tracker and
 * the quick-summary flag, and calls back into this fragment, which does all the navigation.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.MultitourCheckoutNavGraphDirections
import com.garraro.android.core.R
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.compose.VerificationEnterVerifyCodeUi
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.VerifySmsRiftTracker
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterVerifyCodeFragment : Hilt_EnterVerifyCodeFragment() {
    /**
     * Hilt injects this before the fragment is attached; it is only handed to the Compose UI.
     */
    @Inject
    lateinit var verifySmsRiftTracker: VerifySmsRiftTracker

    /**
     * Scoping to the nav graph keeps one instance alive while any destination of the checkout
     * graph is on the back stack.
     */
    private val verificationViewModel: VerificationViewModel by hiltNavGraphViewModels(R.id.multitour_checkout_nav_graph)
    private val tourCheckoutViewModel by hiltNavGraphViewModels<TourCheckoutViewModel>(R.id.multitour_checkout_nav_graph)
    private val args: EnterVerifyCodeFragmentArgs by navArgs()

    /**
     * This runs on every resume, including a return from a later screen, so the shared footer
     * always shows this screen's text.
     */
    override fun onResume() {
        super.onResume()
        tourCheckoutViewModel.updateTourCheckoutFooterText(TourCheckoutViewModel.Screen.ENTER_VERIFY_CODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView is built each time the view is recreated; all state lives in the
        // graph-scoped view models.
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    VerificationEnterVerifyCodeUi(
                        verificationViewModel = verificationViewModel,
                        tourCheckoutViewModel = tourCheckoutViewModel,
                        verifySmsRiftTracker = verifySmsRiftTracker,
                        showQuickSummary = args.showQuickSummary,
                        onNextClick = {
                            findNavController().navigate(EnterVerifyCodeFragmentDirections.toCreateTour())
                        },
                        onEditPhone = {
                            findNavController().popBackStack()
                        },
                        navigateToQuestionnaire = {
                            findNavController().navigate(
                                MultitourCheckoutNavGraphDirections.toQuestionnaire(
                                    TourCheckoutQuestionnaireConfig()
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
