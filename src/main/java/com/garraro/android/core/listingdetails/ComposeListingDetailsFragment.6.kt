package com.garraro.android.core.listingdetails

import android.view.View
import androidx.fragment.app.DialogFragment
import com.garraro.android.core.R
import com.garraro.android.core.activity.StartAnOfferWebViewActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.domain.model.RegistrationReason
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment that turns ListingDetailsEventManager events into navigation, dialogs and
 * scrolling on the host activity. Each event maps to exactly one handler, except
 * ScrollToCentauriInlineAAQ, which may also refresh.
 */
@AndroidEntryPoint
class ComposeListingDetailsFragment :
    Hilt_ComposeListingDetailsFragment(),
    HasFavoritables {

    // region Events

    fun handleEvents(event: ListingDetailsEventManager.Event) {
        // Payload-free events are matched by equality on the object. Events carrying data are
        // matched with `is` so their fields can be read in the branch.
        when (event) {
            // Back navigation uses the activity's fragment manager, not this fragment's child
            // manager. It pops one entry if any exist and finishes the activity only when the back
            // stack is empty.
            ListingDetailsEventManager.Event.FinishActivity -> {
                // requireActivity throws if the fragment is detached, so this event must arrive
                // while attached.
                val fragmentManager = requireActivity().supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else {
                    // Safe call: if the activity is already gone, nothing happens.
                    activity?.finish()
                }
            }

            // Dismisses only when the direct parent is a DialogFragment. In any other host this
            // event does nothing.
            ListingDetailsEventManager.Event.DismissDialog -> {
                (parentFragment as? DialogFragment)?.dismiss()
            }

            is ListingDetailsEventManager.Event.CommuteSignIn -> onCommuteSignIn(event)
            is ListingDetailsEventManager.Event.FavoritePropertyToggled ->
                onFavoriteToggled(event)

            is ListingDetailsEventManager.Event.ShowShareSheet -> showShareSheet(event)
            is ListingDetailsEventManager.Event.LaunchAddCommute ->
                launchEditCommute(event.propertyId, event.commute, event.trackedPageName)

            is ListingDetailsEventManager.Event.LaunchDialer -> launchDialer(event.phoneNumber)
            is ListingDetailsEventManager.Event.LaunchDrivingDirections ->
                launchDrivingDirections(event.intent)

            is ListingDetailsEventManager.Event.LaunchEditCommute ->
                launchAddCommute(event.propertyId, event.trackedPageName)

            is ListingDetailsEventManager.Event.LaunchFullScreenMapActivity ->
                launchFullScreenMapActivity(event.bundle)

            is ListingDetailsEventManager.Event.LaunchStreetViewActivity ->
                launchStreetViewActivity(event)

            is ListingDetailsEventManager.Event.LaunchStreetViewInMaps ->
                launchStreetViewInMaps(event.intent)

            is ListingDetailsEventManager.Event.LaunchWebView -> launchWebView(event.url)
            is ListingDetailsEventManager.Event.LaunchRedfinUrlInWebView ->
                launchRedfinUrlInWebView(event)

            is ListingDetailsEventManager.Event.LaunchInExternalBrowser ->
                launchInExternalBrowser(event.url)

            is ListingDetailsEventManager.Event.LaunchPhotoGallery -> launchPhotoGallery(event)
            is ListingDetailsEventManager.Event.LaunchVideo -> launchVideo(event.videoInfo)
            is ListingDetailsEventManager.Event.LaunchMatterport -> launchMatterport(event)
            is ListingDetailsEventManager.Event.XOutPropertyToggled -> onXOutProperty(event)
            is ListingDetailsEventManager.Event.LaunchRentalContactBox ->
                launchRentalContactBox(event)

            is ListingDetailsEventManager.Event.OpenPhoneDialer -> openPhoneDialer(event.phoneNumber)
            is ListingDetailsEventManager.Event.OpenEmailClient -> openEmailClient(event.email)
            is ListingDetailsEventManager.Event.LaunchRentalsTourFlow -> launchRentalsTourFlow(event)
            // Deliberately a no-op in this fragment.
            ListingDetailsEventManager.Event.FetchContactInfoAgain -> Unit
            is ListingDetailsEventManager.Event.LaunchFloorPlanDetails -> launchFloorPlanDetails(event)
            ListingDetailsEventManager.Event.LaunchPremierBenefitsDialog -> launchPremierBenefitsDialog()
            ListingDetailsEventManager.Event.ViewPrivacyPolicy -> viewPrivacyPolicy()
            ListingDetailsEventManager.Event.ViewApplicationTerms -> viewApplicationTerms()
            is ListingDetailsEventManager.Event.LaunchSignIn -> launchSignIn(
                event.onLoginResult,
                event.prefilledEmail,
            )
            is ListingDetailsEventManager.Event.LaunchAddComment -> launchAddComment(event)
            is ListingDetailsEventManager.Event.LaunchAddressBannerSignIn -> launchAddressBannerSignIn(event.onLoginResult)
            ListingDetailsEventManager.Event.LaunchMyAgent -> launchMyAgent()
            is ListingDetailsEventManager.Event.LaunchTourHome -> launchTourHome(event)
            is ListingDetailsEventManager.Event.LaunchAddToExistingTour ->
                launchAddToExistingTour(event)

            is ListingDetailsEventManager.Event.LaunchAskAQuestionBuilder ->
                launchAskAQuestionBuilder(event)

            is ListingDetailsEventManager.Event.LaunchTalkToAgent -> launchTalkToAgent(event)
            ListingDetailsEventManager.Event.AttemptContactAgentSignIn -> attemptContactAgentSignIn()
            is ListingDetailsEventManager.Event.FinishContactAgentFlow -> finishContactAgentFlow(event)
            is ListingDetailsEventManager.Event.LaunchOwnerDashboard -> launchOwnerDashboard(event)
            is ListingDetailsEventManager.Event.ClaimHome -> claimHome(event)
            is ListingDetailsEventManager.Event.LaunchSellerConsult -> launchSellerConsult(event)
            is ListingDetailsEventManager.Event.LaunchHomeValueAnalysis ->
                launchHomeValueAnalysis(event)

            is ListingDetailsEventManager.Event.ShowPublicRecords -> showPublicRecords(event)
            is ListingDetailsEventManager.Event.EditHomeFacts -> editHomeFacts(event)
            ListingDetailsEventManager.Event.ShowEditHomeFactsFailed -> showEditHomeFactsFailed()
            is ListingDetailsEventManager.Event.SendMeUpdates -> sendMeUpdates(event)
            is ListingDetailsEventManager.Event.DisplayAgentDetails -> displayAgentDetails(event)
            is ListingDetailsEventManager.Event.DisplayAgentPhoneDialog -> displayAgentPhoneDialog(event)
            ListingDetailsEventManager.Event.ScrollToRedfinDirectSaleAgentInfoCard -> scrollToRedfinDirectSaleAgentInfoCard()
            ListingDetailsEventManager.Event.ScrollToMortgageCalculator -> scrollToMortgageCalculator()
            ListingDetailsEventManager.Event.ScrollToPremierAgentCard -> scrollToPremierAgentCard()
            ListingDetailsEventManager.Event.ScrollToKeyDetails -> scrollToKeyDetails()
            is ListingDetailsEventManager.Event.SignInOrAcceptTOS -> signInOrAcceptTOS(event)
            is ListingDetailsEventManager.Event.NotifyWhenPriceChanges -> notifyWhenPriceChanges(event)
            is ListingDetailsEventManager.Event.ShowAlertDialog -> showAlertDialog(event)
            is ListingDetailsEventManager.Event.ShowToast -> showToast(event)
            is ListingDetailsEventManager.Event.ShowNetworkError -> showNetworkError(event)
            is ListingDetailsEventManager.Event.AddToOpenHouseSchedule -> addToOpenHouseSchedule(event)
            is ListingDetailsEventManager.Event.LaunchOpenHouseSchedule ->
                launchOpenHouseSchedule(event)

            is ListingDetailsEventManager.Event.SaveToCalendar -> saveToCalendar(event)
            is ListingDetailsEventManager.Event.LaunchFloodFactorInformation ->
                launchFloodFactorInformation()

            is ListingDetailsEventManager.Event.LaunchFloodLikelihoodInformation ->
                launchFloodLikelihoodInformation()

            is ListingDetailsEventManager.Event.LaunchFemaZoneInformation ->
                launchFemaZoneInformation()

            is ListingDetailsEventManager.Event.LaunchFloodRiskInsurance ->
                launchFloodRiskInsurance()

            is ListingDetailsEventManager.Event.LaunchAddPhotoSuccess -> launchAddPhotoSuccess(event)
            is ListingDetailsEventManager.Event.LaunchAddPhotoFailure -> launchAddPhotoFailure()
            is ListingDetailsEventManager.Event.LaunchSellerConsultWithIntent ->
                launchSellerConsult(event)

            is ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy ->
                launchBuySideAAQLegacy(event)

            is ListingDetailsEventManager.Event.LaunchPartnerTourCheckout ->
                launchPartnerTourCheckout(event)

            is ListingDetailsEventManager.Event.LaunchPartnerSellerConsultFlow ->
                launchPartnerSellerConsultFlow(event)

            is ListingDetailsEventManager.Event.LaunchEstimateInfo -> launchEstimateInfo(event)
            is ListingDetailsEventManager.Event.ShowSnackBar -> showSnackBar(event)
            is ListingDetailsEventManager.Event.LaunchRdp -> launchRdp(event.home)
            is ListingDetailsEventManager.Event.LaunchRentalFeesActivity ->
                launchRentalFeesActivity(event.rentalId)

            is ListingDetailsEventManager.Event.LaunchStartAnOfferFlow ->
                launchStartAnOfferFlow(event.home)

            is ListingDetailsEventManager.Event.ScrollToCentauriInlineAAQ -> {
                // Scrolls first. The refresh happens afterwards and only when refreshDp is true.
                scrollToCentauriInlineAAQ()
                if (event.refreshDp) {
                    refreshDp()
                }
            }

            ListingDetailsEventManager.Event.ScrollToRentalContactInline -> scrollToRentalContactInline()
        }
    }

    /**
     * Logged-in users go straight to the offer web view. Otherwise sign-in is requested first and
     * the same intent is built in the callback. Both paths use the listing id and the
     * LDP_REDFIN_DIRECT_BANNER inquiry source.
     */
    private fun launchStartAnOfferFlow(home: IHome) {
        if (loginManager.isLoggedIn()) {
            // context is null once the fragment is detached. In that case no activity is started.
            context?.let {
                it.startActivity(
                    StartAnOfferWebViewActivity.IntentBuilder
                        .forListing(
                            it,
                            listingId = home.listingId,
                            inquirySource = InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
                        ),
                )
            }
        } else {
            // Sign-in and registration both use SUBMIT_OFFER as the reason, and the two
            // "start_an_offer" strings are passed as given.
            attemptLogin(
                SignInReason.SUBMIT_OFFER,
                RegistrationReason.SUBMIT_OFFER,
                "start_an_offer",
                "start_an_offer",
                object : LoginCallback {
                    // The offer flow is started whatever the values of isNewLogin and login. It is
                    // skipped only when context is null at callback time.
                    override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                        // The callback can run after the fragment has detached, so context is
                        // re-read here rather than captured beforehand.
                        context?.let {
                            it.startActivity(
                                StartAnOfferWebViewActivity.IntentBuilder
                                    .forListing(
                                        it,
                                        listingId = home.listingId,
                                        inquirySource = InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
                                    ),
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Returns the id of whichever listing container the host activity's layout contains.
     * listing_fragment_holder is checked first, so it wins if both are present.
     */
    private fun getFragmentContainerId(): Int? {
        return if (activity?.findViewById<View>(R.id.listing_fragment_holder) != null) {
            R.id.listing_fragment_holder
        } else if (activity?.findViewById<View>(R.id.ldp_fragment) != null) {
            R.id.ldp_fragment
        } else {
            // Null when the activity is gone or neither container view exists. Callers must handle
            // having no container.
            null
        }
    }
}
