/*
 * Shows the tour confirmation screen as a Compose UI and answers its click callbacks by navigating
 * within the graph, opening web pages, or starting the ask-a-question activity. The fragment
 * passes itself to the UI as both click-listener interfaces, so every tap in the UI lands in one
 * of the lambdas below. onCreate records that the confirmation was shown and marks the host
 * activity's result as OK. onStart and onStop set up the action bar around the visible period, and
 * onStart also installs a one-time back handler that tracks the close.
 */
package com.garraro.android.feature.tourConfirmation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.activity.MultiStageAskAQuestionActivity
import com.garraro.android.feature.tourConfirmation.TourConfirmationClickListeners
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker
import com.garraro.android.feature.tourConfirmation.compose.NeedToSellYourHomeClickListeners
import com.garraro.android.feature.tourConfirmation.compose.TourConfirmationUI
import com.garraro.android.feature.tourConfirmation.uiModels.TourConfirmation
import com.garraro.android.model.AppState
import com.garraro.android.model.InquirySource
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil
import com.garraro.android.viewmodel.AddHomesRequestViewModel
import com.garraro.android.viewmodel.AddressEntryViewModel
import com.garraro.android.viewmodel.ConfirmPartnerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TourConfirmationFragment
    : Hilt_TourConfirmationFragment(), TourConfirmationClickListeners, NeedToSellYourHomeClickListeners {

    // activityViewModels scopes these to the host activity, so they outlive this fragment, and any
    // other fragment of that activity asking for the same type gets the same instance.
    private val addressEntryViewModel: AddressEntryViewModel by activityViewModels()
    private val addHomesRequestViewModel: AddHomesRequestViewModel by activityViewModels()
    private val confirmPartnerViewModel: ConfirmPartnerViewModel by activityViewModels()

    @Inject lateinit var tourConfirmationRiftTracker: TourConfirmationRiftTracker
    @Inject lateinit var appState: AppState
    @Inject lateinit var webviewHelper: WebviewHelper

    // Keeps onStart, which runs each time the fragment becomes visible again, from adding a second
    // back callback.
    private var backCallbackRegistered = false

    // When the confirmation has no tour request, only the click is tracked and no navigation
    // happens.
    override val onAddHomeToTourClick: (TourConfirmation) -> Unit = { tourConfirmation ->
        tourConfirmationRiftTracker.onAddHomesClicked()
        tourConfirmation.tourRequest?.let { tourRequest ->
            val recentlyViewedHomesCache = appState.recentlyViewedHomesCache
            // Arguments in order: recently viewed listing ids, the first home's listing id or -1
            // when the tour has no homes, listing ids of the remaining homes, the count of home
            // tours, and false. For example, items [deleted with home 3, home 7, no home] give [7]
            // for the remaining homes.
            findNavController().navigate(
                TourConfirmationFragmentDirections.toAddMoreHomesFragment(
                    recentlyViewedHomesCache.keys.toLongArray(),
                    tourRequest.homes.firstOrNull()?.listingId ?: -1,
                    // listing ids of the homes still on the tour
                    tourRequest.tourItemsIncludingDeleted.filter { !it.isDeleted && it.home != null }.mapNotNull { tourItem -> tourItem.home?.listingId }.toLongArray(),
                    tourConfirmation.homeTours.size,
                    false
                ).apply {
                    // The tour id is set on the directions only when the request has one;
                    // otherwise it is left at its default.
                    tourRequest.tourId?.let { setTourId(it) }
                }
            )
        }
    }

    override val onAgentClick: (url: String) -> Unit = { url ->
        webviewHelper.openRedfinUrl(requireContext(), url)
    }

    override val onReviewsClick: (url: String) -> Unit = { url ->
        webviewHelper.openRedfinUrl(requireContext(), url)
    }

    override val onAcknowledgeDisclosureFormClick: (url: String, title: String) -> Unit = { url, title ->
        webviewHelper.openRedfinUrlInWebView(requireContext(), url, title)
    }

    // Starts the question flow as a non-tour inquiry with no property. The partner and agent flags
    // are true only when the confirmation carries that agent.
    override val onAskAnyQuestionClick: (TourConfirmation) -> Unit = { tourConfirmation ->
        startActivity(
            MultiStageAskAQuestionActivity.intentForBuySideAAQLegacy(
                context = requireContext(),
                isTour = false,
                propertyId = null,
                withPartnerAgent = tourConfirmation.associateAgent != null,
                userEnteredQuestionText = null,
                inquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT,
                agentTypicalResponseMinutes = tourConfirmation.agentAvgResponseMinutes,
                withRedfinAgent = tourConfirmation.redfinAgent != null,
                currentHome = tourConfirmation.currentHome,
                redfinAgentId = tourConfirmation.redfinAgent?.agentId,
            )
        )
    }

    override val onAddressClick: () -> Unit = {
        tourConfirmationRiftTracker.onAddressClicked()
        findNavController().navigate(TourConfirmationFragmentDirections.toAddressEntryDialog())
    }

    override val onShowOutOfServiceDialog: (regionName: String) -> Unit = { regionName ->
        findNavController().navigate(TourConfirmationFragmentDirections.toOutOfServiceRegionDialog(regionName))
    }

    override val onShowConfirmPartnerServiceDialog: (redfinAgentId: String) -> Unit = { redfinAgentId ->
        findNavController().navigate(TourConfirmationFragmentDirections.toConfirmPartnerServiceDialog(redfinAgentId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tourConfirmationRiftTracker.onConfirmationShown()
        // Setting the result at creation means the host activity reports success however the user
        // later leaves, whether by close or by back.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    TourConfirmationUI(
                        addressEntryViewModel = addressEntryViewModel,
                        addHomesRequestViewModel = addHomesRequestViewModel,
                        confirmPartnerViewModel = confirmPartnerViewModel,
                        clickListeners = this@TourConfirmationFragment,
                        needToSellYourHomeClickListeners = this@TourConfirmationFragment,
                        tracker = tourConfirmationRiftTracker,
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Clears the activity title so that no title from an earlier screen shows in the action
        // bar.
        requireActivity().title = ""
        // Shown only under this feature flag. onStop hides it under the same flag, so the two stay
        // paired.
        if (bouncer.isOn(Feature.MOBILE_MULTISTEP_TOUR_CHECKOUT_V2)) {
            requireRedfinActivity().supportActionBar?.show()
        }
        MultiStageTourCheckoutUtil.displayCloseButtonInActionBar(requireRedfinActivity())

        if (!backCallbackRegistered) {
            backCallbackRegistered = true
            // Passing this fragment as the lifecycle owner ties the callback to the fragment, so
            // it stops receiving back presses once the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    tourConfirmationRiftTracker.onViewClosed()
                    // The callback is disabled before back is dispatched again, so the dispatcher
                    // skips it and lets the next handler or the default behaviour run, rather than
                    // calling this handler again.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            })
        }
    }

    // Hides the action bar that onStart showed when the user leaves the screen, but only under the
    // same flag.
    override fun onStop() {
        super.onStop()
        if (bouncer.isOn(Feature.MOBILE_MULTISTEP_TOUR_CHECKOUT_V2)) {
            requireRedfinActivity().supportActionBar?.hide()
        }
    }

}
