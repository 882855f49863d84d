/*
 * Runs the home feed tab. A tab carousel and a feed list sit on two Groupie adapters, filled
 * either by PaginatedFeedViewModel (when pagination is enabled) or by the legacy
 * FeedActivityViewModel state. onCreate inflates the binding and then wires tracking, view-model
 * observers, views, the survey and notifications, in that order. A window-insets listener pads the
 * root and then shows the notification prompt. Card, dialog and join actions go through listener
 * objects to trackers, view models and activities started for result, and onActivityResult routes
 * those results back into refreshes. Shared state includes the reused server-driven page, the set
 * of tab ids already counted as impressions, the once-only feed impression flag and the
 * scroll-restore flag checked in onResume.
 */
package com.garraro.android.core.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.analytics.feed.FeedFlyoutTracker
import com.garraro.android.core.analytics.getSocialLoginGAEventTarget
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.databinding.FeedActivityBinding
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.feed.FeedManager
import com.garraro.android.core.feature.login.LoginData
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.fragment.NotificationBottomSheet
import com.garraro.android.core.fragment.dialog.feed.HomeRecommendationMenuDialogFragment
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.feed.FeedActivityUtils
import com.garraro.android.core.groupie.feed.FeedHomeCardItem
import com.garraro.android.core.groupie.feed.FeedHomeTrackingData
import com.garraro.android.core.groupie.feed.FeedPage
import com.garraro.android.core.groupie.feed.FeedPageInteractors
import com.garraro.android.core.groupie.feed.FeedTabMenuSection
import com.garraro.android.core.groupie.feed.FeedViewModels
import com.garraro.android.core.groupie.feed.HomeCardInteractionListener
import com.garraro.android.core.groupie.feed.PopularHomesHeaderItem
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.model.events.LoginEvent
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.feature.feed.ui.service.MaxPricePreference
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.notifications.PushNotificationSettingsNavigationHelper
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.survey.FeedUXSurvey
import com.garraro.android.core.survey.UXSurvey
import com.garraro.android.core.survey.UXSurveyManager
import com.garraro.android.core.survey.qualaroo.QualarooUXSurveyEventListener
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.SharingUtil
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.require
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.LoginTeaserHomeCardView
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.FavoritesEventObserver
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.favorites.parseShortlistPropertyIds
import com.garraro.android.core.view.list.PaddingDecoration
import com.garraro.android.core.view.list.ShadowStickyHeaderItemDecoration
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.viewmodel.FeedActivityViewModel
import com.garraro.android.core.viewmodel.PaginatedFeedViewModel
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel
import com.garraro.android.core.viewmodel.feed.PopularHomesViewModel
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.logging.Logger
import com.garraro.feature.feed.ui.groupie.serverDriven.ServerDrivenFeedPage
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.model.FeedTabBadgeCount
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.util.FeedActivityAnimationsHelper
import com.garraro.feature.feed.ui.util.FeedFlyoutViewController
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FeedActivity : Hilt_FeedActivity(), TabbedActivityInterface,
  ListingDetailsFragment.ListingDetailsActionBarManager,
    HomeRecommendationMenuDialogFragment.EventListener {
    /**
     * If true, the scroll position will be restored in onResume.
     */
    private var shouldRestoreScrollPosition = false
    /**
     * Set from the list's first visible adapter position each time a home card is opened. It falls
     * back to 0 when the layout manager is not a LinearLayoutManager.
     */
    private var scrollPosition = 0
    /**
     * Top pixel offset of the view at scrollPosition, captured together with it. It is 0 if that
     * view is not laid out.
     */
    private var scrollOffset = 0
    /**
     * Bottom system-bar inset written by the insets listener in onCreate. It stays 0 until the
     * first insets dispatch, which is why the notification prompt is only initialized from inside
     * that listener.
     */
    private var notificationSheetInsetBottomPadding = 0

    /**
     * One sheet instance, created on first use and reused by every later call to
     * initializeAndShowNotificationsPrompt.
     */
    private val notificationsPrompt: NotificationBottomSheet by lazy {
        NotificationBottomSheet()
    }
    /**
     * On first access, blockingGet waits on the calling thread until the config Single emits. That
     * first access happens when feedPage or a ServerDrivenFeedPage is built, both on the main
     * thread here.
     */
    private val mobileConfigV2: MobileConfigV2 by lazy {
        mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
    }
    /**
     * Lazy because trackingController is only usable once the activity exists. It is shared with
     * the flyout controller below.
     */
    private val feedFlyoutTracker: FeedFlyoutTracker by lazy {
        FeedFlyoutTracker(trackingController)
    }
    internal val feedActivityTracker: FeedActivityTracker by lazy {
        FeedActivityTracker(trackingController)
    }
    private val feedFlyoutViewModel: FeedFlyoutViewModel by viewModels()
    /**
     * Built on the first flyout event. It gets the same view model that emits those events, so
     * showing and hiding stay in sync with it.
     */
    private val feedFlyoutViewController: FeedFlyoutViewController by lazy {
        FeedFlyoutViewController(
          this,
          feedFlyoutTracker,
          feedFlyoutViewModel,
          displayUtil
        )
    }
    /**
     * Wraps the injected pushNotificationManager, so it must not be touched before injection in
     * onCreate.
     */
    internal val pushNotificationSettingsNavigationHelper: PushNotificationSettingsNavigationHelper by lazy {
        PushNotificationSettingsNavigationHelper(pushNotificationManager)
    }

    /**
     * All five view models are activity-scoped through viewModels(), so they and their state
     * outlive configuration changes, while this activity's own fields are reset.
     */
    internal val viewModel: FeedActivityViewModel by viewModels()
    internal val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()
    internal val favoritesViewModel: FavoritesViewModel by viewModels()
    internal val popularHomesViewModel: PopularHomesViewModel by viewModels()
    internal val paginatedFeedViewModel: PaginatedFeedViewModel by viewModels()
    /**
     * Anchored to the tab carousel, so it needs the binding to exist. It is shared by the
     * HasFavoritables object and by the shortlist observer in configureFavorites.
     */
    private val favoritesSnackBarFactory: FavoritesSnackbarFactory by lazy {
        FavoritesSnackbarFactory(
            favoritesViewModel,
            binding.tabMenuCarousel,
            FavoritesTracker(trackingController),
            displayUtil
        )
    }
    /**
     * Holds the tab carousel. In legacy mode it holds tabMenuSection; in paginated and
     * server-driven mode the ServerDrivenFeedPage receives it and fills it.
     */
    private val tabMenuAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * Holds the feed list: feedPage in legacy mode, or the single ServerDrivenFeedPage otherwise.
     * getFeedHomeCardItem scans its flattened items.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

    /**
     * The callbacks are passed by position, so reordering these lambdas would wire actions to the
     * wrong triggers. Both the legacy refresh and the paginated refresh are provided, and each
     * page calls whichever fits it.
     */
    private val interactors: FeedPageInteractors by lazy {
        FeedPageInteractors(
          { switchTabsToHomeSearch() },
          { scrollFeedToTop() },
          homeCardInteractionListener,
          joinEventListener,
          { viewModel.onRefresh() },
          { paginatedFeedViewModel.refresh() },
          { handleOpenSaveNewSearch() },
          { promptUserToLogin() }
        )
    }

    /**
     * The legacy page. It is added to feedAdapter only when pagination is disabled. Building it
     * reads paginatedFeedViewModel.state.value!!, so the state LiveData must already hold a value
     * on first access or this throws.
     */
    private val feedPage: FeedPage by lazy {
        FeedPage(
            bouncer,
            FeedActivityUtils(
                searchResultDisplayHelperUtil,
                feedActivityTracker
            ),
            FeedViewModels(
               this,
                popularHomesViewModel,
                favoritesViewModel,
                viewModel,
                feedFlyoutViewModel,
                paginatedFeedViewModel,
            ),
            resources,
            interactors,
            mobileConfigV2,
            paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn)
    }
    /**
     * Makes trackFeedImpression fire at most once per activity instance, even though legacy state
     * changes call it repeatedly.
     */
    private var isFeedImpressionFired = false
    /**
     * Position 0 is the all-homes tab and is tracked with the new, previous and popular counts.
     * Any other position is tracked by its id with "_tab" appended; for example an id "saved"
     * gives "saved_tab". The id is then added to trackedTabImpressions, so a later impression
     * callback for it is skipped. Even without an id the title, index and scroll are updated. The
     * title is stored so restoreSelectedFeedTab can reselect the tab by name after a new state
     * arrives.
     */
    private val tabMenuItemClickAction: (FeedTabGroup, Int) -> Unit = { tabGroup, position ->
        tabGroup.tab.id?.let {
            val tagId = "${it}_tab"
            if (position == 0) {
                feedActivityTracker.trackAllTabClick(
                    viewModel.numNewHomes,
                  viewModel.numPrevHomes,
                  popularHomesViewModel.popularHomesCount,
                    tabGroup.tab.riftMetadata)
            } else {
                feedActivityTracker.trackTabClick(tagId, tabGroup.tab.riftMetadata)
            }
              trackedTabImpressions.add(it)
        } ?: Logger.exception("FeedActivity", "No tagId")
        viewModel.selectedTabName = tabGroup.tab.title
        feedPage.currentTabIndex = position
        scrollFeedToTop()
    }
    /**
     * Tracks an impression once per tab id for the life of this activity, checked against
     * trackedTabImpressions, which clicks also fill. A tab without an id is only logged.
     */
    private val tabMenuItemImpressionAction: (FeedTabGroup) -> Unit = { tabGroup ->
        tabGroup.tab.id?.let {
            val tagId = "${it}_tab"
            if (!trackedTabImpressions.contains(it)) {
                feedActivityTracker.trackTabImpression(tagId,
                    tabGroup.tab.riftMetadata
                )
                trackedTabImpressions.add(it)
            }
        } ?: Logger.exception("FeedActivity", "No tagId")
    }
    /**
     * Legacy-mode tab menu. It is added to tabMenuAdapter only when pagination is disabled. It
     * receives the click and impression lambdas above, and its current tab group supplies tab ids
     * for legacy tracking.
     */
    private val tabMenuSection: FeedTabMenuSection by lazy {
        FeedTabMenuSection(
            0,
            tabMenuItemClickAction,
            tabMenuItemImpressionAction,
            feedFlyoutViewModel
        )
    }
    /**
     * Null until the first fling, so the first fling in either direction is tracked. After that
     * only a change of direction is tracked.
     */
    private var isLastTabSwipeRight: Boolean? = null
    private val registrationReason = RegistrationReason.GET_RECOMMENDATIONS
    /**
     * Lazy so that activityResultFlowable and resources are available. The registration id comes
     * from the fixed registrationReason above.
     */
    private val fbLoginUtil: FacebookLoginUtil by lazy {
        FacebookLoginUtil(
                this,
                activityResultFlowable,
                resources,
                registrationReason.id)
    }
    private val feedActivityAnimationsHelper: FeedActivityAnimationsHelper by lazy {
        FeedActivityAnimationsHelper(binding.tabMenuCarousel)
    }
    /**
     * Null until the first ServerDriven or paginated state arrives. After that the same page is
     * reused and only its state is reassigned, so the adapter never gets a second copy.
     */
    private var serverDrivenFeedPage: ServerDrivenFeedPage? = null
    /**
     * Tab ids already counted as seen. It is filled by both the click and the impression actions
     * and starts empty for each activity instance.
     */
    private var trackedTabImpressions: MutableSet<String> = mutableSetOf()
    /**
     * Handles to the two filter-strip collectors. configureFiltersStrip can be called from both
     * onCreate and each onResume, and these handles let it skip starting a collector while one is
     * still active.
     */
    private var filtersSectionJob: Job? = null
    private var filtersTextJob: Job? = null

    /**
     * Page name sent with events. trackRegistrationAttempt swaps it to "registration" for one
     * event and then sets it back.
     */
    override var trackingPageName: String = "new_homes_for_you"

    /**
     * Assigned in onCreate before any view is configured. Every member that touches binding
     * assumes onCreate has already run.
     */
    internal var binding: FeedActivityBinding by nullOnDestroy()

    /**
     * Handles home-card events from the feed pages through interactors. Every handler turns the
     * card and its tracking data into rift params before tracking.
     */
    private val homeCardInteractionListener = object : HomeCardInteractionListener {
        override fun onHomeCardViewed(
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData
        ) {
            feedActivityTracker.trackHomeCardImpression(
                getRiftParams(feedItem, trackingData)
            )
        }

        override fun onHomeCardClicked(
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData,
            currentPhotoPosition: Int
        ) {
            feedActivityTracker.trackHomeCardClicked(
                getRiftParams(feedItem, trackingData)
            )
            // The scroll capture and the flag must be set before navigating. When the user comes
            // back, onResume sees the flag, restores the position and skips the saved-search
            // refresh.
            val home = feedItem.home
            val source = LDPOpenSource.FEED
            with (binding.feedRecyclerView.layoutManager as? LinearLayoutManager) {
                scrollPosition = this?.findFirstVisibleItemPosition() ?: 0
                scrollOffset = this?.findViewByPosition(scrollPosition)?.top ?: 0
            }
            shouldRestoreScrollPosition = true
            // Tablets show listing details as a dialog over this activity. Phones open
            // ListingDetailsActivity, passing the current photo index so it opens on the same
            // photo, along with the FEED source.
            if (displayUtil.isTablet()) {
                TabletUtil.showTabletLDPDialog(home, supportFragmentManager, source)
            } else {
                startActivity(ListingDetailsActivity.forHome(this@FeedActivity, home)
                    .putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", currentPhotoPosition)
                    .putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", source))
            }
        }

        override fun onFavoriteChanged(
            homeCard: HomeCardView, feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData, favorite: Boolean,
        ) {
            // A login toggles the favorite and tracks its result. The trailing block runs when the
            // login is cancelled: it tracks with isSuccess false and resets the card to not favorited.
            doWhenLoggedIn(
                SignInReason.HOME_FAVE,
                RegistrationReason.ADD_FAVORITE,
                "home_card",
                "favorite_button",
                object : LoginCallback() {
                    override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                        // Each update event from the returned LiveData is tracked. isSuccess is
                        // true only for an UpdateEvent.Success.
                        favoritesViewModel.onToggleFavorite(feedItem.home, if (favorite) 0 else 1)
                            .observe(this@FeedActivity) {
                                trackHomeCardFavorite(
                                    feedItem, trackingData, favorite,
                                    it is FavoritesViewModel.UpdateEvent.Success
                                )
                            }
                    }
                }
            ) {
                trackHomeCardFavorite(feedItem, trackingData, favorite, false)
                homeCard.setFavorite(false)
            }
        }

        override fun onShareButtonClicked(
          feedItem: FeedHomeItem,
          trackingData: FeedHomeTrackingData,
          propertyId: Long
        ) {
            // Uses the legacy click event with the section and target strings built inline, then
            // builds and shares the home's link.
            trackingController.legacyTrackEvent(
              clickEventBuilder()
                .section("home_card")
                .target("share_button").build()
            )
            handleShareClicked(feedItem.home)
        }

        override fun onPhotoSwipe(
          feedItem: FeedHomeItem,
          trackingData: FeedHomeTrackingData,
          isNext: Boolean,
          targetPhotoIndex: Int,
          isFirstSwipe: Boolean
        ) {
            // The target index, direction and first-swipe flag are tracked together with the
            // card's rift params.
            val riftParams = getRiftParams(feedItem, trackingData)
            feedActivityTracker.trackPhotoSwipe(riftParams, targetPhotoIndex, isNext, isFirstSwipe)
        }

        override fun onMoreButtonClicked(feedItem: FeedHomeItem, feedHomeTrackingData: FeedHomeTrackingData) {
            // Only recommendation items open the menu; other feed items are ignored. The tab key
            // and timestamp come from the paginated page and request time, or from the legacy tab
            // group, update time and popular count.
            if (feedItem is RecommendationsFeedHomeItem) {
                tuneRecommendationsViewModel.onRecommendationMoreMenuClicked(feedItem)
                if (paginatedFeedViewModel.isPaginationEnabled) {
                    feedActivityTracker.trackRecommendationMoreButtonClicked(
                        feedItem,
                        feedHomeTrackingData,
                        serverDrivenFeedPage?.currentTabKey.orEmpty(),
                        paginatedFeedViewModel.lastRequestTime,
                    )
                } else {
                    feedActivityTracker.trackRecommendationMoreButtonClicked(
                        feedItem,
                        feedHomeTrackingData,
                        tabMenuSection.currentTabGroup?.tab?.id.orEmpty(),
                        viewModel.lastUpdateTime,
                        popularHomesViewModel.popularHomesCount
                    )
                }
            }
        }

        // Same source split as the more button. Both branches pass the timestamp before the tab
        // key.
        override fun onMapToggleClicked(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData, mapDisplayed: Boolean) {
            if (paginatedFeedViewModel.isPaginationEnabled) {
                feedActivityTracker.trackMapToggleClick(
                    feedItem,
                    trackingData,
                    paginatedFeedViewModel.lastRequestTime,
                    serverDrivenFeedPage?.currentTabKey.orEmpty(),
                    mapDisplayed
                )
            } else {
                feedActivityTracker.trackMapToggleClick(
                    feedItem,
                    trackingData,
                    viewModel.lastUpdateTime,
                    tabMenuSection.currentTabGroup?.tab?.id.orEmpty(),
                    mapDisplayed
                )
            }
        }
    }
    /**
     * Handles the join buttons on the login teaser card. Facebook and Google first record an
     * attempt with success false; onSocialLogin records success true once the login event arrives.
     */
    private val joinEventListener = object : LoginTeaserHomeCardView.JoinEventListener {
        override fun onFacebookJoinButtonClicked() {
            trackRegistrationEvent("facebook_sign_in_button")
            trackRegistrationAttempt(
              "facebook_sign_in_button", RegistrationAuthority.FACEBOOK, false
            )
            fbLoginUtil.signInWithSocialNetwork()
        }

        override fun onGoogleJoinButtonClicked() {
            trackRegistrationEvent("google_plus_sign_in_button")
            trackRegistrationAttempt(
              "google_plus_sign_in_button", RegistrationAuthority.GOOGLE, false
            )
            // Google sign-in needs only the registration reason. The other fields are left null,
            // blank or false before login() is called.
            val data = LoginData(
                null,
                RegistrationReason.GET_RECOMMENDATIONS,
                "",
                "",
                "",
                "",
                null,
                false
            )
            login(data)
        }

        override fun onEmailJoinButtonClicked() {
            trackRegistrationEvent("email_button")
            // The email and sign-in buttons share getLoginActivityIntent and request code 1000.
            // They differ only in the starting flow state and the tracking target.
            startActivityForResult(
              getLoginActivityIntent(LoginFlowController.FlowState.JOIN,
                "email_button"), 1000
            )
        }

        override fun onSignInButtonClicked() {
            trackRegistrationEvent("sign_in_link")
            startActivityForResult(
              getLoginActivityIntent(LoginFlowController.FlowState.SIGN_IN,
                "sign_in_link"), 1000)
        }
    }
    /**
     * Passed to the favorites observers in configureFavorites. It supplies the snackbar factory
     * and routes shortlist navigation and results.
     */
    private val hasFavoritables = object : HasFavoritables {
        override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory {
            return favoritesSnackBarFactory
        }

        // The candidate property is passed so the edit screen knows which home is waiting to be
        // added. The result comes back to onActivityResult under EDIT_SHORTLIST_REQUEST_CODE.
        override fun onShortlistFull(event: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
            startActivityForResult(EditShortlistActivity.IntentBuilder.createIntent(this@FeedActivity,
                trackingPageName,
                event.candidateProperty.propertyId), RequestCode.EDIT_SHORTLIST_REQUEST_CODE)
        }

        // Forwards the result code and the property ids parsed from the result intent to the view
        // model.
        override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
            favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
        }

        override fun onOpenFavoritesPage(favoritesActivity: Class<out android.app.Activity>) {
            startActivity(Intent(this@FeedActivity, favoritesActivity))
        }

        override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) {
            // No-op
        }
    }

    @Inject lateinit var feedManager: FeedManager

    @Inject lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    @Inject lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject lateinit var statsD: StatsDTiming

    @Inject lateinit var sharedStorage: SharedStorage

    @Inject lateinit var pushNotificationManager: PushNotificationManager

    @Inject lateinit var sharingUtil: SharingUtil

    @Inject lateinit var uxSurveyManager: UXSurveyManager

    @Inject lateinit var experimentTracker: ExperimentTracker

    @Inject lateinit var navigationHelper: NavigationHelper
    @Inject lateinit var mobileConfigUseCase: MobileConfigUseCase
    @Inject lateinit var appNotificationsUseCase: AppNotificationsUseCase
    @Inject lateinit var notificationsTracker: NotificationsTracker
    @Inject lateinit var notificationsBouncerData: NotificationsBouncerData
    @Inject lateinit var bouncer: Bouncer
    @Inject lateinit var savedSearchUseCase: SavedSearchUseCase

    /**
     * Null until the legacy view model publishes its first state.
     */
    val currentState: FeedActivityViewModel.State? get() = viewModel.state.value

    /**
     * The binding must be inflated and set before handleInitialFeedTracking, observeViewModels and
     * configureViews, because their observers and listeners touch binding.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing puts content behind the system bars. The insets listener below adds
        // matching padding to the root.
        enableEdgeToEdge()
        binding = FeedActivityBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Clearing both transitions stops window animations when this tab activity is entered or
        // left.
        window.enterTransition = null
        window.exitTransition = null
        handleInitialFeedTracking()
        observeViewModels()
        configureViews()
        showUXSurveyIfAble()

        registerNotifications()
        viewModel.runIfNetworkAvailable()

        // The listener pads the root by the system-bar insets and stores the bottom inset for the
        // prompt. It returns windowInsets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            notificationSheetInsetBottomPadding = insets.bottom

            v.updatePadding(
                top = insets.top,
                bottom = insets.bottom
            )
            // The prompt needs the bottom inset, so it is shown once the insets are known
            lifecycleScope.launch(Dispatchers.Main) {
                initializeAndShowNotificationsPrompt()
            }
            windowInsets
        }
    }

    /**
     * Runs only when the system-like pre-prompt is off. The sheet is initialized with a permission
     * request whose subscription is added to compositeDisposable, along with the stored bottom
     * inset. It is shown only when the use case allows a prompt for the FEED source, and then the
     * impression and display time are recorded.
     */
    internal fun initializeAndShowNotificationsPrompt() {
        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            notificationsPrompt.initialize(
                {
                    appNotificationsUseCase.requestPermission()
                        .subscribe { }
                        .addTo(compositeDisposable)
                },
                null,
                notificationsTracker,
                "new_homes_for_you",
                notificationsBouncerData,
                notificationSheetInsetBottomPadding
            )

            if (appNotificationsUseCase.shouldDisplayPrompt(AppNotificationsUseCase.PromptSource.FEED)) {
                notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
                notificationsTracker.trackNotificationsPromptImpression("new_homes_for_you")
                appNotificationsUseCase.setPromptDisplayedTimeStamp()
            }
        }
    }

    /**
     * Sets up observers for tune recommendations, flyouts, the paginated feed, favorite updates
     * and save-search events. The paginated observer registers only when pagination is enabled.
     */
    private fun observeViewModels() {
        observeTuneRecommendationsViewModel()
        observeFeedFlyoutEvents()
        observePaginatedFeedViewModel()
        collectFeedActivityViewModelEvents()
        observeSaveNewSearchEvents()
    }

    /**
     * repeatOnLifecycle(CREATED) keeps the collector running from creation until destroy, then
     * cancels it. Each emitted update is applied to a matching card in the feed adapter.
     */
    private fun collectFeedActivityViewModelEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updatedFavoriteProperties.collect { handleFavoriteUpdated(it) }
            }
        }
    }

    /**
     * Only SaveNewSearch events are acted on; any other event is ignored here.
     */
    private fun observeSaveNewSearchEvents() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is FeedActivityViewModel.Event.SaveNewSearch -> {
                    handleOpenSaveNewSearch()
                }
                else -> {}
            }
        }
    }

    /**
     * Registered only in paginated mode. Each state builds or updates the server-driven page and
     * syncs pull-to-refresh. The settings button shows only when logged in, with no failed request
     * and search tabs off. The feed settings section follows the search-tabs flag instead. An
     * Error request shows a retry snackbar.
     */
    private fun observePaginatedFeedViewModel() {
        if (paginatedFeedViewModel.isPaginationEnabled) {
            paginatedFeedViewModel.state.observe(this) { state ->
                onPaginatedFeedReady(state)
                updatePullToRefreshView(state)
                binding.settingsButton.visibility = if (state.isLoggedIn
                    && state.feedRequest !is PaginatedFeedViewModel.PaginationRequest.Error
                  && !state.isAndroidSearchTabsInFeedOn) {
                    View.VISIBLE
                  } else {
                      View.GONE
                }
                binding.feedSettingsSection.visibility = if (state.isAndroidSearchTabsInFeedOn) {
                    View.VISIBLE
                  } else {
                      View.GONE
                  }

                if (state.feedRequest is PaginatedFeedViewModel.PaginationRequest.Error) {
                    feedActivityTracker.trackErrorSnackbarImpression()
                    SnackbarFactory.createNoConnectionSnackBarWithAction(
                        binding.coordinatorLayout,
                        resources.getString(R.string.feed_pagination_error),
                        { paginatedFeedViewModel.refresh() },
                        resources.getString(R.string.feed_pagination_error_action)
                    ).show()
                }

                // A successful refresh shows the banner only for new data with a numeric badge.
                // For example a count of 3 selects the plural text for 3. A successful refresh
                // without that leaves the banner as it was, and any non-success refresh hides it.
                if (state.feedRefreshRequest is PaginatedFeedViewModel.PaginationRequest.Success) {
                    val badgeDisplay = (state.feedRefreshRequest as PaginatedFeedViewModel.PaginationRequest.Success).feedData
                        .sdUserFeedView.badgeDisplay
                    if (paginatedFeedViewModel.isNewFeedData(state) && badgeDisplay is FeedTabBadgeCount.Number) {
                        binding.recentUpdatesBanner.text = resources.getQuantityString(
                            R.plurals.feed_recent_updates_new,
                            badgeDisplay.count,
                            badgeDisplay.count
                        )
                        binding.recentUpdatesBanner.visibility = View.VISIBLE
                        feedActivityTracker.trackRecentUpdatesBannerImpression()
                    }
                } else {
                    binding.recentUpdatesBanner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Pull-to-refresh stays disabled until the first request leaves Uninitialized. The spinner
     * follows the view model's pull-to-refresh flag, not the request type.
     */
    private fun updatePullToRefreshView(state: PaginatedFeedViewModel.State) {
        binding.refreshContainer.isEnabled =
            state.feedRequest !is PaginatedFeedViewModel.PaginationRequest.Uninitialized
        binding.refreshContainer.isRefreshing = paginatedFeedViewModel.isPullToRefresh
    }

    /**
     * In paginated mode the settings button passes the homes from the current request. While the
     * first page is loading, before any request, or after an error, it passes an empty list. In
     * legacy mode, LoggedIn passes its tab groups, ServerDriven passes its homes, and other states
     * do nothing.
     */
    private fun configureViews() {
        binding.settingsButton.setOnClickListener {
            if (paginatedFeedViewModel.isPaginationEnabled) {
                when (val request = paginatedFeedViewModel.state.value!!.feedRequest) {
                    is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
                    is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
                    is PaginatedFeedViewModel.PaginationRequest.Error -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(emptyList())
                    }
                    is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(
                            request.sdUserFeedView.feedHomes.values.toList()
                        )
                    }
                    is PaginatedFeedViewModel.PaginationRequest.Success -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(
                            request.feedData.sdUserFeedView.feedHomes.values.toList()
                        )
                    }
                    else -> {}
                }
            } else {
                when (val state = viewModel.state.value) {
                    is FeedActivityViewModel.State.Initialized.Error,
                    is FeedActivityViewModel.State.Initialized.LoggedOut,
                    FeedActivityViewModel.State.Initializing -> {} // NO-OP
                    is FeedActivityViewModel.State.Initialized.LoggedIn -> {
                        tuneRecommendationsViewModel.onSettingsButtonClickedLegacy(state.feedTabGroups)
                    }
                    is FeedActivityViewModel.State.Initialized.ServerDriven -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(
                            state.userFeedView.feedHomes.values.toList()
                        )
                    }
                    else -> {}
                }
            }
        }

        configureTabMenu()

        // The filters strip is set up here only for a user logged in at creation. onResume can
        // also set it up when search tabs are on.
        if (loginManager.isLoggedIn()) {
            configureFiltersStrip()
        }

        configureFeedRecyclerView()
        configureRefreshments()
        configureFavorites()

    }

    /**
     * A feed survey is launched on every onCreate, with Qualaroo events reported through
     * trackingController.
     */
    private fun showUXSurveyIfAble() {
        val uxSurvey: UXSurvey = FeedUXSurvey(loginManager)
        uxSurveyManager.launchSurvey(
                uxSurvey,
                QualarooUXSurveyEventListener(trackingController),
                false
        )
    }

    /**
     * A pending save-search request, consumed so it runs only once, takes priority over
     * refreshing. In paginated mode no refresh starts here.
     */
    override fun onSuccessfulLogin() {
        super.onSuccessfulLogin()
        if (viewModel.consumeNavigateToSaveSearchFlag()) {
            navigateToSaveSearchFlow()
        } else if (!paginatedFeedViewModel.isPaginationEnabled) {
            viewModel.onRefresh()
        }
    }

    override val tabNavBar: TabNavBarView
        get() = binding.tabBar

    override val tabPage: TabPage
        get() = TabPage.NewHomes

    override fun trackTabSwitch(target: String) {
        feedActivityTracker.trackTabSwitch(target)
    }

    /**
     * Each resume asks the paginated view model for updates and records this tab as the last one
     * used. paginatedFeedViewModel.state must hold a value here.
     */
    override fun onResume() {
        super.onResume()

        paginatedFeedViewModel.requestUpdates()
        viewModel.updateLastTab(tabPage)

        // The flag is read before it is cleared below. Returning from a home card therefore
        // restores the scroll instead of refreshing the saved-search tabs, which would move the
        // list.
        if (paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn && !shouldRestoreScrollPosition) {
            refreshSavedSearchTabs()
            configureFiltersStrip()
        }

        if (shouldRestoreScrollPosition) {
            restoreScrollPosition()
            shouldRestoreScrollPosition = false
        }
    }

    /**
     * Request code 1 comes from startSettingsActivity and refreshes only on RESULT_OK with the
     * settings-changed extra set to true. Code 2 comes from startTuneRecommendationsActivity. A
     * shortlist result with no data, and any other code, goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK &&
                    data != null &&
                    data.getBooleanExtra("feed_settings_changed_extra", false)) {
                        if (paginatedFeedViewModel.isPaginationEnabled) {
                            paginatedFeedViewModel.refresh()
                        } else {
                            viewModel.onRefresh()
                        }
                }
            }
            RequestCode.EDIT_SHORTLIST_REQUEST_CODE -> {
                if (data != null) {
                    hasFavoritables.onShortlistUpdatedResult(
                        resultCode,
                        data.parseShortlistPropertyIds()
                    )
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            2 -> {
                onTuneRecommendationsActivityResult(resultCode, data)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun refreshSavedSearchTabs() {
        paginatedFeedViewModel.refresh()
    }

    /**
     * Starts the save-search screen with request code 3, the same intent handleOpenSaveNewSearch
     * uses once login is confirmed.
     */
    private fun navigateToSaveSearchFlow() {
        SaveNewSearchActivity.IntentBuilder
            .forSaveNewSearch(this)
            .also { startActivityForResult(it, 3) }
    }

    /**
     * The position and offset pair comes from feedManager, and the local val shadows the field of
     * the same name. If no pair is stored, nothing scrolls.
     */
    private fun restoreScrollPosition() {
        val scrollPosition: Pair<Int, Int>? = feedManager.scrollPosition
        if (scrollPosition != null) {
            val layoutManager = binding.feedRecyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(scrollPosition.first, scrollPosition.second)
        }
    }

    /**
     * RESULT_OK shows a saved snackbar whose undo action restores the previous preferences from
     * the result extras. The casts throw if either extra is missing or of another type. It then
     * refreshes whichever feed source is active. Result code 3 shows an error snackbar, and other
     * result codes do nothing.
     */
    private fun onTuneRecommendationsActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                val message = resources.getString(R.string.tune_recommendations_settings_saved)
                val actionText = resources.getString(R.string.tune_recommendations_undo)
                val existingPlacePreference = data?.getSerializableExtra("existingPreferences")
                val existingMaxPricePreference = data?.getSerializableExtra("existingMaxPricePreference")
                SnackbarFactory.createSuccessSnackbar(
                    binding.coordinatorLayout,
                    message
                ).setAction(actionText) {
                    @Suppress("UNCHECKED_CAST")
                    tuneRecommendationsViewModel.onUndoClicked(
                        existingPlacePreference as HashMap<Long, PlacePreference>,
                        existingMaxPricePreference as MaxPricePreference
                    )
                    feedActivityTracker.trackUndoClick()
                }.show()
                feedActivityTracker.trackSnackbarConfirmImpression()
                if (paginatedFeedViewModel.isPaginationEnabled) {
                    paginatedFeedViewModel.refresh()
                } else {
                    viewModel.onRefresh()
                }
            }
            3 -> {
                val message = resources.getString(R.string.tune_recommendations_error_saving)
                SnackbarFactory.createAlertActionSnackbar(
                    binding.coordinatorLayout,
                    message,
                    null,
                    "",
                    null
                ).show()
            }
        }
    }

    /**
     * EventBus subscriber for social logins. A null login is ignored. Otherwise the shared login
     * handling runs, and a success attempt is tracked only when the registration authority maps to
     * a target.
     */
    @Subscribe
    fun onSocialLogin(event: LoginEvent) {
        val login = event.login
        if (login != null) {
            onSuccessfulLogin()
            login.registrationAuthority?.let {
                val socialLoginTarget = getSocialLoginGAEventTarget(it)

                if (socialLoginTarget != null) {
                    trackRegistrationAttempt(
                            socialLoginTarget,
                            it,
                            true)
                }
            }
        }
    }

    /**
     * Only the matching card item's home model is changed. A property not currently in the adapter
     * is ignored.
     */
    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        with(updatedFavoriteProperty) {
            getFeedHomeCardItem(propertyId)?.let {
                it.feedItem.home.favoriteType = favoriteType.id
            }
        }
    }

    /**
     * Logged-in users go straight to save search with request code 3; others are sent to the
     * sign-in flow.
     */
    private fun handleOpenSaveNewSearch() {
        if (loginManager.isLoggedIn()) {
            SaveNewSearchActivity.IntentBuilder
                .forSaveNewSearch(this)
                .also { startActivityForResult(it, 3) }
        } else {
            promptUserToLogin()
        }
    }

    /**
     * A linear scan over the adapter's flattened item positions, so cards nested inside the feed
     * page groups are found. It returns the first card with that property id, or null for an empty
     * adapter or no match.
     */
    private fun getFeedHomeCardItem(propertyId: Long): FeedHomeCardItem? {
        for (index in 0 until feedAdapter.itemCount) {
            val item = feedAdapter.getItem(index)
            if (item is FeedHomeCardItem) {
                if (item.feedItem.home.propertyId == propertyId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Opens the sign-in flow with the same request code and email target as the teaser's email
     * button.
     */
    private fun promptUserToLogin() {
        startActivityForResult(
                getLoginActivityIntent(LoginFlowController.FlowState.SIGN_IN,
                    "email_button"), 1000
        )
    }

    /**
     * The carousel gets no item animator and a padding decoration built from gap_default. Its
     * fling listener only tracks and returns false, so normal fling scrolling still happens. For
     * example flings right, right, left are tracked as right then left.
     */
    private fun configureTabMenu() {
        binding.tabMenuCarousel.also { carousel ->
            carousel.adapter = tabMenuAdapter
            carousel.itemAnimator = null
            carousel.addItemDecoration(
                PaddingDecoration(
                    carousel.resources.getDimensionPixelOffset(
                        R.dimen.gap_default
                    ),
                    0,
                    0
                )
            )

            carousel.onFlingListener = object: RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    val swipeRight = velocityX > 0
                    if (velocityX != 0 && swipeRight != isLastTabSwipeRight) {
                        isLastTabSwipeRight = swipeRight
                        if (swipeRight) {
                            feedActivityTracker.trackSwipeRightTabMenu()
                        } else {
                          feedActivityTracker.trackSwipeLeftTabMenu()
                        }
                    }
                    return false
                }
            }
        }

        // Legacy mode only: the tab section is added to the carousel and its visibility follows
        // the state. Error shows the error state. LoggedIn, unless just logged in, fills the tabs.
        // ServerDriven builds the page. LoggedOut, or LoggedIn right after login, hides the
        // carousel, and Initializing leaves it unchanged.
        if (!paginatedFeedViewModel.isPaginationEnabled) {
            tabMenuAdapter.add(tabMenuSection)
        }

        if (!paginatedFeedViewModel.isPaginationEnabled) {
            viewModel.state.observe(this) { state ->
                if (state is FeedActivityViewModel.State.Initialized.Error) {
                    showErrorState()
                } else if (state is FeedActivityViewModel.State.Initialized.LoggedIn && !state.isRecentlyLoggedIn) {
                    onFeedTabsReady(state)
                } else if (state is FeedActivityViewModel.State.Initialized.ServerDriven) {
                    onServerDrivenFeedReady(state)
                } else if (state !is FeedActivityViewModel.State.Initializing) {
                    binding.tabMenuCarousel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Skips starting a second collector while the first is active. Each emitted tab name
     * re-applies the search-tabs flag to the filters section's visibility.
     */
    private fun observeFiltersSectionVisibility() {
        if (filtersSectionJob?.isActive == true) return
        filtersSectionJob = lifecycleScope.launch {
            viewModel.selectedTabNameText.collect {
                binding.selectedTabFiltersSection.visibility =
                    if (paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn) {
                        View.VISIBLE
                    } else View.GONE
            }
        }
    }

    private fun configureFiltersStrip() {
        observeFiltersSectionVisibility()
        // A collector is started in lifecycleScope only if none is already running.
        if (paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn && filtersTextJob?.isActive != true) {
            filtersTextJob = lifecycleScope.launch {
                viewModel.selectedTabFiltersText.collect {
                    binding.selectedTabFiltersSection.visibility =
                        if (paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn) {
                            View.VISIBLE
                        } else View.GONE
                }
            }
        }
    }

    /**
     * Hides the carousel and settings button and tells any server-driven page to show its error.
     * The retry snackbar is anchored above the tab bar and triggers a legacy refresh.
     */
    private fun showErrorState() {
        binding.tabMenuCarousel.visibility = View.GONE
        binding.settingsButton.visibility = View.GONE
        serverDrivenFeedPage?.showErrorState()

        SnackbarFactory.createNoConnectionSnackBarWithAction(
                binding.coordinatorLayout,
                resources.getString(R.string.feed_error_message),
                { viewModel.onRefresh() },
                resources.getString(R.string.feed_action_error)
        ).setAnchorView(binding.tabBar).show()
    }

    /**
     * The carousel's layout state is saved before the page is created and restored after, because
     * the page receives tabMenuAdapter and can change its items. This keeps the tab scroll
     * position. The page is created and added to feedAdapter only once; later calls just pass the
     * new state.
     */
    private fun onServerDrivenFeedReady(
        state: FeedActivityViewModel.State.Initialized.ServerDriven
    ) {
        val currentTabsRecyclerScroll =
            binding.tabMenuCarousel.layoutManager?.onSaveInstanceState()
        val page = serverDrivenFeedPage ?: ServerDrivenFeedPage(
            FeedActivityUtils(
                searchResultDisplayHelperUtil,
                feedActivityTracker
            ),
            FeedViewModels(
               this,
                popularHomesViewModel,
                favoritesViewModel,
                viewModel,
                feedFlyoutViewModel,
                paginatedFeedViewModel
            ),
            interactors,
            state,
            null,
            tabMenuAdapter,
            binding.tabMenuCarousel.layoutManager,
            mobileConfigV2,
            paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn,
            resources,
        ).also {
            serverDrivenFeedPage = it
            feedAdapter.add(it)
        }
        binding.tabMenuCarousel.layoutManager?.onRestoreInstanceState(currentTabsRecyclerScroll)
        page.state = state
    }

    /**
     * Paginated counterpart of onServerDrivenFeedReady. It passes the paginated state instead of
     * the legacy one. On first creation, feedAdapter.update replaces the adapter's groups with
     * just this page.
     */
    private fun onPaginatedFeedReady(
        state: PaginatedFeedViewModel.State
    ) {
        val currentTabsRecyclerScroll =
            binding.tabMenuCarousel.layoutManager?.onSaveInstanceState()
        val page = serverDrivenFeedPage ?: ServerDrivenFeedPage(
            FeedActivityUtils(
                searchResultDisplayHelperUtil,
                feedActivityTracker
            ),
            FeedViewModels(
                this,
                popularHomesViewModel,
                favoritesViewModel,
                viewModel,
                feedFlyoutViewModel,
                paginatedFeedViewModel,
            ),
            interactors,
            null,
            state,
            tabMenuAdapter,
            binding.tabMenuCarousel.layoutManager,
            mobileConfigV2,
            paginatedFeedViewModel.state.value!!.isAndroidSearchTabsInFeedOn,
            resources,
        ).also {
            serverDrivenFeedPage = it
            feedAdapter.update(listOf(it))
        }
        binding.tabMenuCarousel.layoutManager?.onRestoreInstanceState(currentTabsRecyclerScroll)
        page.state = state
    }

    private fun handleInitialFeedTracking() {
        trackFeedImpressionAfterInitialization()
        feedActivityTracker.trackBottomTabImpression()
    }

    /**
     * Paginated mode tracks a server-driven impression straight away. Legacy mode reacts to each
     * state: Error reports zero homes, LoggedOut reports its item count as new with no previous
     * homes, and LoggedIn reports unseen, previous and tab groups. ServerDriven calls the
     * server-driven tracker, which has no once-only guard in this class.
     */
    private fun trackFeedImpressionAfterInitialization() {
        if (paginatedFeedViewModel.isPaginationEnabled) {
            trackServerDrivenFeedImpression()
        } else {
            viewModel.state.observe(this) { state ->
                require(
                    when (state) {
                        FeedActivityViewModel.State.Initializing -> {
                            Logger.i("FeedActivity", "Initializing feed")
                        }
                        is FeedActivityViewModel.State.Initialized.Error -> {
                            trackFeedImpression(0, 0, emptyList())
                        }
                        is FeedActivityViewModel.State.Initialized.LoggedOut -> {
                            trackFeedImpression(state.feedItems.size, 0, emptyList())
                        }
                        is FeedActivityViewModel.State.Initialized.LoggedIn -> {
                            trackFeedImpression(
                                state.unseenCount,
                                state.prevCount,
                                state.feedTabGroups
                            )
                        }
                        is FeedActivityViewModel.State.Initialized.ServerDriven -> {
                            trackServerDrivenFeedImpression()
                        }
                    }
                )
            }
        }
    }

    /**
     * Tab groups are always handed to the section. An empty list returns before the selection is
     * restored or the carousel is shown. The tab menu impression flag lives in the view model, so
     * it is not repeated after a configuration change.
     */
    private fun onFeedTabsReady(state: FeedActivityViewModel.State.Initialized.LoggedIn) {
        tabMenuSection.feedTabGroups = state.feedTabGroups

        if (state.feedTabGroups.isEmpty()) return

        restoreSelectedFeedTab()
        binding.tabMenuCarousel.visibility = View.VISIBLE
        if (!viewModel.isTabMenuImpressionFired) {
            viewModel.isTabMenuImpressionFired = true
            feedActivityTracker.trackTabMenuImpression()
        }
    }

    /**
     * Reselects the stored tab by name, falling back to index 0 when it is no longer present. The
     * page and the section are given the same index so the content and the highlighted tab match.
     */
    private fun restoreSelectedFeedTab() {
        val currentTabName = viewModel.selectedTabName
        val currentTabIndex = tabMenuSection.getIndexOfTabByNameOrZero(currentTabName)
        feedPage.currentTabIndex = currentTabIndex
        tabMenuSection.setCurrentTabIndex(currentTabIndex)
    }

    private fun trackServerDrivenFeedImpression() {
        feedActivityTracker.trackServerDrivenFeedImpression()
    }

    /**
     * Waits until popular homes leave Loading so the count is known. Ready gives its size, and any
     * other state counts as 0. Each call adds an observer, but the flag limits tracking to a
     * single event.
     */
    private fun trackFeedImpression(numNewHomes: Int, numPrevHomes: Int, feedTabGroupList: List<FeedTabGroup>) {
        if (isFeedImpressionFired) return

        popularHomesViewModel.state.observe(this) { state ->
            if (state is PopularHomesViewModel.State.Loading) return@observe

            if (!isFeedImpressionFired) {
                val numPopularHomes =
                    if (state is PopularHomesViewModel.State.Ready) state.popularHomes.size else 0

                if (!isFeedImpressionFired) {
                    feedActivityTracker.trackFeedImpression(
                        numNewHomes,
                        numPrevHomes,
                        feedTabGroupList,
                        numPopularHomes
                    )
                    isFeedImpressionFired = true
                }
            }
        }
    }

    /**
     * HeaderItem entries are drawn as sticky headers, and onDrawStickyHeader gets the sticky
     * item's position. Change animations are off so updated cards are rebound without a
     * cross-fade.
     */
    private fun configureFeedRecyclerView() {
        binding.feedRecyclerView.adapter = feedAdapter
        binding.feedRecyclerView.addItemDecoration(
                ShadowStickyHeaderItemDecoration(this, binding.feedRecyclerView, false,
              { itemPosition -> feedAdapter.getItem(itemPosition) is HeaderItem },
                ::onDrawStickyHeader)
        )
        (binding.feedRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // When the list is back at position 0, the first item is not a header and the user is
        // logged in, the tab carousel fades in. It can be hidden by onDrawStickyHeader on the way
        // down.
        binding.feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (binding.feedRecyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    layoutManager.findFirstVisibleItemPosition().let {
                        if (feedAdapter.itemCount > 0) {
                            if (feedAdapter.getItem(0) !is HeaderItem) {
                                if (it == 0) {
                                    if (loginManager.isLoggedIn()) {
                                        feedActivityAnimationsHelper.fadeInTabCarousel()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // In legacy mode the page is added once, and every state is pushed to it so it renders the
        // current feed.
        if (!paginatedFeedViewModel.isPaginationEnabled) {
            feedAdapter.add(feedPage)
            viewModel.state.observe(this) { feedState ->
                feedPage.state = feedState
            }
        }
    }

    /**
     * Paginated mode sets the settings button from the login state and wires pull-to-refresh and
     * the banner to the paginated view model. Legacy mode wires both to FeedActivityViewModel.
     */
    private fun configureRefreshments() {
        if (paginatedFeedViewModel.isPaginationEnabled) {
            binding.settingsButton.visibility = if (loginManager.isLoggedIn()) View.VISIBLE else View.GONE
            configurePullToRefresh()
            configureLoadMoreHomesBanner()
        } else {
            configureLegacyRefreshments()
        }
    }

    /**
     * The spinner is turned on by hand before the refresh is requested. The state observer later
     * sets it from isPullToRefresh.
     */
    private fun configurePullToRefresh() {
        binding.refreshContainer.setOnRefreshListener {
            binding.refreshContainer.isRefreshing = true
            feedActivityTracker.trackPullDownRefreshClick(
                serverDrivenFeedPage?.currentTabKey.orEmpty()
            )
            paginatedFeedViewModel.onPullToRefresh()
        }
    }

    private fun configureLoadMoreHomesBanner() {
        binding.recentUpdatesBanner.setOnClickListener {
            feedActivityTracker.trackLoadRecentUpdatesBannerClick()
            paginatedFeedViewModel.onLoadMoreHomesBannerClicked()
            // Hidden at once on click, without waiting for the next state. The next successful
            // refresh with new data can show it again.
            binding.recentUpdatesBanner.visibility = View.GONE
        }
    }

    private fun configureLegacyRefreshments() {
        binding.recentUpdatesBanner.setOnClickListener {
            feedActivityTracker.trackLoadRecentUpdatesBannerClick()
            viewModel.onRefresh()
        }

        binding.refreshContainer.setOnRefreshListener {
            feedActivityTracker.trackPullDownRefreshClick(
                serverDrivenFeedPage?.currentTabKey.orEmpty()
            )
            viewModel.onRefresh()
        }

        // The list scrolls to the top on each settled state that did not come right after a login.
        // The banner text comes from the unseen count, or from the logged-in string when a
        // logged-in update is pending for a logged-out view.
        viewModel.state.observe(this) { state ->
            binding.refreshContainer.isEnabled = state is FeedActivityViewModel.State.Initialized
            binding.refreshContainer.isRefreshing =
                state is FeedActivityViewModel.State.Initialized && state.isRefreshing

            binding.settingsButton.visibility =
                if ((loginManager.isLoggedIn())
                    && (state !is FeedActivityViewModel.State.Initialized.Error)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (state is FeedActivityViewModel.State.Initialized) {
                if (!state.isRefreshing && !state.isRecentlyLoggedIn) {
                    scrollFeedToTop()
                }
            }

            val pendingUpdate = (state as? FeedActivityViewModel.State.Initialized)?.pendingUpdate

            val unseenCount = pendingUpdate?.unseenCount ?: 0

            if (unseenCount > 0) {
                binding.recentUpdatesBanner.text = resources.getQuantityString(R.plurals.feed_recent_updates_new, unseenCount, unseenCount)
            } else if ((state is FeedActivityViewModel.State.Initialized.LoggedOut && pendingUpdate is FeedManager.FeedUpdate.LoggedIn) ||
                    (state is FeedActivityViewModel.State.Initialized.ServerDriven && !state.isLoggedIn && pendingUpdate is FeedManager.FeedUpdate.ServerDriven && loginManager.isLoggedIn())) {
                binding.recentUpdatesBanner.text = getString(R.string.feed_recent_updates_loggedin)
            }

            // Visibility also needs a positive unseen count. For example LoggedIn with a pending
            // LoggedIn update of 4 shows "4 new" text. LoggedOut with a pending LoggedIn update of
            // 0 sets the logged-in text but leaves the banner hidden.
            val showBanner = (pendingUpdate is FeedManager.FeedUpdate.LoggedIn) ||
                    (pendingUpdate == null && state is FeedActivityViewModel.State.Initialized.LoggedIn) ||
                    (pendingUpdate == null && (state is FeedActivityViewModel.State.Initialized.ServerDriven) && loginManager.isLoggedIn()) ||
                    ((pendingUpdate is FeedManager.FeedUpdate.ServerDriven) && loginManager.isLoggedIn())

            binding.recentUpdatesBanner.visibility =
                if (showBanner && (unseenCount > 0)) View.VISIBLE else View.GONE

            if (binding.recentUpdatesBanner.visibility == View.VISIBLE) {
                feedActivityTracker.trackRecentUpdatesBannerImpression()
            }
        }
    }

    /**
     * Jumps without animation. It is called on tab clicks, through interactors and from the legacy
     * state observer.
     */
    fun scrollFeedToTop() {
        binding.feedRecyclerView.scrollToPosition(0)
    }

    /**
     * Jumps the carousel without animation so the tab at that adapter position is laid out.
     */
    fun scrollFeedTabsToSelectedTab(selectedTabIndex: Int) {
        binding.tabMenuCarousel.scrollToPosition(selectedTabIndex)
    }

    /**
     * Each favorites stream gets its own observer, all bound to this activity's lifecycle.
     * Shortlist additions use the shared snackbar factory and an empty list.
     */
    private fun configureFavorites() {
        favoritesViewModel.favoriteEvents.observe(
            this, FavoritesEventObserver(hasFavoritables))
        favoritesViewModel.favoriteErrors.observe(this, FavoritesErrorObserver(this))
        favoritesViewModel.viewShortlistEvents.observe(
            this,
            ViewShortlistEventObserver(hasFavoritables, bouncer))
        favoritesViewModel.updateShortlistEvents.observe(this,
            UpdateShortlistEventObserver(hasFavoritables))
        favoritesViewModel.shortlistEvents.observe(this,
            AddToShortlistEventObserver(favoritesSnackBarFactory, emptyList()))
    }

    /**
     * Tune events open the tune screen (request 2) and Settings events open feed settings (request
     * 1), which pairs them with onActivityResult. A menu click opens the recommendation dialog for
     * that home, and a refresh request goes to whichever feed source is active.
     */
    private fun observeTuneRecommendationsViewModel() {
        tuneRecommendationsViewModel.tuneRecommendationsEvent.observe(this) { event ->
            when (event) {
                is TuneRecommendationsViewModel.TuneRecommendationsEvent.Tune ->
                    startTuneRecommendationsActivity(
                        event.placePreferences,
                        event.regionId,
                        event.priceRiftMetadata,
                        event.locationRiftMetadata
                    )

                is TuneRecommendationsViewModel.TuneRecommendationsEvent.Settings ->
                    startSettingsActivity(event.placePreferences, event.locationRiftMetadata)
            }
        }
        tuneRecommendationsViewModel.recommendationMoreMenuClicked.observe(this) {feedItem ->
            HomeRecommendationMenuDialogFragment.Factory.newInstance(
                feedItem.feedbackItems,
                feedItem.home.propertyId
            ).show(supportFragmentManager, "HomeRecommendationMenuDialogFragment")
        }
        tuneRecommendationsViewModel.shareRecommendationEvent.observe(this) {feedItem ->
            onShareRecommendationEventReceived(feedItem)
        }
        tuneRecommendationsViewModel.refreshFeed.observe(this) {
            if (paginatedFeedViewModel.isPaginationEnabled) {
                paginatedFeedViewModel.refresh()
            } else {
                viewModel.onRefresh()
            }
        }
    }

    private fun startSettingsActivity(placePreferences: Set<PlacePreference>, locationRiftMetadata: Map<Long, Map<String, String>>) {
        startActivityForResult(
            FeedSettingsActivity.IntentFactory.feedSettingsIntentTuning(
            this, placePreferences, locationRiftMetadata
        ), 1)
    }

    private fun onShareRecommendationEventReceived(feedItem: FeedHomeItem) {
        sendSharingLinkIntent(feedItem.home)
    }

    private fun startTuneRecommendationsActivity(
        placePreferences: Set<PlacePreference>,
        regionId: Long?,
        priceRiftMetadata: Map<String, String>,
        locationRiftMetadata: Map<Long, Map<String, String>>
    ) {
        startActivityForResult(
            TuneRecommendationsActivity.IntentBuilder.build(
                this,
                placePreferences,
                regionId,
                priceRiftMetadata,
                locationRiftMetadata
            ), 2
        )
    }

    /**
     * Every login entry point here uses the HOME_JOIN sign-in reason and GET_RECOMMENDATIONS. Only
     * the start state and the tracking target change.
     */
    private fun getLoginActivityIntent(initialState: LoginFlowController.FlowState, gaTarget: String): Intent {
        return LoginActivity.IntentBuilder.forLogin(this,
                SignInReason.HOME_JOIN,
                RegistrationReason.GET_RECOMMENDATIONS,
                this.trackingPageName,
                "registration_options",
            gaTarget,
              "click",
              true,
            initialState)
    }

    private fun trackRegistrationEvent(target: String) {
        feedActivityTracker.trackRegistrationEvent(target)
    }

    /**
     * Tracks a favorite change on a home card together with its rift params.
     */
    internal fun trackHomeCardFavorite(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        isFavorite: Boolean,
        isSuccess: Boolean
    ) {
        feedActivityTracker.trackHomeCardFavorite(
            getRiftParams(feedItem, trackingData),
            isFavorite,
            isSuccess
        )
    }

    /**
     * Tracks a login attempt under the registration page name, then restores the feed page name.
     */
    private fun trackRegistrationAttempt(target: String, authority: RegistrationAuthority, success: Boolean) {
        trackingPageName = "registration"
        // The entry point uses the fixed feed page name, because trackingPageName is set to
        // "registration" at this moment.
        val s = LoginActivity.EntryPoint.build("new_homes_for_you", "registration_options", target)
        trackingController.legacyTrackEvent(LoginActivity.EventBuilder.buildLoginAttemptEvent(s, RegistrationReason.GET_RECOMMENDATIONS, authority, success))
        trackingPageName = "new_homes_for_you"
    }

    internal fun switchTabsToHomeSearch() {
        navigationHelper.switchTabs(
            this,
            HomeSearchActivity::class.java,
            tabNavBar
        )
    }

    /**
     * Keys are merged in three layers, and later ones win: the item's rift metadata, then the
     * home's params, then the fixed params. For example a metadata "prominent_photo" of "false"
     * ends up as "true". result_type can be null for non-recommendation items, and the unchecked
     * cast does not remove that null at runtime.
     */
    private fun getRiftParams(feedItem: FeedHomeItem): Map<String, String> {
        val params = mapOf(
            "result_type" to when (feedItem) {
                is RecommendationsFeedHomeItem -> feedItem.prioritizedUpdateSource?.riftResultType
                else -> null
            },
            "num_popular_homes" to popularHomesViewModel.popularHomesCount.toString(),
            "prominent_photo" to "true"
        )
        val map: MutableMap<String, String?> = feedItem.riftMetadata.toMutableMap()
        map.putAll(RiftUtil.getHomeParams(feedItem.home))
        map.putAll(params)
        @Suppress("UNCHECKED_CAST")
        return map.toMap() as Map<String, String>
    }

    /**
     * With tracking data, four more keys override the base map. For example isNew false at
     * position 5 gives result_state "previously_viewed" and feed_position "5".
     */
    fun getRiftParams(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData?): Map<String, String> =
            if (trackingData == null) {
                getRiftParams(feedItem)
            } else {
                val trackingDataParams = mapOf(
                        "result_state" to (if (trackingData.isNew) "new" else "previously_viewed"),
                        "feed_position" to trackingData.position.toString(),
                        "num_new_homes" to trackingData.numNewHomes.toString(),
                        "num_prev_homes" to trackingData.numOldHomes.toString())
                val riftParams  = getRiftParams(feedItem).toMutableMap()
                riftParams.putAll(trackingDataParams)
                riftParams.toMap()
            }

    /**
     * Called from the recommendation menu dialog. The view model is told first, then the click is
     * tracked with the paginated tab key and request time, or the legacy tab id and update time.
     */
    override fun onShareButtonClicked() {
        tuneRecommendationsViewModel.onShareRecommendationClicked()
        if (paginatedFeedViewModel.isPaginationEnabled) {
            feedActivityTracker.trackShareButtonClicked(serverDrivenFeedPage?.currentTabKey ?: "", paginatedFeedViewModel.lastRequestTime)
        } else {
            feedActivityTracker.trackShareButtonClicked(tabMenuSection.currentTabGroup?.tab?.id.orEmpty(), viewModel.lastUpdateTime)
        }
    }

    /**
     * The homes passed to the view model are chosen the same way as for the settings button.
     * Loading, uninitialized and error requests give an empty list, and legacy LoggedIn passes its
     * tab groups.
     */
    override fun onTuneRecommendationsButtonClicked(propertyId: Long) {
        feedActivityTracker.trackTuneRecommendationsButtonClicked()
        if (paginatedFeedViewModel.isPaginationEnabled) {
            when (val request = paginatedFeedViewModel.state.value!!.feedRequest) {
                is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
                is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
                is PaginatedFeedViewModel.PaginationRequest.Error -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(emptyList())
                }
                is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                        request.sdUserFeedView.feedHomes.values.toList()
                    )
                }
                is PaginatedFeedViewModel.PaginationRequest.Success -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                        request.feedData.sdUserFeedView.feedHomes.values.toList()
                    )
                }
                else -> {}
            }
        } else {
            when (val state = viewModel.state.value) {
                is FeedActivityViewModel.State.Initialized.Error,
                is FeedActivityViewModel.State.Initialized.LoggedOut,
                FeedActivityViewModel.State.Initializing -> {} // NO-OP
                is FeedActivityViewModel.State.Initialized.LoggedIn -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClickedLegacy(state.feedTabGroups)
                }
                is FeedActivityViewModel.State.Initialized.ServerDriven -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                        state.userFeedView.feedHomes.values.toList()
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Flyouts are shown against the feed tabs anchor view and hidden by type.
     */
    private fun observeFeedFlyoutEvents() {
        feedFlyoutViewModel.flyoutEvent.observe(this) { event ->
            when (event) {
                is FeedFlyoutViewModel.FlyoutEvent.ShowFlyout -> {
                    feedFlyoutViewController.showFlyout(
                        binding.feedTabsFlyoutAnchor,
                        event.feedFlyoutType
                    )
                }
                is FeedFlyoutViewModel.FlyoutEvent.HideFlyout -> {
                    feedFlyoutViewController.hideFlyout(
                        event.feedFlyoutType
                    )
                }
            }
        }
    }

    /**
     * A sticky PopularHomesHeaderItem fades the tab carousel out. Another header, for a logged-in
     * user, fades it in if it is not visible. No sticky item at all also fades it in if it is not
     * visible.
     */
    private fun onDrawStickyHeader(itemPosition: Int?) {
        val stickyItem = itemPosition?.let {
            feedAdapter.getItem(it)
        }

        if (stickyItem is PopularHomesHeaderItem) {
           feedActivityAnimationsHelper.fadeOutTabCarousel()
        } else if (
            (stickyItem is HeaderItem && loginManager.isLoggedIn() && binding.tabMenuCarousel.visibility != View.VISIBLE) ||
            (stickyItem == null && binding.tabMenuCarousel.visibility != View.VISIBLE)
        ) {
            feedActivityAnimationsHelper.fadeInTabCarousel()
        }
    }

    fun handleShareClicked(currHome: IHome) {
        // Home card shares add a utm_campaign of "homecard_share"; recommendation shares add no
        // extras.
        sendSharingLinkIntent(currHome, Pair("utm_campaign", "homecard_share"))
    }

    /**
     * The link intent is built asynchronously and started when it emits. The subscription is added
     * to compositeDisposable so its lifetime is bound to this activity.
     */
    private fun sendSharingLinkIntent(home: IHome, vararg extras: Pair<String, String>): Disposable {
        return sharingUtil
            .getSharingLinkIntentObservable(home, *extras)
            .subscribe { startActivity(it) }
            .addTo(compositeDisposable)
    }

    /**
     * Listing details shown from the feed never place their action bar over this screen.
     */
    override fun isActionBarShownOverListingDetails() = false
}
