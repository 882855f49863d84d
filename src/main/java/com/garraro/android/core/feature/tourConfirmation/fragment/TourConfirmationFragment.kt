/*
 * Hosts the tour confirmation Compose screen and serves as both click-listener interfaces that
 * screen calls back into. All four view models are scoped to the host activity, so other
 * destinations in the same activity see the same instances. Most handlers first log through the
 * confirmation view model's tracker. They then either open a web page, the phone dialer or the
 * ask-a-question activity, or navigate to another destination using generated navigation
 * directions. The activity result is set to OK as soon as the fragment is created, and closing
 * logs the event before handing off to the back dispatcher.
 */
package com.garraro.android.core.feature.tourConfirmation.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.activity.HandlesOwnSystemBarInsets
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationClickListeners
import com.garraro.android.core.feature.tourConfirmation.compose.NeedToSellYourHomeClickListeners
import com.garraro.android.core.feature.tourConfirmation.compose.TourConfirmationUI
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourConfirmation
import com.garraro.android.core.feature.tourConfirmation.viewModels.TourConfirmationViewModel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.modules.askAQuestion.AskAQuestionActivityIntents
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.viewmodel.AddHomesRequestViewModel
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.core.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TourConfirmationFragment :
    Hilt_TourConfirmationFragment(),
    TourConfirmationClickListeners,
    NeedToSellYourHomeClickListeners,
    HandlesOwnSystemBarInsets {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * Activity-scoped, so its tracker and state outlive this fragment while the activity lives;
     * every tracking call in this class goes through it.
     */
    internal val viewModel: TourConfirmationViewModel by activityViewModels()

    /**
     * Not used directly here; it is handed to the Compose UI, and being activity-scoped it is the
     * same instance any other fragment of this activity would get.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal val addressEntryViewModel: AddressEntryViewModel by activityViewModels()

    @Suppress("MemberVisibilityCanBePrivate")
    internal val addHomesRequestViewModel: AddHomesRequestViewModel by activityViewModels()

    @Suppress("MemberVisibilityCanBePrivate")
    internal val confirmPartnerViewModel: ConfirmPartnerViewModel by activityViewModels()

    /**
     * The add-homes event is logged even when there is no tour request, in which case nothing else
     * happens.
     */
    override val onAddHomeToTourClick: (TourConfirmation) -> Unit = { tourConfirmation ->
        viewModel.tourConfirmationRiftTracker.onAddHomesClicked()

        tourConfirmation.tourRequest?.let { tourRequest ->
            val recentlyViewedHomesIds = appState.recentlyViewedHomesCache.keys.toLongArray()
            // Falls back to -1L when the request has no homes.
            val agentHomeId = tourRequest.homes.firstOrNull()?.listingId ?: -1L
            val tourId = tourRequest.tour?.id
            // Listing ids of homes still on the tour
            val alreadyRequestedToAddMoreHomes = tourRequest.tourItemsIncludingDeleted
                .filter { !it.deleted && it.home != null }
                .mapNotNull { it.home?.listingId }.toLongArray()

            // For example, a confirmation with three home tours passes 3.
            val homeTourCounter = tourConfirmation.homeTours.size
            val directions = TourConfirmationFragmentDirections.toAddMoreHomesFragment(
                recentlyViewedHomesIds,
                agentHomeId,
                alreadyRequestedToAddMoreHomes,
                homeTourCounter,
                false
            )
            // The tour id argument is set only when the request has a tour, so the destination
            // keeps its default otherwise.
            tourId?.let { directions.setTourId(it) }
            findNavController().navigate(directions)
        }
    }

    /**
     * Profile and reviews clicks take the same route, passing the path straight to the helper.
     */
    override val onAgentClick: (String) -> Unit = { path ->
        webviewHelper.openRedfinUrl(requireContext(), path)
    }

    override val onReviewsClick: (String) -> Unit = { path ->
        webviewHelper.openRedfinUrl(requireContext(), path)
    }

    /**
     * Unlike the path handlers, this opens the URL in an in-app web view with the given title.
     */
    override val onAcknowledgeDisclosureFormClick: (String, String) -> Unit = { url, title ->
        webviewHelper.openRedfinUrlInWebView(requireContext(), url, title)
    }

    /**
     * Only mortgage-agent numbers are logged; the dialer opens in both cases.
     */
    override val onPhoneNumberClick: (String, Boolean) -> Unit = { phoneNumber, isMortgageAgent ->
        if (isMortgageAgent) {
            viewModel.tourConfirmationRiftTracker.onMortgageAgentPhoneClicked()
        }
        launchDialer(phoneNumber)
    }

    override val onMortgageAgentCardClicked: () -> Unit = {
        viewModel.tourConfirmationRiftTracker.onMortgageAgentCardClicked()
    }

    /**
     * No tour details are known at this point, so the tour fields are null and the partner flag is
     * false. The Redfin flag is true exactly when a Redfin agent is present, and the agent id is
     * null otherwise.
     */
    override val onAskAnyQuestionClick: (TourConfirmation) -> Unit = { tourConfirmation ->
        startActivity(
            AskAQuestionActivityIntents.intentForBuySideAAQLegacy(
                context = requireContext(),
                isVideoTour = null,
                tourDay = null,
                isPartnerTour = false,
                notes = null,
                inquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT,
                agentAvgResponseMinutes = tourConfirmation.agentAvgResponseMinutes,
                isRedfin = tourConfirmation.redfinAgent != null,
                home = tourConfirmation.currentHome,
                agentId = tourConfirmation.redfinAgent?.agentId
            )
        )
    }

    override fun onAfbaLinkClicked() {
        webviewHelper.openUrl(context, "https://www.garraro.com/afba")
    }

    /**
     * The page is opened before the click is logged.
     */
    override fun onRocketMortgageLinkClicked() {
        webviewHelper.openUrl(context, "https://www.rocketmortgage.com/")
        viewModel.tourConfirmationRiftTracker.onRocketMortgageLinkClicked()
    }

    override fun onNmlsConsumerAccessLinkClicked() {
        webviewHelper.openUrl(context, "https://www.nmlsconsumeraccess.org/")
        viewModel.tourConfirmationRiftTracker.onNmlsLinkClicked()
    }

    /**
     * This link is not tracked, unlike the two links above.
     */
    override fun onRocketLegalDisclosuresLinkClicked() {
        webviewHelper.openUrl(context, "https://www.rocketmortgage.com/legal/disclosures-licenses")
    }

    override val onAddressClick: () -> Unit = {
        viewModel.tourConfirmationRiftTracker.onAddressClicked()
        val directions = TourConfirmationFragmentDirections.toAddressEntryDialog()
        findNavController().navigate(directions)
    }

    override val onShowOutOfServiceDialog: (String) -> Unit = { upcomingLaunchImgUrl ->
        val directions = TourConfirmationFragmentDirections.toOutOfServiceRegionDialog(upcomingLaunchImgUrl)
        findNavController().navigate(directions)
    }

    override val onShowConfirmPartnerServiceDialog: (String) -> Unit = { partnerId ->
        val directions = TourConfirmationFragmentDirections.toConfirmPartnerServiceDialog(partnerId)
        findNavController().navigate(directions)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no
     * call permission.
     */
    private fun launchDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.tourConfirmationRiftTracker.onConfirmationShown()
        // Setting the result on creation means the activity reports OK however the user later
        // leaves this screen.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    /**
     * The content builder returns a Compose view, so no layout is inflated and the inflater is
     * unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        BPRedfinTheme {
            // The fragment passes itself for both listener parameters. Closing logs the event
            // before the back press, so the event is sent while the fragment is still attached.
            TourConfirmationUI(
                tourConfirmationViewModel = viewModel,
                addressEntryViewModel = addressEntryViewModel,
                addHomesRequestViewModel = addHomesRequestViewModel,
                confirmPartnerViewModel = confirmPartnerViewModel,
                needToSellYourHomeClickListeners = this@TourConfirmationFragment,
                tourConfirmationClickListeners = this@TourConfirmationFragment,
                onCloseClick = {
                    viewModel.tourConfirmationRiftTracker.onViewClosed()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            )
        }
    }
}
