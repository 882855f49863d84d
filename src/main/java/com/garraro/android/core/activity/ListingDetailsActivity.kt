/*
 * Shows one home's listing details page inside a single fragment holder. onCreate finds or builds
 * that holder and takes the home from the intent. If the intent has no home, onCreate loads it by
 * property id through homeUseCase and finishes on error. The home goes to showLDPFragment, which
 * records the view through the view model and puts a ComposeListingDetailsFragment in the holder.
 * Refresh events and rental contact requests reuse the holder's stored id, and the view model's
 * Cancel event finishes the activity.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.marketing.ComScoreUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.events.RefreshHomeEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.viewmodel.ListingDetailsActivityViewModel
import com.garraro.android.domain.EmailRecommendationUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * The listing details page of one home. The home comes with the intent; the page itself is
 * ComposeListingDetailsFragment.
 */
@AndroidEntryPoint
open class ListingDetailsActivity : Hilt_ListingDetailsActivity() {

    override val trackingPageName = "ldp"

    /**
     * Set by Hilt injection; reading any of these lateinit fields before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Used in onCreate to load the home by property id when the intent carries no home object.
     */
    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var bouncer: Bouncer

    // What a page made in the older form (the email recommendations page) passes to its view model and card adapter.
    @Inject
    lateinit var recentlyViewedUseCase: RecentlyViewedUseCase

    @Inject
    lateinit var viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    @Inject
    lateinit var comScoreUseCase: ComScoreUseCase

    @Inject
    lateinit var emailRecommendationUseCase: EmailRecommendationUseCase

    @Inject
    lateinit var photosCalculator: PhotosCalculator

    /**
     * Set by initializeListingDetailsActivityViewModel in onCreate; showLDPFragment reads it
     * whenever trackView is true.
     */
    protected lateinit var listingDetailsActivityViewModel: ListingDetailsActivityViewModel

    /**
     * The home last put on the page: the intent's home from onCreate, then whatever
     * showLDPFragment receives, including refreshed copies. It stays null while a home is only
     * being loaded by id.
     */
    protected var currentHome: IHome? = null

    /**
     * Stays NO_ID until onCreate records the holder's id; the public showLDPFragment, the refresh
     * handler and handleRentalEvent do nothing while it is NO_ID.
     */
    private var containerId = View.NO_ID

    /** The page's layout, which holds the page's holder (`ldp_fragment`); 0: the page is the holder alone. */
    protected open fun getContentViewId(): Int = 0

    /** The page's toolbar, in a layout of [getContentViewId] that has one. */
    protected val toolbar: Toolbar
        get() = findViewById(com.garraro.android.core.R.id.toolbar)

    /** Makes the page's view model; [currentHome] is the intent's home here, if it came with one. */
    protected open fun initializeListingDetailsActivityViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so a recreated activity keeps its view model state.
        listingDetailsActivityViewModel = ViewModelProvider(this)[ListingDetailsActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the page's fragment opens its own screens (the rental contact box, tours) in this holder by its id
        val container: View = if (getContentViewId() != 0) {
            // The custom layout must contain a view with id ldp_fragment; otherwise findViewById
            // returns null and the non-null View declaration throws.
            setContentView(getContentViewId())
            findViewById(com.garraro.android.core.R.id.ldp_fragment)
        } else {
            FrameLayout(this).apply { id = com.garraro.android.core.R.id.ldp_fragment }.also { setContentView(it) }
        }
        containerId = container.id

        // Read before the view model is made, because overrides of
        // initializeListingDetailsActivityViewModel may use currentHome.
        currentHome = intentHome()
        initializeListingDetailsActivityViewModel()
        // Only Cancel is acted on; it closes the activity.
        listingDetailsActivityViewModel.events.observe(this) { event ->
            when (event) {
                is ListingDetailsActivityViewModel.Event.Cancel -> finish()
            }
        }

        // The home given with the intent is shown at once; with only its id it is looked up first.
        val home = intentHome()
        if (home != null) {
            showHome(home, container.id, savedInstanceState)
        } else {
            // With no id extra, the default 0L is passed to getHome, and an error from the lookup
            // closes the activity. The result is handled on the main thread, where fragment
            // transactions run, and the subscription is held in compositeDisposable.
            homeUseCase.getHome(intent.getLongExtra(PROPERTY_ID_KEY, 0L))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { showHome(it, container.id, savedInstanceState) },
                    onError = { finish() },
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * trackView is always true here, so each call, from onCreate or the refresh handler, marks the
     * home as recently viewed and updates off-market views.
     */
    private fun showHome(home: IHome, containerId: Int, savedInstanceState: Bundle?) {
        showLDPFragment(savedInstanceState, home, true, containerId)
    }

    /**
     * Shows [home]'s page in the page's holder (a recreated activity, [savedInstanceState] not null, gets its fragment
     * back from the fragment manager); [trackView]: the home is recorded as viewed.
     */
    fun showLDPFragment(savedInstanceState: Bundle?, home: IHome, trackView: Boolean) {
        // Delegates only once onCreate has set the holder id; before that the call is dropped
        // without error.
        if (containerId != View.NO_ID) showLDPFragment(savedInstanceState, home, trackView, containerId)
    }

    private fun showLDPFragment(savedInstanceState: Bundle?, home: IHome, trackView: Boolean, containerId: Int) {
        currentHome = home
        // Tracking runs even when no new fragment is added, so a recreated activity that shows a
        // home records the view again.
        if (trackView) {
            listingDetailsActivityViewModel.setHomeAsRecentlyViewed(home)
            listingDetailsActivityViewModel.updateOffMarketViews(home)
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace removes any fragment already in the holder, and commit runs the transaction
            // later on the main thread rather than at once. The contact flag defaults to false
            // when the intent lacks it.
            supportFragmentManager.beginTransaction()
                .replace(
                    containerId,
                    ComposeListingDetailsFragment.newInstance(
                        home,
                        intent.getBooleanExtra(IS_CONTACT_PROPERTY_KEY, false),
                    ),
                )
                .commit()
        }
    }

    /**
     * A refreshed copy of a home replaces the page, which is built anew for it.
     */
    @Subscribe
    fun onHomeShouldRefreshEvent(refreshHomeEvent: RefreshHomeEvent) {
        // Delivered through EventBus's @Subscribe; an event without a home is ignored.
        val refreshedHome = refreshHomeEvent.home ?: return
        if (containerId != View.NO_ID) {
            // A null savedInstanceState forces a new fragment even after recreation, and because
            // trackView is true, the refresh also marks the home as viewed again.
            showHome(refreshedHome, containerId, null)
        }
    }

    /**
     * Opens the rental contact box over the listing page (the rentals tour flow hands its request
     * here); Back returns to the listing.
     */
    fun handleRentalEvent(event: ListingDetailsEventManager.Event.LaunchRentalContactBox) {
        // Dropped before onCreate has set the holder id.
        if (containerId == View.NO_ID) return
        // The tag lets the box be found with findFragmentByTag. addToBackStack(null) records the
        // replace, so Back undoes it and restores the listing fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                containerId,
                RentalContactBoxFragment.newInstance(
                    event.isRequestATour,
                    true,
                    true,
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
                "RentalContactBoxFragment",
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * From API 33 (TIRAMISU) the typed getParcelableExtra is used; older versions use the untyped
     * call. Either way the result is null when the extra is absent.
     */
    private fun intentHome(): IHome? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(HOME_KEY, IHome::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(HOME_KEY)
        }

    /**
     * Extra keys. All but PROPERTY_ID_KEY are prefixed with the class's qualified name. HOME_KEY
     * is only another name for SAVED_HOME_TAG, so both address the same home extra.
     */
    companion object {
        const val LDP_OPEN_SOURCE_KEY = "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY"
        const val LISTING_HOME_CARD_PHOTO_INDEX_KEY = "com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY"
        const val ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM"
        const val IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsActivity.IS_CONTACT_PROPERTY_KEY"
        const val FAVORITE_QUERY_PARAM = "com.garraro.android.ListingDetailsActivity.FAVORITE_QUERY_PARAM"
        const val OHS_LIST_ENTRY = "com.garraro.android.ListingDetailsActivity.OHS_LIST_ENTRY"
        const val TOUR_DEEP_LINK_DATA_KEY = "com.garraro.android.ListingDetailsActivity.TOUR_DEEP_LINK_DATA_KEY"
        const val SAVED_HOME_TAG = "com.garraro.android.ListingDetailsActivity.SAVED_HOME_TAG"
        const val HOME_RESULTS = "com.garraro.android.ListingDetailsActivity.HOME_RESULTS"
        const val IS_STARTUP_KEY = "com.garraro.android.ListingDetailsActivity.IS_STARTUP_KEY"
        const val IS_OWNER_EMAIL_VERIFICATION_KEY = "com.garraro.android.ListingDetailsActivity.IS_OWNER_EMAIL_VERIFICATION_KEY"
        const val ERROR_DIALOG_DATA_KEY = "com.garraro.android.ListingDetailsActivity.ERROR_DIALOG_DATA_KEY"
        const val SCROLL_TO_TOUR_INSIGHTS_KEY = "com.garraro.android.ListingDetailsActivity.SCROLL_TO_TOUR_INSIGHTS_KEY"
        private const val PROPERTY_ID_KEY = "iHomePropertyIdTag"
        private const val HOME_KEY = SAVED_HOME_TAG

        @JvmStatic
        @JvmOverloads
        fun forHome(
            context: Context,
            home: IHome,
            ldpOpenSource: LDPOpenSource? = null,
            isStartup: Boolean = false,
            isOwnerEmailVerification: Boolean = false,
            tourDeepLinkData: Serializable? = null,
            isContactProperty: Boolean = false,
            errorDialogData: DialogErrorOpeningTourData? = null,
        ): Intent =
            Intent(context, ListingDetailsActivity::class.java)
                .putExtra(PROPERTY_ID_KEY, home.propertyId)
                .putExtra(HOME_KEY, home)
                .putExtra(LDP_OPEN_SOURCE_KEY, ldpOpenSource)
                .putExtra(IS_STARTUP_KEY, isStartup)
                .putExtra(IS_OWNER_EMAIL_VERIFICATION_KEY, isOwnerEmailVerification)
                .putExtra(TOUR_DEEP_LINK_DATA_KEY, tourDeepLinkData)
                .putExtra(IS_CONTACT_PROPERTY_KEY, isContactProperty)
                .putExtra(ERROR_DIALOG_DATA_KEY, errorDialogData)

        /**
         * Opens on the photo that the home card showed.
         */
        @JvmStatic
        fun forCompHomeCard(context: Context, home: IHome, photoPosition: Int): Intent =
            forHome(context, home, LDPOpenSource.OTHER)
                .putExtra(LISTING_HOME_CARD_PHOTO_INDEX_KEY, photoPosition)

        /**
         * Same as forHome with source OTHER and, unlike forCompHomeCard, no photo index.
         */
        @JvmStatic
        fun forAddHomesHomeCard(context: Context, home: IHome): Intent =
            forHome(context, home, LDPOpenSource.OTHER)

        /**
         * Opens scrolled to the tour insights of the home.
         */
        @JvmStatic
        fun forTourInsights(context: Context, home: IHome, ldpOpenSource: LDPOpenSource): Intent =
            forHome(context, home, ldpOpenSource)
                .putExtra(SCROLL_TO_TOUR_INSIGHTS_KEY, true)
    }
}
