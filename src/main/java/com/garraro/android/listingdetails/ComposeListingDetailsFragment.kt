/*
 * Hosts a listing details screen drawn with Compose and turns events from the injected event
 * manager into navigation: starting activities, replacing fragments in the parent fragment
 * manager, opening the dialer, sharing and sign-in. onViewCreated subscribes handleEvents to the
 * event flowable through compositeDisposable, and onDestroyView clears it, so events are only
 * routed while a view exists. Favorites and shortlist LiveData from an activity-scoped view model
 * are observed to show snackbars, open the shortlist editor and send its results back to that view
 * model. The arguments written by newInstance carry the home and a contact flag, which onCreate
 * reads to start the message flow at once.
 */
package com.garraro.android.listingdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.R
import com.garraro.android.activity.AbstractPhotoGalleryActivity
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.activity.AddCommuteActivity
import com.garraro.android.activity.EditShortlistActivity
import com.garraro.android.activity.FullScreenMapActivity
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.StreetViewActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.favorites.FavoritesTracker
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourFragment
import com.garraro.android.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.feature.schools.SchoolDetailsPageActivity
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.compose.ListingDetailsUI
import com.garraro.android.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsFragment
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPage
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.VideoInfo
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.service.RedfinYouTubeService
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.VideoInfoUtil
import com.garraro.android.util.WebviewHelper
import com.garraro.android.view.favorites.AddToShortlistEventObserver
import com.garraro.android.view.favorites.FavoritesErrorObserver
import com.garraro.android.view.favorites.HasFavoritables
import com.garraro.android.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.view.favorites.ViewShortlistEventObserver
import com.garraro.android.view.favorites.parseShortlistPropertyIds
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {
    companion object {
        @JvmStatic
        fun newInstance(
            home: IHome,
            isContactProperty: Boolean
        ): ComposeListingDetailsFragment {
            return ComposeListingDetailsFragment().apply {
                arguments = bundleOf(
                    "com.garraro.android.savedHomeKey" to home,
                    "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY" to isContactProperty,
                    "iHomePropertyIdTag" to home.propertyId
                )
            }
        }

        private const val LOG_TAG = "ComposeListingDetailsFragment"
    }

    @Inject
    lateinit var eventManager: ListingDetailsEventManager

    @Inject
    lateinit var listingDetailsTracker: ListingDetailsTracker

    @Inject
    lateinit var redfinYouTubeService: RedfinYouTubeService

    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * One page name serves tracking, the schools view model, the school details page and the
     * shortlist editor, so changing it changes all of them.
     */
    private val trackingPageName = "rdp"
    override fun getTrackingPageName() = trackingPageName
    /**
     * The listing and schools view models are scoped to this fragment, while favoritesViewModel
     * below is scoped to the activity and is shared with every other fragment of that activity.
     */
    private val listingDetailsViewModel by viewModels<ListingDetailsViewModel>()
    private val schoolsItemViewModel by viewModels<SchoolsItemViewModel>()
    internal val favoritesViewModel by activityViewModels<FavoritesViewModel>()

    /**
     * Builds a new factory on every call and binds it to requireView(), so calling it before
     * onCreateView or after onDestroyView throws.
     */
    override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory = FavoritesSnackbarFactory(
        favoritesViewModel,
        requireView(),
        FavoritesTracker(trackingController),
        displayUtil
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page name must reach the schools view model before any school event is handled, and
        // the load-time flag is reset so that the end time tracked in onResume belongs to this
        // instance.
        schoolsItemViewModel.setSchoolPageTrackingName(trackingPageName)
        listingDetailsTracker.resetIsDpLoadTimeTracked()
        // Arguments survive recreation, so this check runs again each time onCreate runs,
        // including after the fragment is recreated.
        handleDeepLinks()
    }

    // Drops the user straight into the message flow when opened to contact the property
    private fun handleDeepLinks() {
        // Comparing with true handles nullable arguments, so a fragment without arguments is
        // treated as not opened for contact.
        if (arguments?.getBoolean("com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY", false) == true) {
            listingDetailsViewModel.launchSendAMessageFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is one ComposeView, and the tablet flag is read when the content is
        // composed.
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme() {
                    ListingDetailsUI(isTablet = displayUtil.isTablet())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the parent's first pre-draw, so it starts only after
        // the Compose content is laid out; the start is only scheduled when the parent is a
        // ViewGroup.
        postponeEnterTransition()
        (view.parent as? ViewGroup)?.doOnPreDraw { startPostponedEnterTransition() }

        // These observers use viewLifecycleOwner, so they are removed with the view and added
        // again when a new view is created.
        observeFavoriteEvents(view)
        observeSchools()

        // Subscribe to any events from the ListingDetailsEventManager
        eventManager.listingDetailsFlowable.subscribe(::handleEvents).addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Paired with resetIsDpLoadTimeTracked in onCreate; the first visible picture timer starts
        // at this same point.
        listingDetailsTracker.trackDPLoadedEndTime(true)
        listingDetailsTracker.trackFirstVisiblePictureStartTime()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up subscription to any events from the ListingDetailsEventManager
        compositeDisposable.clear()
    }

    /**
     * Public so FloorPlanDetailsFragment can pass its events back here. Each event type maps to
     * one handler, and any type not listed reaches the else branch and is ignored.
     */
    fun handleEvents(event: ListingDetailsEventManager.Event) {
        when (event) {
            // Does nothing while the fragment is detached, because activity is then null.
            ListingDetailsEventManager.Event.FinishActivity -> activity?.finish()
            ListingDetailsEventManager.Event.DismissDialog -> {
                (parentFragment as? DialogFragment)?.dismiss()
            }
            is ListingDetailsEventManager.Event.CommuteSignIn -> onCommuteSignIn(event)
            is ListingDetailsEventManager.Event.FavoritePropertyToggled -> onFavoriteToggled(event)
            is ListingDetailsEventManager.Event.ShowShareSheet -> showShareSheet(event)
            is ListingDetailsEventManager.Event.XOutPropertyToggled -> onXOutProperty(event)
            is ListingDetailsEventManager.Event.LaunchAddCommute -> launchEditCommute(event.propertyId, event.commute, event.trackedPageName)
            is ListingDetailsEventManager.Event.LaunchDialer -> launchDialer(event.dialerUri)
            is ListingDetailsEventManager.Event.LaunchDrivingDirections -> launchDrivingDirections(event.intent)
            is ListingDetailsEventManager.Event.LaunchEditCommute -> launchAddCommute(event.propertyId, event.trackedPageName)
            is ListingDetailsEventManager.Event.LaunchFullScreenMapActivity -> launchFullScreenMapActivity(event.bundle)
            is ListingDetailsEventManager.Event.LaunchStreetViewActivity -> launchStreetViewActivity(event)
            is ListingDetailsEventManager.Event.LaunchStreetViewInMaps -> launchStreetViewInMaps(event.intent)
            is ListingDetailsEventManager.Event.LaunchWebView -> launchContactWebView(event.url)
            is ListingDetailsEventManager.Event.LaunchPhotoGallery -> launchPhotoGallery(event)
            is ListingDetailsEventManager.Event.LaunchVideo -> launchVideo(event.videoInfo)
            is ListingDetailsEventManager.Event.LaunchMatterport -> launchMatterport(event)
            is ListingDetailsEventManager.Event.LaunchRentalContactBox -> launchRentalContactBox(event)
            is ListingDetailsEventManager.Event.OpenPhoneDialer -> openPhoneDialer(event.phoneNumber)
            is ListingDetailsEventManager.Event.LaunchRentalsTourFlow -> launchRentalsTourFlow(event)
            is ListingDetailsEventManager.Event.LaunchFloorPlanDetails -> launchFloorPlanDetails(event)
            ListingDetailsEventManager.Event.ViewPrivacyPolicy -> viewPrivacyPolicy()
            ListingDetailsEventManager.Event.ViewApplicationTerms -> viewApplicationTerms()
            is ListingDetailsEventManager.Event.LaunchSignIn -> launchSignIn(event.onLoginResult)
            else -> {} // Do Nothing
        }
    }

    private fun launchRentalContactBox(event: ListingDetailsEventManager.Event.LaunchRentalContactBox) {
        // Replaces the details fragment in its container, listing_fragment_holder on tablets and
        // ldp_fragment on phones. The four animations cover enter, exit, pop enter and pop exit,
        // and the back stack entry lets Back return to the details screen.
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out,
                R.anim.push_right_in,
                R.anim.push_right_out
            )
            replace(
                if (displayUtil.isTablet()) R.id.listing_fragment_holder else R.id.ldp_fragment,
                RentalContactBoxFragment.newInstance(
                    event.isRequestATour,
                    true,
                    false,
                    event.suggestedRentalsUserInfo,
                    event.contactInfo,
                    event.propertyId,
                    event.buildingNameOrFloorPlanName,
                    event.startForm,
                    event.dateList,
                    event.selectedDateList,
                    event.message,
                    event.preferredMoveInDate,
                    event.successfullySubmitted
                ),
                "RentalContactBoxFragment"
            )
            addToBackStack(null)
            commit()
        }
    }

    private fun launchRentalsTourFlow(event: ListingDetailsEventManager.Event.LaunchRentalsTourFlow) {
        // Uses the same container choice, animations and back stack entry as
        // launchRentalContactBox, so the tour flow and the contact box replace the details screen
        // in the same way.
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out,
                R.anim.push_right_in,
                R.anim.push_right_out
            )
            replace(
                if (displayUtil.isTablet()) R.id.listing_fragment_holder else R.id.ldp_fragment,
                RentalsTourFragment.newInstance(
                    listing = event.home,
                    contactInfo = event.contactInfo
                ),
                "RentalsTourFragment"
            )
            addToBackStack(null)
            commit()
        }
    }

    private fun launchFloorPlanDetails(event: ListingDetailsEventManager.Event.LaunchFloorPlanDetails) {
        // Floor plan details open only on phones; on tablets the event is dropped.
        if (displayUtil.isTablet()) return
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out,
                R.anim.push_right_in,
                R.anim.push_right_out
            )
            val floorPlanDetailsFragment = FloorPlanDetailsFragment.newInstance(
                home = event.home,
                floorPlan = event.floorPlan
            )
            // Events from the floor plan screen go through this fragment's handleEvents, so they
            // use the same routing as the details screen.
            floorPlanDetailsFragment.addEventHandler { this@ComposeListingDetailsFragment.handleEvents(it) }
            replace(R.id.ldp_fragment, floorPlanDetailsFragment, "FloorPlanDetailsFragment")
            addToBackStack(null)
            commit()
        }
    }

    private fun viewPrivacyPolicy() {
        // Returns without navigating when the fragment is detached; viewApplicationTerms below
        // works the same way.
        val context = activity ?: return
        val intent = PrivacyPolicyActivity.IntentBuilder.buildIntent(context)
        startActivity(intent)
    }

    private fun viewApplicationTerms() {
        val context = activity ?: return
        val intent = TermsActivity.IntentBuilder.buildIntent(context)
        startActivity(intent)
    }

    private fun launchSignIn(onLoginResult: (Login) -> Unit) {
        // The callback drops isNewLogin and passes only the Login to the caller's lambda.
        attemptLogin(
            SignInReason.RENTAL_MESSAGE,
            RegistrationReason.RENTAL_MESSAGE,
            "contact_info",
            "sign_in_button",
            object: LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    onLoginResult(login)
                }
            }
        )
    }

    private fun openPhoneDialer(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // number is put raw after tel:, while launchDialer below expects a complete URI.
        val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(phoneIntent)
    }

    private fun launchMatterport(event: ListingDetailsEventManager.Event.LaunchMatterport) {
        event.launch(requireRedfinActivity())
    }

    private fun launchVideo(videoInfo: VideoInfo) {
        // requireActivity throws when the fragment is not attached.
        val redfinActivity = requireActivity()
        VideoInfoUtil.openVideo(videoInfo, redfinActivity, redfinYouTubeService)
    }

    private fun launchPhotoGallery(event: ListingDetailsEventManager.Event.LaunchPhotoGallery) {
        // The gallery is launched only while an activity is attached; otherwise the event is
        // dropped.
        activity?.let {
            AbstractPhotoGalleryActivity.launchPhotoGallery(
                it,
                3,
                event.view,
                event.data,
                event.home
            )
        }
    }

    private fun launchDialer(dialerUri: String) {
        val dialerIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(dialerUri)
        }
        startActivity(dialerIntent)
    }

    private fun launchContactWebView(url: String) {
        // Skipped when no context is available.
        context?.let { webviewHelper.openUrl(it, url) }
    }

    private fun launchAddCommute(propertyId: Long, trackedPageName: String) {
        val intent = AddCommuteActivity.Factory.forAddCommute(
            requireContext(),
            propertyId,
            trackedPageName
        )
        startActivity(intent)
    }

    private fun launchEditCommute(propertyId: Long, commute: Commute, trackedPageName: String) {
        val intent = AddCommuteActivity.Factory.forEditCommute(
            requireContext(),
            propertyId,
            commute,
            trackedPageName
        )
        startActivity(intent)
    }

    private fun launchDrivingDirections(intent: Intent?) {
        // A null intent is logged as an exception rather than passed to startActivity.
        if (intent != null) {
            startActivity(intent)
        } else {
            Logger.exception(LOG_TAG, "Failed to launch driving directions in maps")
        }
    }

    private fun launchFullScreenMapActivity(bundle: Bundle?) {
        // The bundle may be null and is passed on to the intent builder unchanged.
        startActivity(FullScreenMapActivity.IntentBuilder.buildIntent(requireContext(), bundle))
    }

    private fun launchStreetViewActivity(event: ListingDetailsEventManager.Event.LaunchStreetViewActivity) {
        // Destructuring takes the event's first two components in declaration order, so reordering
        // the event's properties would swap the position and the home in these extras.
        val (streetViewPosition, homeInfo) = event
        val streetViewIntent = Intent(context, StreetViewActivity::class.java).apply {
            putExtra("com.garraro.android.activity.DISPLAY_LAT_LNG", streetViewPosition)
            putExtra("com.garraro.android.activity.CURRENT_HOME", homeInfo)
        }

        startActivity(streetViewIntent)
    }

    private fun launchStreetViewInMaps(intent: Intent) {
        // resolveActivity returns null when no installed app handles the intent, in which case
        // startActivity would throw ActivityNotFoundException; that case is logged instead.
        val capableStreetViewIntent = intent.takeIf { it.resolveActivity(requireContext().packageManager) != null }

        if (capableStreetViewIntent != null) {
            startActivity(capableStreetViewIntent)
        } else {
            Logger.exception(LOG_TAG, "Failed to launch street view in maps")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 112 is the request code that onShortlistFull uses; a result that carries no data is
            // ignored, as is every other request code.
            112 -> {
                data?.let {
                    val ids = parseShortlistPropertyIds(it)
                    onShortlistUpdatedResult(resultCode, ids)
                }
            }
            else -> {}
        }
    }

    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        // Opens the shortlist editor for the property that did not fit; its result returns through
        // onActivityResult with request code 112.
        startActivityForResult(EditShortlistActivity.IntentBuilder.createIntent(
            requireContext(),
            trackingPageName,
            shortlistFullEvent.candidateProperty.propertyId
        ), 112)
    }

    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        // The view model handles the result code and the parsed property ids; this fragment only
        // forwards them.
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>>) {
        startActivity(Intent(context, favoritesActivity))
    }

    override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) { }

    private fun onXOutProperty(event: ListingDetailsEventManager.Event.XOutPropertyToggled) {
        // The callback toggles the X-out state on the shared favorites view model after login; the
        // Runnable given as the last argument sets the event's X-out state back to false.
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    favoritesViewModel.onToggleXOut(event.home, event.home.favoriteType == 2)
                }
            },
            Runnable { event.setXOut(false) }
        )
    }

    private fun observeSchools() {
        // The saved home is read from the arguments with a hard cast, so a missing home argument
        // throws when a details page is opened; NoDetailsPage does nothing.
        schoolsItemViewModel.getSchoolDetailsPageData().observe(viewLifecycleOwner) {
            when (it) {
                is SchoolDetailsPage.ShowDetailsPage -> {
                    val intent = SchoolDetailsPageActivity.IntentBuilder.buildIntent(
                        requireContext(),
                        it.schoolDetailsPageData,
                        trackingPageName,
                        arguments?.getParcelable<Parcelable>("com.garraro.android.savedHomeKey") as IHome
                    )
                    startActivity(intent)
                }
                SchoolDetailsPage.NoDetailsPage -> Unit
            }
        }
    }

    private fun onFavoriteToggled(event: ListingDetailsEventManager.Event.FavoritePropertyToggled) {
        // After login this toggles the favorite, passing 0 when the home is already a favorite and
        // 1 otherwise. On success it subscribes the event to the favorite and shortlist streams,
        // and on failure it flips the event's state back. These observers use the fragment as
        // owner, not viewLifecycleOwner, so they stay separate from the snackbar observers in
        // observeFavoriteEvents and both sets receive each value.
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    favoritesViewModel.onToggleFavorite(
                        event.home,
                        if (event.isFavorite) {
                            0
                        } else {
                            1
                        }
                    ).observe(this@ComposeListingDetailsFragment) { updateEvent ->
                        if (updateEvent.isSuccess) {
                            // The observers from an earlier toggle are removed before these are added.
                            favoritesViewModel.favoriteEvents.removeObservers(this@ComposeListingDetailsFragment)
                            favoritesViewModel.shortlistEvents.removeObservers(this@ComposeListingDetailsFragment)
                            favoritesViewModel.updateShortlistEvents.removeObservers(this@ComposeListingDetailsFragment)
                            // removeObservers on the fragment owner leaves the viewLifecycleOwner
                            // observers in place, so the snackbars keep working while these new
                            // observers pass each value to the event.
                            favoritesViewModel.favoriteEvents.observe(this@ComposeListingDetailsFragment) { favoriteEvent ->
                                event.onFavoriteEvent(favoriteEvent)
                            }

                            favoritesViewModel.shortlistEvents.observe(this@ComposeListingDetailsFragment) { addShortlistEvent ->
                                event.addShortListEvent(addShortlistEvent)
                            }

                            favoritesViewModel.updateShortlistEvents.observe(this@ComposeListingDetailsFragment) { shortlistEvent ->
                                event.updateShortListEvent(shortlistEvent)
                            }
                        } else {
                            // Restores the favorite state the event had before the toggle, because
                            // the update did not succeed.
                            event.setFavorite(!event.isFavorite)
                        }
                    }
                }
            },
            Runnable { event.setFavorite(false) }
        )
    }

    private fun onCommuteSignIn(event: ListingDetailsEventManager.Event.CommuteSignIn) {
        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.SAVE_COMMUTE,
            "commute_time",
            "commute_reg_flyout",
            object : LoginCallback() {
                // Login is nullable here, and the commute list update is told whether a login came
                // back.
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    event.updateCommuteListEvent(login != null)
                }
            }
        )
    }

    private fun observeFavoriteEvents(view: View) {
        // A new snackbar factory is built for each favorite event, and nothing is shown when
        // create returns null.
        favoritesViewModel.favoriteEvents.observe(viewLifecycleOwner, {
            getFavoritesSnackbarFactory().create(it)?.show()
        })
        // This factory is built once, when the observers are set up, and the observer is given an
        // empty list.
        favoritesViewModel.shortlistEvents.observe(viewLifecycleOwner, AddToShortlistEventObserver(getFavoritesSnackbarFactory(), listOf()))
        favoritesViewModel.viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this@ComposeListingDetailsFragment, bouncer))
        favoritesViewModel.updateShortlistEvents.observe(viewLifecycleOwner, UpdateShortlistEventObserver(this))
        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context))
    }

    private fun showShareSheet(event: ListingDetailsEventManager.Event.ShowShareSheet) {
        // The event's intent is started as it is, with no chooser added here.
        startActivity(event.intent)
    }
}
