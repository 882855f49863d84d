package com.garraro.android.core.listingdetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.garraro.android.core.R.anim.push_left_in
import com.garraro.android.core.R.anim.push_left_out
import com.garraro.android.core.R.anim.push_right_in
import com.garraro.android.core.R.anim.push_right_out
import com.garraro.android.core.R.id.ldp_fragment
import com.garraro.android.core.R.id.listing_fragment_holder
import com.garraro.android.core.activity.AddCommuteActivity
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.activity.PhotoGalleryLightboxActivity
import com.garraro.android.core.activity.PhotoGalleryViewerActivity
import com.garraro.android.core.activity.StreetViewActivity
import com.garraro.android.core.activity.util.RentalFeesCalculatorActivityIntentBuilder
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.activityResultContracts.PhotoGalleryResultContract.Config
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourFragment
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsFragment
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.EditHomeFactsHelper
import com.garraro.android.core.util.GoogleCoreAppReviewHelper
import com.garraro.android.core.util.VideoInfoUtil
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.parseShortlistPropertyIds
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {

    private var editHomeFactsHelper: EditHomeFactsHelper? = null
    private lateinit var homeDetailsViewModel: HomeDetailsViewModel
    private val _launchPhotoGalleryFlow: ActivityResultLauncher<Config>

    internal fun openPhoneDialer(phoneNumber: String) {
        startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
    }

    private fun launchMatterport(event: Event.LaunchMatterport) {
        event.launch(requireRedfinActivity())
    }

    private fun launchVideo(videoInfo: VideoInfo) {
        VideoInfoUtil.openVideo(videoInfo, requireActivity(), redfinYouTubeService)
    }

    private fun launchPhotoGallery(event: Event.LaunchPhotoGallery) {
        val activity =
            if (displayUtil.isTablet) PhotoGalleryLightboxActivity::class.java
            else PhotoGalleryViewerActivity::class.java
        // The phone gallery viewer is used unless the device is a tablet, which gets the lightbox.
        _launchPhotoGalleryFlow.launch(
            Config(
                activity = activity,
                photoDetail = event.data,
                home = event.home.apply {
                    // This changes the event's home object itself, copying in the favorite type of
                    // the home this screen currently shows before it is passed to the gallery.
                    favoriteType = listingDetailsViewModel.home.favoriteType
                }
            )
        )
    }

    private fun launchDialer(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Nothing happens when redfinActivity is null.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        redfinActivity?.startActivity(intent)
    }

    private fun launchWebView(url: String) {
        // When the fragment is detached there is no context, and the URL is not opened.
        context?.let {
            webviewHelper.openUrl(it, url)
        }
    }

    private fun launchRedfinUrlInWebView(event: Event.LaunchRedfinUrlInWebView) {
        context?.let {
            webviewHelper.openRedfinUrlInWebView(it, event.url, event.title)
        }
    }

    private fun launchInExternalBrowser(url: String) {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            it.startActivity(intent)
        }
    }

    private fun launchAddCommute(propertyId: Long, trackedPageName: String) {
        startActivity(
            AddCommuteActivity.Factory.forAddCommute(
                requireContext(), propertyId, trackedPageName
            )
        )
    }

    private fun launchEditCommute(propertyId: Long, commute: Commute, trackedPageName: String) {
        startActivity(
            AddCommuteActivity.Factory.forEditCommute(
                requireContext(), propertyId, commute, trackedPageName
            )
        )
    }

    private fun launchDrivingDirections(intent: Intent?) {
        // A null intent is logged instead of launched.
        intent?.let { startActivity(it) }
            ?: Logger.exception(
                "ComposeListingDetailsFragment",
                "Failed to launch driving directions in maps"
            )
    }

    private fun launchFullScreenMapActivity(bundle: Bundle?) {
        startActivity(
            FullScreenMapActivity.IntentBuilder.buildIntent(requireContext(), bundle)
        )
    }

    private fun launchStreetViewActivity(
        event: Event.LaunchStreetViewActivity
    ) {
        val (streetViewCoordinates, home) = event
        val streetViewActivity =
            Intent(context, StreetViewActivity::class.java).apply {
                // The extra keys are plain strings, so the receiving activity must read exactly
                // these keys.
                putExtra("com.garraro.android.core.activity.DISPLAY_LAT_LNG", streetViewCoordinates)
                putExtra("com.garraro.android.core.activity.CURRENT_HOME", home)
            }
        startActivity(streetViewActivity)
    }

    private fun launchStreetViewInMaps(intent: Intent) {
        val packageManager = requireContext().packageManager

        // Without the resolveActivity check, startActivity would throw ActivityNotFoundException
        // when no installed app handles the intent. In that case the failure is only logged.
        intent.takeIf { it.resolveActivity(packageManager) != null }
            ?.let { startActivity(it) }
            ?: Logger.exception(
                "ComposeListingDetailsFragment",
                "Failed to launch street view in maps"
            )
    }

    private fun launchRdp(home: IHome) {
        // The home is cached before the new fragment is created. Both success and error handlers
        // are empty, so a caching failure is silently ignored and navigation still goes ahead.
        this.homeUseCase.cacheHomeForNavigation(home)
            .subscribe({}, {})
            .ignoreDisposable()

        // The transaction replaces the container without addToBackStack, so Back does not return
        // to the listing being replaced. Tablets use the listing holder container and phones use
        // the LDP container.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
            .replace(
                if (displayUtil.isTablet) listing_fragment_holder else ldp_fragment,
                newInstance(home, false),
                "ComposeListingDetailsFragment"
            )
            .commit()
    }

    private fun launchRentalFeesActivity(rentalId: String) {
        val intent =
            RentalFeesCalculatorActivityIntentBuilder.newLaunchIntent(requireContext(), rentalId)
        context?.startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The refresh flag is honoured for any request code and result code. The inline form is
        // marked submitted before refreshDp so the reload already sees that state.
        if (data?.getBooleanExtra("refresh_ldp", false) == true) {
            // REQUEST_LOGIN_TO_SUBMIT_IN_FORM_EA is the only request code that marks the inline
            // form as submitted.
            if (requestCode == REQUEST_LOGIN_TO_SUBMIT_IN_FORM_EA) {
                ldpStateHolder.reduce(Mutation.MarkInlineEaFormSubmitted)
            }
            refreshDp()
        }

        // Both RESULT_OK and the flag are required. A missing tour extra skips the flow without
        // any error.
        if (
            resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("startAddToExistingTourFlow", false) == true
        ) {
            data.getParcelableExtra<CurrentExistingTour>(
                "startAddToExistingTourFlowCurrentTour"
            )?.let {
                launchAddToExistingTour(
                    Event.LaunchAddToExistingTour(
                        existingTour = it.existingTour,
                        zoneId = it.zoneId,
                        listingId = listingDetailsViewModel.home.listingId ?: 0L
                    )
                )
            }
        }

        when (requestCode) {
            // 118 is handled like the two tour request codes. Sections are refreshed even when the
            // result is not RESULT_OK, and the app review prompt is requested only on RESULT_OK.
            REQUEST_CODE_ADD_TOURS, REQUEST_CODE_REMOVE_TOURS, 118 -> {
                refreshDpSectionsAfterToursChanged()

                if (resultCode == Activity.RESULT_OK) {
                    GoogleCoreAppReviewHelper.requestAppReviewPrompt(requireActivity()) {}
                }
            }

            REQUEST_CODE_FORCE_LOGIN ->
                if (resultCode == Activity.RESULT_OK) {
                    editHomeFactsHelper?.handleEditHomeFactsRequest(isAddFlow = false)
                }

            REQUEST_CODE_HOME_FACTS_SUBMITTED ->
                homeDetailsViewModel.fetchPropertyComments()

            // 112 is the request code passed by onShortlistFull. A result without data is ignored,
            // so the view model is not told about the result at all.
            112 -> {
                data?.let {
                    onShortlistUpdatedResult(
                        resultCode = resultCode,
                        shortlistPropertyIds = parseShortlistPropertyIds(it)
                    )
                }
            }
        }
    }

    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        // The request code here must match the 112 branch in onActivityResult, or the shortlist
        // result is dropped.
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(
                requireContext(),
                trackingPageName,
                shortlistFullEvent.candidateProperty.propertyId
            ),
            112
        )
    }

    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out Activity>) {
        startActivity(Intent(context, favoritesActivity))
    }

    private fun onXOutProperty(event: Event.XOutPropertyToggled) {
        val callback = object : LoginCallback {
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                // This runs only after a successful login. The second argument is true when
                // favoriteType equals 2.
                favoritesViewModel.onToggleXOut(event.home, event.home.favoriteType == 2)
            }
        }

        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            callback,
            Runnable {
                // This Runnable is passed as the last argument and sets the screen's x-out state
                // back to false.
                event.setXOut.invoke(false)
            }
        )
    }

    private fun launchRentalContactBox(event: Event.LaunchRentalContactBox) {
        // Nothing happens when no container id is available. The transaction is added to the back
        // stack so Back returns to this listing.
        getFragmentContainerId()?.let { holder ->
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
                .replace(
                    holder,
                    RentalContactBoxFragment.newInstance(
                        event.isRequestATour,
                        true,
                        false,
                        event.suggestedRentalsUserInfo,
                        event.contactInfo,
                        event.propertyId,
                        event.revenuePerLead,
                        event.buildingNameOrFloorPlanName,
                        event.startForm,
                        event.dateList,
                        event.selectedDateList,
                        event.message,
                        event.preferredMoveInDate,
                        event.successfullySubmitted,
                        event.isCommercialPaid,
                        event.isZillowRentalListing,
                        event.feedOriginalSource.toString(),
                        event.inquirySource,
                        event.campaignId,
                    ),
                    "RentalContactBoxFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun launchRentalsTourFlow(event: Event.LaunchRentalsTourFlow) {
        getFragmentContainerId()?.let { holder ->
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
                .replace(
                    holder,
                    RentalsTourFragment.newInstance(
                        event.home,
                        event.contactInfo
                    ),
                    "RentalsTourFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun launchFloorPlanDetails(event: Event.LaunchFloorPlanDetails) {
        getFragmentContainerId()?.let { holderId ->
            FloorPlanDetailsFragment.newInstance(
                event.home,
                event.floorPlan,
                event.phoneNumber,
                event.schedule
            ).apply {
                // Child events are routed to this fragment's handler before the transaction
                // commits, so the child can emit them as soon as it is attached.
                addEventHandler { childEvent -> this@ComposeListingDetailsFragment.handleEvents(childEvent) }

                this@ComposeListingDetailsFragment.parentFragmentManager.beginTransaction()
                    .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
                    .replace(holderId, this, "FloorPlanDetailsFragment")
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun viewPrivacyPolicy() {
        activity?.let {
            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(it))
        }
    }

    private fun viewApplicationTerms() {
        activity?.let {
            startActivity(TermsActivity.IntentBuilder.buildIntent(it))
        }
    }

    /**
     * The expression body returns whatever attemptLogin returns. A null prefilledEmail is passed
     * through unchanged.
     */
    private fun launchSignIn(
        onLoginResult: (Login?) -> Unit,
        prefilledEmail: String? = null
    ) =
        loginHandler.attemptLogin(
            SignInReason.RENTAL_MESSAGE,
            RegistrationReason.RENTALS_MESSAGE,
            "contact_info",
            "sign_in_button",
            object : LoginCallback {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    onLoginResult.invoke(login)
                }
            },
            prefilledEmail
        )

    private fun launchAddressBannerSignIn(
        onLoginResult: (Login?) -> Unit
    ) {
        attemptLogin(
            SignInReason.getDefault(),
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "address_banner",
            "sign_in_button",
            object : LoginCallback {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    // The listing is refreshed before the caller's callback runs, so content
                    // unlocked by signing in is reloaded first.
                    refreshDp()
                    onLoginResult.invoke(login)
                }
            }
        )
    }

    private fun openEmailClient(email: String) {
        val intent = ContactIntentBuilder.buildEmailIntent(email)

        startActivity(intent)
    }

    companion object {
        const val IS_CONTACT_PROPERTY_ARG = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY"

        /**
         * Request codes must stay distinct from one another and from the literal codes 112 and 118
         * handled in onActivityResult, or one flow's result would run another flow's branch.
         */
        private const val REQUEST_CODE_ADD_TOURS = 6
        private const val REQUEST_CODE_REMOVE_TOURS = 7
        private const val REQUEST_CODE_FORCE_LOGIN = 11
        private const val REQUEST_CODE_HOME_FACTS_SUBMITTED = 12
        private const val REQUEST_LOGIN_TO_SUBMIT_IN_FORM_EA = 15

        @JvmStatic
        fun newInstance(home: IHome, isContactProperty: Boolean): ComposeListingDetailsFragment {
            val listingDetailsFragment = ComposeListingDetailsFragment()
            val arguments = Bundle()
            // Only the property id is stored in the arguments, not the home. The key string must
            // match the one used when reading it back.
            arguments.putLong("iHomePropertyIdTag", home.propertyId)
            // This records whether the fragment was opened for contacting the property. launchRdp
            // always passes false.
            arguments.putBoolean(IS_CONTACT_PROPERTY_ARG, isContactProperty)
            listingDetailsFragment.arguments = arguments
            return listingDetailsFragment
        }
    }
}
