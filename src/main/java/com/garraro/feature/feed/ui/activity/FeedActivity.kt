/*
 * Runs the new-homes feed tab. The whole feed is one ServerDrivenFeedPage group in feedAdapter,
 * built from the first PaginatedFeedViewModel state and updated with each later state, while the
 * tab buttons live in tabMenuAdapter in a separate carousel. onCreate inflates the binding,
 * applies edge-to-edge insets, sends the first impressions, wires observers for the feed,
 * tune-recommendations, flyout, favorites and save-search view models, and then configures the
 * views. Home card callbacks send tracking with rift params built from the card, its tracking data
 * and the current tab, then open the listing, a share link or a favorite flow. Results from
 * launched screens come back through onActivityResult request codes and one activity-result
 * launcher.
 */
package com.garraro.feature.feed.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.activity.SaveNewSearchActivity
import com.garraro.android.core.activity.TabbedActivityInterface
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.analytics.getSocialLoginGAEventTarget
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.feature.login.LoginData
import com.garraro.android.core.fragment.NotificationBottomSheet
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.events.LoginEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.feedUi.FeedManager
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.notifications.PushNotificationSettingsNavigationHelper
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.survey.FeedUXSurvey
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
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.favorites.parseShortlistPropertyIds
import com.garraro.android.core.view.list.PaddingDecoration
import com.garraro.android.core.view.list.ShadowStickyHeaderItemDecoration
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarObserver
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.uikit.ThemeManager
import com.garraro.feature.favorites.ui.FavoritesEventObserver
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker
import com.garraro.feature.feed.ui.analytics.FeedFlyoutTracker
import com.garraro.feature.feed.ui.databinding.FeedActivityBinding
import com.garraro.feature.feed.ui.fragment.HomeRecommendationMenuDialogFragment
import com.garraro.feature.feed.ui.groupie.FeedActivityUtils
import com.garraro.feature.feed.ui.groupie.FeedHomeCardItem
import com.garraro.feature.feed.ui.groupie.FeedHomeTrackingData
import com.garraro.feature.feed.ui.groupie.FeedPageInteractors
import com.garraro.feature.feed.ui.groupie.FeedViewModels
import com.garraro.feature.feed.ui.groupie.HomeCardInteractionListener
import com.garraro.feature.feed.ui.groupie.serverDriven.ServerDrivenFeedPage
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.model.FeedTabBadgeCount
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.service.MaxPricePreference
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.util.FeedActivityAnimationsHelper
import com.garraro.feature.feed.ui.util.FeedFlyoutViewController
import com.garraro.feature.feed.ui.view.LoginTeaserHomeCardView
import com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel
import com.garraro.feature.feed.ui.viewModel.FeedFlyoutViewModel
import com.garraro.feature.feed.ui.viewModel.PaginatedFeedViewModel
import com.garraro.feature.feed.ui.viewModel.PopularHomesViewModel
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

private const val GA_PAGE_NAME = "new_homes_for_you"
private const val TAB_KEY = "tab"
private const val LOG_TAG = "FeedActivity"
/**
 * Request codes for startActivityForResult; onActivityResult matches the first two, and
 * REQUEST_CODE_SAVE_NEW_SEARCH tags both save-new-search launches.
 */
private const val REQUEST_CODE_FEED_SETTINGS = 1
private const val REQUEST_CODE_TUNE_RECOMMENDATIONS = 2
private const val REQUEST_CODE_SAVE_NEW_SEARCH = 3

private const val DEFAULT_TAB = "ALL"
private const val LATEST_UPDATES_TAB = "latest_updates"
private const val SAVED_SEARCH_TAB = "saved_search"

/**
 * Implements TabbedActivityInterface to expose the bottom tab bar and the NewHomes page, and the
 * recommendation menu's EventListener so share and tune clicks from
 * HomeRecommendationMenuDialogFragment land in onShareButtonClicked and
 * onTuneRecommendationsButtonClicked.
 */
@AndroidEntryPoint
class FeedActivity :
    Hilt_FeedActivity(),
    TabbedActivityInterface,
    HomeRecommendationMenuDialogFragment.EventListener {
    @Inject lateinit var googleApiClientProvider: GoogleApiClientProvider
    @Inject lateinit var uxSurveyManager: UXSurveyManager
    @Inject lateinit var feedManager: FeedManager

    @Inject lateinit var pushNotificationManager: PushNotificationManager
    @Inject lateinit var bouncer: Bouncer
    @Inject lateinit var mobileConfigUseCase: MobileConfigUseCase
    @Inject lateinit var appNotificationsUseCase: AppNotificationsUseCase
    @Inject lateinit var notificationsBouncerData: NotificationsBouncerData
    @Inject
    lateinit var notificationsTracker: NotificationsTracker
    @Inject lateinit var sharingUtil: SharingUtil
    /**
     * Created once and reused; initializeAndShowNotificationsPrompt initializes it again on every
     * insets pass, so it always gets the latest bottom inset.
     */
    private val notificationsPrompt by lazy { NotificationBottomSheet.newInstance(false) }
    @Inject
    lateinit var sharedStorage: SharedStorage
    @Inject
    lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    /**
     * The first access blocks the calling thread until the config loads.
     */
    private val mobileConfigV2 by lazy {
        // First read in onPaginatedFeedReady when the feed page is created, so the first feed
        // state waits for the config to load.
        mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
    }

    /**
     * Both trackers wrap the inherited trackingController and are built on first use.
     */
    private val feedFlyoutTracker: FeedFlyoutTracker by lazy {
        FeedFlyoutTracker(trackingController)
    }

    private val feedActivityTracker: FeedActivityTracker by lazy {
        FeedActivityTracker(trackingController)
    }

    private val feedFlyoutViewModel: FeedFlyoutViewModel by viewModels()

    /**
     * Used only by observeFeedFlyoutEvents, which shows flyouts anchored to feedTabsFlyoutAnchor
     * and hides them by type.
     */
    private val feedFlyoutViewController: FeedFlyoutViewController by lazy {
        FeedFlyoutViewController(
            this,
            feedFlyoutTracker,
            feedFlyoutViewModel,
            displayUtil
        )
    }

    @Inject
    lateinit var experimentTracker: ExperimentTracker
    @Inject
    lateinit var favoritesDataEventRelay: FavoritesDataEventRelay

    @Inject lateinit var navigationHelper: NavigationHelper

    /**
     * Backs the enableNotificationsAction in interactors, which opens the notification settings
     * screen.
     */
    private val pushNotificationSettingsNavigationHelper: PushNotificationSettingsNavigationHelper by lazy {
        PushNotificationSettingsNavigationHelper(pushNotificationManager)
    }

    @Inject
    lateinit var savedSearchUseCase: SavedSearchUseCase

    internal val viewModel: FeedActivityViewModel by viewModels()
    internal val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()

    /**
     * Legacy favorites view model. configureFavorites always observes it, it is handed to the feed
     * page through FeedViewModels, and it drives snackbars when the revamp flag is off.
     */
    internal val legacyFavoritesViewModel: FavoritesViewModel by viewModels()

    /** The Favorites Revamp view model. */
    internal val favoritesViewModel: com.garraro.feature.favorites.ui.FavoritesViewModel by viewModels()

    /**
     * Only its popular-homes count is used, as the num_popular_homes rift param.
     */
    private val popularHomesViewModel: PopularHomesViewModel by viewModels()
    /**
     * Source of feed state; many handlers read state.value directly to learn the current request
     * and whether search tabs are on.
     */
    internal val paginatedFeedViewModel: PaginatedFeedViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED; launchEditShortlistActivity is the caller that uses it.
     */
    private val editShortlistLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            when (activityResult.resultCode) {
                // Only result code 1 is handled; any other result is ignored.
                1 -> {
                    // A missing result intent or SHORTLIST extra gives an empty set, so
                    // onUpdateShortlist still runs, with no ids.
                    val shortlistPropertyIds =
                        activityResult.data
                            ?.getLongArrayExtra("SHORTLIST")
                            ?.toSet() ?: emptySet()

                    favoritesViewModel.onUpdateShortlist(shortlistPropertyIds)
                }
            }
        }

    /**
     * The first read has a side effect. With the revamp flag on, it starts a
     * FavoritesSnackbarObserver on the revamp state and the lazy value becomes null; with it off,
     * the value is the legacy factory. binding must already be set before the first read, which
     * happens in configureFavorites.
     */
    private val favoritesSnackBarFactory by lazy {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            FavoritesSnackbarObserver(
                state = this.favoritesViewModel.state,
                rootView = binding.coordinatorLayout,
                lifecycleOwner = this,
                favoritesTracker = FavoritesTracker(trackingController),
                messageOf = { state ->
                    if (state !is FavoritesState.Ready) {
                        null
                    } else {
                        state.snackbarMessage
                    }
                },
                onMessageShown = { favoritesViewModel.onSnackbarShown() },
                onFavoritesPage = false,
            ).observe()

            // In revamp mode, getFavoritesSnackbarFactory and AddToShortlistEventObserver receive
            // null.
            null
        } else {
            FavoritesSnackbarFactory(
                favoritesViewModel = legacyFavoritesViewModel,
                parentView = binding.coordinatorLayout,
                favoritesTracker = FavoritesTracker(trackingController),
                displayUtil = displayUtil,
                anchorViewParam = binding.tabBar,
            )
        }
    }

    /**
     * tabMenuAdapter feeds the tab carousel and is filled by ServerDrivenFeedPage. feedAdapter
     * holds the page as its single group, and getItem indexes the items that group expands into.
     */
    private val tabMenuAdapter: GroupAdapter<GroupieViewHolder<ViewBinding>> = GroupAdapter()
    private val feedAdapter: GroupAdapter<GroupieViewHolder<ViewBinding>> = GroupAdapter()

    /**
     * Callbacks handed to ServerDrivenFeedPage. The ghost-town and map actions both switch to the
     * search tab, and error retry goes to FeedActivityViewModel.onRefresh rather than to the
     * paginated view model.
     */
    private val interactors: FeedPageInteractors by lazy {
        FeedPageInteractors(
            isNotificationsEnabledDelegate = { pushNotificationManager.isNotificationsEnabled() },
            enableNotificationsAction = {
                pushNotificationSettingsNavigationHelper.navigateToEditNotificationSettings(this)
            },
            homeCardInteractionListener = homeCardInteractionListener,
            joinEventListener = joinEventListener,
            ghostTownSearchAction = { switchTabsToHomeSearch() },
            errorRetryAction = { viewModel.onRefresh() },
            navigateToMapAction = { switchTabsToHomeSearch() },
            scrollToTop = { scrollFeedToTop() },
        )
    }
    /**
     * Shared by the Facebook login helper and every LoginActivity intent built in
     * getLoginActivityIntent.
     */
    private val registrationReason: RegistrationReason = RegistrationReason.GET_RECOMMENDATIONS
    private val fbLoginUtil: FacebookLoginUtil by lazy {
        FacebookLoginUtil(this, activityResultFlowable, resources, registrationReason.id)
    }
    /**
     * Lazy because it needs binding views, which exist only after onCreate.
     */
    private val feedActivityAnimationsHelper: FeedActivityAnimationsHelper by lazy {
        FeedActivityAnimationsHelper(binding.tabMenuCarousel, binding.feedFiltersSection)
    }

    /**
     * Null until the first fling, so the first horizontal fling is always tracked; after that,
     * only a change of direction is tracked.
     */
    private var isLastTabSwipeRight: Boolean? = null
    /**
     * trackRegistrationAttempt sets this to registration for one event and then puts it back.
     */
    override var trackingPageName: String = "new_homes_for_you"

    /**
     * Set when a home card opens a listing and cleared in onResume after restoring, so that resume
     * skips the refresh.
     */
    private var shouldRestoreScrollPosition = false
    /**
     * First visible feed position and that item's top offset in pixels, captured on a home card
     * click.
     */
    private var scrollPosition = 0
    private var scrollOffset = 0
    /**
     * Created from the first feed state in onPaginatedFeedReady and reused afterwards; until then,
     * every currentTabKey read below yields null.
     */
    private var serverDrivenFeedPage: ServerDrivenFeedPage? = null

    /**
     * Set before a revamp favorite click so that a login prompt can replay the same click; cleared
     * when that login is abandoned.
     */
    internal var pendingFavoriteAction: PendingFavoriteAction? = null

    /**
     * Assigned in onCreate; every lazy that reads binding must not be read first before then.
     */
    internal var binding: FeedActivityBinding by nullOnDestroy()
        private set

    // flag to differentiate whether the activity is being resumed for the 1st time or from background
    private var isFirstResume: Boolean = true

    /**
     * Bottom system bar inset saved by the insets listener and passed to the notifications prompt;
     * 0 until the first insets pass.
     */
    private var notificationSheetInsetBottomPadding: Int = 0

    /**
     * Handles every home card callback from the feed page; each one first sends tracking built by
     * the four-argument getRiftParams with the current search-tabs flag and tab key.
     */
    private val homeCardInteractionListener =
        object : HomeCardInteractionListener {
            override fun onHomeCardViewed(
                feedItem: FeedHomeItem,
                trackingData: FeedHomeTrackingData?,
            ) {
                feedActivityTracker.trackHomeCardImpression(
                    getRiftParams(
                        feedItem = feedItem,
                        trackingData = trackingData,
                        isAndroidSavedSearchTabsOnFeed =
                            paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn,
                        tabKey = serverDrivenFeedPage?.currentTabKey?.key,
                    ),
                )
            }

            override fun onHomeCardClicked(
                feedItem: FeedHomeItem,
                trackingData: FeedHomeTrackingData?,
                currentPhotoPosition: Int,
            ) {
                feedActivityTracker.trackHomeCardClicked(
                    getRiftParams(
                        feedItem = feedItem,
                        trackingData = trackingData,
                        isAndroidSavedSearchTabsOnFeed =
                            paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn,
                        tabKey = serverDrivenFeedPage?.currentTabKey?.key,
                    ),
                )
                val home: IHome = feedItem.home
                val ldpOpenSource = LDPOpenSource.FEED

                // Saves where the list was before leaving, e.g. first visible item 4 with its top
                // at -120 px gives scrollPosition 4 and scrollOffset -120, and marks
                // shouldRestoreScrollPosition so the next onResume restores instead of refreshing.
                val linearLayoutManager = binding.feedRecyclerView.layoutManager
                val layoutManager = linearLayoutManager as? LinearLayoutManager
                scrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                scrollOffset = layoutManager?.findViewByPosition(scrollPosition)?.top ?: 0
                shouldRestoreScrollPosition = true
                // Tablets show the listing as a dialog over the feed; phones start
                // ListingDetailsActivity with the tapped photo index and the FEED open source as
                // extras.
                if (displayUtil.isTablet()) {
                    TabletUtil.showTabletLDPDialog(
                        home,
                        supportFragmentManager,
                        ldpOpenSource,
                    )
                } else {
                    val ldPIntent =
                        ListingDetailsActivity
                            .forHome(this@FeedActivity, home)
                            .putExtra(
                                "com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY",
                                currentPhotoPosition,
                            )
                            .putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource)
                    startActivity(ldPIntent)
                }
            }

            override fun onFavoriteChanged(
                homeCard: HomeCardView,
                feedItem: FeedHomeItem,
                trackingData: FeedHomeTrackingData?,
                favorite: Boolean,
            ) {
                // Revamp path: the pending action is stored before the click reaches the view
                // model, so handleAttemptLoginForFavorite can replay it, and the favorite is
                // tracked as a success right away.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                    pendingFavoriteAction = PendingFavoriteAction(homeCard, feedItem.home, favorite)
                    favoritesViewModel.onFavoriteClick(homeCard, feedItem.home, favorite)
                    trackHomeCardFavorite(feedItem, trackingData, favorite, true)
                } else {
                    // Legacy path: FavoriteChangedLoginCallback receives the login result, while
                    // the trailing block records the favorite as unsuccessful and unsets the
                    // card's favorite state.
                    doWhenLoggedIn(
                        SignInReason.HOME_FAVE,
                        RegistrationReason.ADD_FAVORITE,
                        trackingPageName,
                        "home_card",
                        "favorite_button",
                        "click",
                        null,
                        FavoriteChangedLoginCallback(this@FeedActivity, feedItem, favorite, trackingData),
                    ) {
                        trackHomeCardFavorite(feedItem, trackingData, favorite, false)
                        homeCard.setFavorite(false)
                    }
                }
            }

            override fun onShareButtonClicked(
                feedItem: FeedHomeItem,
                trackingData: FeedHomeTrackingData?,
                propertyId: Long,
            ) {
                // Sends a legacy click event, then builds a share link tagged with the
                // homecard_share campaign.
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("home_card")
                        .target("share_button")
                        .build(),
                )

                handleShareClicked(feedItem.home)
            }

            override fun onPhotoSwipe(
                feedItem: FeedHomeItem,
                trackingData: FeedHomeTrackingData?,
                isNext: Boolean,
                targetPhotoIndex: Int,
                isFirstSwipe: Boolean,
            ) {
                // Photo swipes carry the target photo index, the direction and whether this is the
                // card's first swipe.
                val eventRiftParams =
                    getRiftParams(
                        feedItem,
                        trackingData,
                        paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn,
                        tabKey = serverDrivenFeedPage?.currentTabKey?.key,
                    )
                feedActivityTracker.trackPhotoSwipe(
                    eventRiftParams,
                    targetPhotoIndex,
                    isNext,
                    isFirstSwipe,
                )
            }

            override fun onMoreButtonClicked(
                feedItem: FeedHomeItem,
                feedHomeTrackingData: FeedHomeTrackingData?,
            ) {
                // Only recommendation cards have a more menu; clicks on other feed items are
                // ignored.
                if (feedItem is RecommendationsFeedHomeItem) {
                    // observeTuneRecommendationsViewModel opens
                    // HomeRecommendationMenuDialogFragment when recommendationMoreMenuClicked
                    // emits.
                    tuneRecommendationsViewModel.onRecommendationMoreMenuClicked(feedItem)
                    feedActivityTracker.trackRecommendationMoreButtonClicked(
                        feedItem = feedItem,
                        feedHomeTrackingData = feedHomeTrackingData,
                        tabId = serverDrivenFeedPage?.currentTabKey?.key,
                        homeRequestTimeStamp = paginatedFeedViewModel.lastRequestTime,
                    )
                }
            }
            override fun onMapToggleClicked(
                feedItem: FeedHomeItem,
                trackingData: FeedHomeTrackingData?,
                mapDisplayed: Boolean,
            ) {
                // Tracks the toggle direction with the last feed request time and the current tab
                // id.
                feedActivityTracker.trackMapToggleClick(
                    feedItem = feedItem,
                    trackingData = trackingData,
                    homeRequestTimeStamp = paginatedFeedViewModel.lastRequestTime,
                    tabId = serverDrivenFeedPage?.currentTabKey?.key,
                    toMap = mapDisplayed,
                )
            }
        }

    /**
     * Buttons on the login teaser card; each sends a registration event before starting its own
     * sign-in route.
     */
    private val joinEventListener =
        object : LoginTeaserHomeCardView.JoinEventListener {
            override fun onFacebookJoinButtonClicked() {
                trackRegistrationEvent("facebook_sign_in_button")
                // The attempt is tracked with success false here; onSocialLogin tracks the
                // successful attempt later.
                trackRegistrationAttempt("facebook_sign_in_button", RegistrationAuthority.FACEBOOK, false)
                // start the facebook login
                fbLoginUtil.signInWithSocialNetwork()
            }

            override fun onGoogleJoinButtonClicked() {
                trackRegistrationEvent("google_plus_sign_in_button")
                trackRegistrationAttempt("google_plus_sign_in_button", RegistrationAuthority.GOOGLE, false)
                // Google sign-in goes through the inherited login with GET_RECOMMENDATIONS as the
                // registration reason.
                val loginData =
                    LoginData(
                        null,
                        RegistrationReason.GET_RECOMMENDATIONS,
                        "",
                        "",
                        "",
                        "",
                        null,
                        false,
                    )

                login(loginData)
            }

            override fun onEmailJoinButtonClicked() {
                trackRegistrationEvent("email_button")
                // Email join and sign-in open LoginActivity with request code 1000, which
                // onActivityResult passes on to the base activity.
                val intent = getLoginActivityIntent(LoginFlowController.FlowState.JOIN, "email_button")
                startActivityForResult(intent, 1000)
            }

            override fun onSignInButtonClicked() {
                trackRegistrationEvent("sign_in_link")
                val intent = getLoginActivityIntent(LoginFlowController.FlowState.SIGN_IN, "sign_in_link")
                startActivityForResult(intent, 1000)
            }
        }

    /**
     * Adapter between the legacy favorites observers and this activity: it opens the shortlist
     * editor, forwards shortlist results and supplies the snackbar factory.
     */
    private val hasFavoritables =
        object : HasFavoritables {
            override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
                // Request code 112 is matched in onActivityResult, which parses the returned ids
                // and sends them back through onShortlistUpdatedResult.
                startActivityForResult(
                    EditShortlistActivity.IntentBuilder.createIntent(
                        this@FeedActivity,
                        trackingPageName,
                        shortlistFullEvent.candidateProperty.propertyId,
                    ),
                    112,
                )
            }

            override fun onShortlistUpdatedResult(
                resultCode: Int,
                shortlistPropertyIds: Set<Long>,
            ) {
                legacyFavoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
            }

            override fun trackAndUpdateFavorites(
                home: IHome,
                favoriteType: FavoritePropertyType,
            ) {}

            // Returns the lazy value, which is null when the revamp flag is on.
            override fun getFavoritesSnackbarFactory() = favoritesSnackBarFactory

            override fun onOpenFavoritesPage(favoritesActivity: Class<out Activity>) {
                startActivity(Intent(this@FeedActivity, favoritesActivity))
            }
        }

    override val tabNavBar: TabNavBarView
        get() = binding.tabBar

    override val tabPage: TabPage.NewHomes
        get() = TabPage.NewHomes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before showEdgeToEdge sets its insets listener and before
        // setContentView, and the observers and configureViews that follow read it.
        binding = FeedActivityBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        showEdgeToEdge()
        setContentView(binding.root)
        window.apply {
            // window transitions are disabled for this page
            enterTransition = null
            exitTransition = null
        }

        // Impressions are sent once per creation, before any feed data arrives.
        handleInitialFeedTracking()

        // Observers are registered before configureViews, and configureFavorites reads
        // favoritesSnackBarFactory only after binding is set.
        observeViewModels()

        configureViews()

        showUXSurveyIfAble()

        registerNotifications()

        // The initial feed request is left to the view model, which starts it only when a network
        // is available.
        viewModel.runIfNetworkAvailable()
    }

    /**
     * Draws the activity edge-to-edge and pads the root view by the system bar insets.
     */
    private fun showEdgeToEdge() {
        // The decor no longer fits system windows, so the listener pads the root by the system bar
        // insets instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom inset is saved before the prompt is launched so that the prompt is
            // initialized with the current value.
            notificationSheetInsetBottomPadding = systemBars.bottom
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            // Runs on every insets dispatch, so the prompt checks happen again whenever insets
            // change; shouldDisplayPrompt decides whether anything is shown.
            lifecycleScope.launch(Dispatchers.Main) {
                this@FeedActivity.initializeAndShowNotificationsPrompt()
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        if (Build.VERSION.SDK_INT < 35) {
            // If the app is not dark theme, change the color of the icons
            WindowCompat
                .getInsetsController(window, window.decorView)
                .isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    /**
     * Does nothing unless the system-like pre-prompt is off; otherwise it initializes the sheet
     * and shows it only when shouldDisplayPrompt allows the FEED source.
     */
    internal fun initializeAndShowNotificationsPrompt() {
        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            // The permission request ignores both success and error, and its subscription is
            // disposed with compositeDisposable.
            notificationsPrompt.initialize(
                onClick = {
                    appNotificationsUseCase
                        .requestPermission()
                        .subscribe({ }, { })
                        .addTo(compositeDisposable)
                },
                notificationsTracker = notificationsTracker,
                notificationsPage = "new_homes_for_you",
                bouncer = notificationsBouncerData,
                insetBottomPadding = notificationSheetInsetBottomPadding,
            )
            if (appNotificationsUseCase.shouldDisplayPrompt(AppNotificationsUseCase.PromptSource.FEED)) {
                notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
                notificationsTracker.trackNotificationsPromptImpression("new_homes_for_you")
                // The display time is recorded right after showing and tracking the impression.
                appNotificationsUseCase.setPromptDisplayedTimeStamp()
            }
        }
    }

    private fun observeViewModels() {
        observeTuneRecommendationsViewModel()
        observeFeedFlyoutEvents()
        observePaginatedFeedViewModel()
        collectFeedActivityViewModelEvents()
        observeSaveNewSearchEvents()

        // Revamp favorites events: a login request goes to handleAttemptLoginForFavorite, a login
        // result goes to handleSuccessfulLoginForFavorite, and navigate-to-search clicks the
        // favorites tab.
        FavoritesEventObserver(
            lifecycleOwner = this,
            eventEmitter = favoritesViewModel.eventEmitter,
            onAttemptLogin = ::handleAttemptLoginForFavorite,
            onLogin = ::handleSuccessfulLoginForFavorite,
            onNavigateToSearch = { tabNavBar.clickMyFavoritesTab() },
        ).observe()
    }

    /**
     * Favorites changed elsewhere reach the feed's cards through the view model's continuous
     * access events.
     */
    private suspend fun FeedActivityViewModel.collectViewModelEvents() {
        // Suspends for as long as the flow emits, so it is called only from inside the
        // repeatOnLifecycle block below.
        continuousAccessEvent.collect { event ->
            when (event) {
                is FeedActivityViewModel.ContinuousAccessEvent.FavoriteUpdated ->
                    handleFavoriteUpdated(event.updatedFavoriteProperty)
            }
        }
    }

    private fun collectFeedActivityViewModelEvents() {
        lifecycleScope.launch {
            // CREATED keeps collection active while the activity is stopped in the background, so
            // favorite changes made on other screens still reach the feed cards; collection ends
            // when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.collectViewModelEvents()
            }
        }
    }

    private fun observeSaveNewSearchEvents() {
        // SaveNewSearch is the only event handled here; handleOpenSaveNewSearch checks login
        // first.
        viewModel.events.observe(this) { event ->
            when (event) {
                is FeedActivityViewModel.Event.SaveNewSearch -> handleOpenSaveNewSearch()
            }
        }
    }

    /**
     * Launches EditShortlistActivity
     *
     * @param candidatePropertyId Home candidate for the currently opened Shortlist
     */
    internal fun launchEditShortlistActivity(candidatePropertyId: Long) {
        val intent =
            EditShortlistActivity.IntentBuilder.createIntent(
                this,
                trackingPageName,
                candidatePropertyId,
            )
        // The result comes back in editShortlistLauncher, not in onActivityResult.
        editShortlistLauncher.launch(intent)
    }

    /**
     * Asks the user to log in before completing the pending favorite action.
     */
    internal fun handleAttemptLoginForFavorite() {
        // The pending action is captured now, so the failure block below can reset that card even
        // after the field is cleared.
        val pendingAction = pendingFavoriteAction
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "home_card",
            "favorite_button",
            object : LoginCallback() {
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login?,
                ) {
                    handleSuccessfulLoginForFavorite()
                }
            },
        ) {
            // Unsets the card's favorite state and drops the pending action, so a later login does
            // not replay it.
            pendingAction?.homeCardView?.setFavorite(false)
            pendingFavoriteAction = null
        }
    }

    /** Completes the pending favorite action once the user has logged in. */
    internal fun handleSuccessfulLoginForFavorite() {
        // Returns when nothing is pending.
        val pendingAction = pendingFavoriteAction ?: return

        lifecycleScope.launch {
            // Waits until the activity is STARTED again, for example after returning from the
            // login screen, replays the click once, and then cancels the outer launch so later
            // starts do not repeat it.
            this@FeedActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                favoritesViewModel.onFavoriteClick(
                    pendingAction.homeCardView,
                    pendingAction.home,
                    pendingAction.isFavorite,
                )
                this@launch.cancel()
            }
        }
    }

    private fun observePaginatedFeedViewModel() {
        // Every state rebuilds or updates the feed page first, then the refresh control, buttons
        // and banners.
        paginatedFeedViewModel.state.observe(this) { state ->
            onPaginatedFeedReady(state)
            updatePullToRefreshView(state)

            // Shown only when logged in, the last request did not fail and search tabs are off,
            // e.g. logged in with a Success request and tabs off shows it, and tabs on hides it.
            binding.settingsButton.isVisible =
                state.isLoggedIn &&
                state.feedRequest !is PaginatedFeedViewModel.PaginationRequest.Error &&
                !state.isAndroidSearchTabsInFeedOn
            binding.feedSettingsSection.isVisible =
                state.isAndroidSearchTabsInFeedOn

            // Each emitted state with an Error request shows a new snackbar whose action tracks
            // the click and refreshes.
            if (state.feedRequest is PaginatedFeedViewModel.PaginationRequest.Error) {
                feedActivityTracker.trackErrorSnackbarImpression()
                SnackbarFactory.createNoConnectionSnackBarWithAction(
                    view = binding.coordinatorLayout,
                    message = resources.getString(com.garraro.android.core.R.string.feed_pagination_error),
                    clickAction = {
                        feedActivityTracker.trackErrorSnackbarRefreshClick()
                        paginatedFeedViewModel.refresh()
                    },
                    clickActionMessage = resources.getString(com.garraro.android.core.R.string.feed_pagination_error_action),
                ).show()
            }
            // A successful refresh shows the banner only when the data is new and the badge is a
            // number, e.g. a count of 3 picks the plural form for 3. A successful refresh with no
            // new data leaves the banner as it was.
            if (state.feedRefreshRequest is PaginatedFeedViewModel.PaginationRequest.Success) {
                val result =
                    (state.feedRefreshRequest as PaginatedFeedViewModel.PaginationRequest.Success)
                        .feedData.sdUserFeedView.badgeDisplay
                if (paginatedFeedViewModel.isNewFeedData(state) && result is FeedTabBadgeCount.Number) {
                    binding.recentUpdatesBanner.text =
                        resources.getQuantityString(
                            R.plurals.feed_recent_updates_new,
                            result.count,
                            result.count,
                        )
                    binding.recentUpdatesBanner.visibility = View.VISIBLE
                    feedActivityTracker.trackRecentUpdatesBannerImpression()
                }
            } else {
                // Any refresh request that is not Success hides the banner and stops the refresh
                // spinner.
                binding.recentUpdatesBanner.visibility = View.GONE
                binding.refreshContainer.isRefreshing = false
            }
        }
    }

    private fun updatePullToRefreshView(state: PaginatedFeedViewModel.State) {
        // Pull-to-refresh stays disabled until the first request has left Uninitialized.
        binding.refreshContainer.isEnabled = state.feedRequest !is PaginatedFeedViewModel.PaginationRequest.Uninitialized
        binding.refreshContainer.isRefreshing = paginatedFeedViewModel.isPullToRefresh
    }

    private fun configureViews() {
        binding.settingsButton.setOnClickListener {
            // The settings screen gets the homes loaded so far: none before the first page or
            // after an error, and the already loaded homes while more pages are loading.
            when (val feedRequest = paginatedFeedViewModel.state.value.feedRequest) {
                is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
                is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
                is PaginatedFeedViewModel.PaginationRequest.Error,
                -> {
                    tuneRecommendationsViewModel.onSettingsButtonClicked(emptyList())
                }
                is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                    tuneRecommendationsViewModel.onSettingsButtonClicked(
                        feedRequest.sdUserFeedView.feedHomes.values.toList(),
                    )
                }
                is PaginatedFeedViewModel.PaginationRequest.Success -> {
                    tuneRecommendationsViewModel.onSettingsButtonClicked(
                        feedRequest.feedData.sdUserFeedView.feedHomes.values.toList(),
                    )
                }
            }
        }
        configureTabMenu()
        // Checked once during onCreate, so the filters strip observers exist only when the user
        // was logged in at creation.
        if (loginManager.isLoggedIn()) {
            configureFiltersStrip()
        }
        configureFeedRecyclerView()
        configureRefreshments()
        configureFavorites()
    }

    private fun showUXSurveyIfAble() {
        uxSurveyManager.launchSurvey(
            FeedUXSurvey(loginManager),
            QualarooUXSurveyEventListener(trackingController),
            false,
        )
    }

    /**
     * onSocialLogin calls this as well. The view model flag is consumed here, so the save-search
     * flow opens at most once for each time the flag is set.
     */
    override fun onSuccessfulLogin() {
        super.onSuccessfulLogin()
        if (viewModel.consumeNavigateToSaveSearchFlag()) {
            navigateToSaveSearchFlow()
        }
    }

    override fun trackTabSwitch(target: String) = feedActivityTracker.trackTabSwitch(target)

    override fun onResume() {
        super.onResume()

        // Asked on every resume, including the first one.
        paginatedFeedViewModel.requestUpdates()

        // Skip the refresh when coming back from a listing opened from a home card.
        if (!shouldRestoreScrollPosition && !isFirstResume) {
            if (paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn) {
                refreshSavedSearchTabs()
                viewModel.resetSelectedTabFilterText()
            } else {
                paginatedFeedViewModel.refresh()
            }
        }

        // Must come after the refresh check above, which reads the same flag before it is cleared
        // here.
        if (shouldRestoreScrollPosition) {
            restoreScrollPosition()
            shouldRestoreScrollPosition = false
        }

        if (isFirstResume) {
            isFirstResume = false
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            REQUEST_CODE_FEED_SETTINGS -> {
                // Without RESULT_OK and data, nothing happens; FeedSettingsActivity also returns
                // RESULT_CANCELED when no setting changed.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return
                }

                if (data.getBooleanExtra("feed_settings_changed_extra", false)) {
                    paginatedFeedViewModel.refresh()
                }
            }

            // 112 is the request code from hasFavoritables.onShortlistFull; a result without data
            // goes to the base activity.
            112 -> {
                if (data != null) {
                    hasFavoritables.onShortlistUpdatedResult(
                        resultCode,
                        parseShortlistPropertyIds(data),
                    )
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }

            REQUEST_CODE_TUNE_RECOMMENDATIONS -> {
                onTuneRecommendationsActivityResult(resultCode, data)
            }

            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Does the same refresh as the non-tabs branch in onResume.
     */
    private fun refreshSavedSearchTabs() {
        paginatedFeedViewModel.refresh()
    }

    private fun navigateToSaveSearchFlow() {
        val intent =
            SaveNewSearchActivity.IntentBuilder
                .forSaveNewSearch(this)
        startActivityForResult(intent, REQUEST_CODE_SAVE_NEW_SEARCH)
    }

    /**
     * Reads the saved position and offset pair from feedManager, not from the fields saved on card
     * click; when feedManager returns null, nothing scrolls.
     */
    private fun restoreScrollPosition() {
        feedManager.getScrollPosition()?.let {
            (binding.feedRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                it.first,
                it.second,
            )
        }
    }

    private fun onTuneRecommendationsActivityResult(
        resultCode: Int,
        data: Intent?,
    ) {
        // RESULT_OK shows a snackbar whose undo restores the previous preferences taken from the
        // result extras, and the feed refreshes right away.
        when (resultCode) {
            RESULT_OK -> {
                val existingPreferences = data?.getSerializableExtra("existingPreferences")
                val existingMaxPricePreference = data?.getSerializableExtra("existingMaxPricePreference")
                SnackbarFactory
                    .createSuccessSnackbar(
                        view = binding.coordinatorLayout,
                        message = resources.getString(R.string.tune_recommendations_settings_saved),
                    ).setAction(resources.getString(R.string.tune_recommendations_undo)) {
                        tuneRecommendationsViewModel.onUndoClicked(
                            existingPreferences as HashMap<Long, PlacePreference>,
                            existingMaxPricePreference as MaxPricePreference,
                        )
                        feedActivityTracker.trackUndoClick()
                    }.show()
                feedActivityTracker.trackSnackbarConfirmImpression()
                paginatedFeedViewModel.refresh()
            }

            // Result code 3 shows an alert snackbar with no action; any other result code does
            // nothing.
            3 -> {
                SnackbarFactory
                    .createAlertActionSnackbar(
                        view = binding.coordinatorLayout,
                        message = resources.getString(R.string.tune_recommendations_error_saving),
                        clickAction = null,
                        clickActionMessage = "",
                        dismissAction = null,
                    ).show()
            }
        }
    }

    /**
     * Called through EventBus for LoginEvent; an event without a login is ignored.
     */
    @Subscribe
    fun onSocialLogin(event: LoginEvent) {
        val login = event.login
        if (login != null) {
            onSuccessfulLogin()
            // A successful attempt is tracked only when the authority maps to a tracking target.
            login.registrationAuthority?.let { authority ->
                getSocialLoginGAEventTarget(authority)?.let { gaTarget ->
                    (trackRegistrationAttempt(gaTarget, authority, true))
                }
            }
        }
    }

    /**
     * Updates a home card's favorite type.
     *
     * @param updatedFavoriteProperty The updated property.
     */
    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        // Looks up the card by property id and changes only its home model's favorite type; when
        // no card in the feed has that id, nothing happens.
        val propertyId = updatedFavoriteProperty.propertyId
        val newFavoriteType = updatedFavoriteProperty.favoriteType
        val updatedFeedHomeCard = getFeedHomeCardItem(propertyId)
        updatedFeedHomeCard?.feedItem?.home?.setFavoriteType(newFavoriteType.id)
    }

    private fun handleOpenSaveNewSearch() {
        // Logged-out users get the sign-in flow with request code 1000 instead of the save-search
        // screen.
        if (loginManager.isLoggedIn()) {
            val intent =
                SaveNewSearchActivity.IntentBuilder
                    .forSaveNewSearch(this)
            startActivityForResult(intent, REQUEST_CODE_SAVE_NEW_SEARCH)
        } else {
            promptUserToLogin()
        }
    }

    private fun getFeedHomeCardItem(propertyId: Long): FeedHomeCardItem? {
        // Linear scan over the expanded feed items; the first card with a matching property id
        // wins.
        for (i in 0 until feedAdapter.itemCount) {
            val item = feedAdapter.getItem(i)
            if (item is FeedHomeCardItem) {
                if (item.feedItem.home.propertyId == propertyId) {
                    return item
                }
            }
        }
        return null
    }

    private fun promptUserToLogin() {
        val intent = getLoginActivityIntent(LoginFlowController.FlowState.SIGN_IN, "email_button")
        startActivityForResult(intent, 1000)
    }

    /**
     * Runs once from configureViews; the carousel has no item animator and a gap_default padding
     * decoration.
     */
    private fun configureTabMenu(): Unit =
        with(binding.tabMenuCarousel) {
            adapter = tabMenuAdapter
            itemAnimator = null
            addItemDecoration(
                PaddingDecoration(
                    resources.getDimensionPixelOffset(com.garraro.android.core.R.dimen.gap_default),
                    0,
                    0,
                ),
            )
            // Returns false so the RecyclerView still performs the fling. Only a change of
            // direction is tracked, e.g. flinging right, right, then left tracks right once and
            // then left.
            onFlingListener =
                object : RecyclerView.OnFlingListener() {
                    override fun onFling(
                        velocityX: Int,
                        velocityY: Int,
                    ): Boolean {
                        val lastSwipeRight = velocityX > 0
                        if (velocityX != 0 && lastSwipeRight != isLastTabSwipeRight) {
                            isLastTabSwipeRight = lastSwipeRight
                            if (lastSwipeRight) {
                                feedActivityTracker.trackSwipeRightTabMenu()
                            } else {
                                feedActivityTracker.trackSwipeLeftTabMenu()
                            }
                        }
                        return false
                    }
                }
        }

    private fun observeFiltersSectionVisibility() {
        // Collects until the activity is destroyed: a non-empty tab name fades the filters section
        // in if it is hidden, and a null or empty name hides it at once.
        lifecycleScope.launch {
            viewModel.selectedTabNameText.collect { tabName ->
                with(binding) {
                    if (!tabName.isNullOrEmpty()) {
                        if (!feedFiltersSection.isVisible) {
                            feedActivityAnimationsHelper.fadeInFiltersSection()
                        }
                    } else {
                        feedFiltersSection.isVisible = false
                    }
                }
            }
        }
    }

    private fun configureFiltersStrip() {
        observeFiltersSectionVisibility()
        // Filter text is collected only when search tabs were on at configuration time.
        if (paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn) {
            lifecycleScope.launch {
                viewModel.selectedTabFiltersText.collect { filtersText ->
                    with(binding) { feedFiltersStrip.configure(filtersText) }
                }
            }
        }
    }

    private fun showErrorState() {
        // Hides the tab carousel and settings button, puts the page in its error state and shows a
        // retry snackbar anchored above the tab bar.
        with(binding) {
            with(tabMenuCarousel) {
                isVisible = false
            }
            settingsButton.isVisible = false
        }

        serverDrivenFeedPage?.showErrorState()
        SnackbarFactory
            .createNoConnectionSnackBarWithAction(
                view = binding.coordinatorLayout,
                message = resources.getString(R.string.feed_error_message),
                clickAction = {
                    viewModel.onRefresh()
                },
                clickActionMessage = resources.getString(R.string.feed_action_error),
            ).setAnchorView(binding.tabBar)
            .show()
    }

    private fun onPaginatedFeedReady(state: PaginatedFeedViewModel.State) {
        // The carousel layout state is saved before the page is created or updated and restored
        // afterwards, so the tab buttons keep their scroll position.
        val buttonLayoutManagerSavedState = binding.tabMenuCarousel.layoutManager?.onSaveInstanceState()
        // The page is built from the first state only and becomes feedAdapter's single group;
        // later states reach it only through setState.
        val page =
            serverDrivenFeedPage ?: ServerDrivenFeedPage(
                feedActivityUtils = FeedActivityUtils(searchResultDisplayHelperUtil, feedActivityTracker),
                feedViewModels =
                    FeedViewModels(
                        lifecycleOwner = this,
                        favoritesViewModel = legacyFavoritesViewModel,
                        favoritesDataEventRelay = favoritesDataEventRelay,
                        feedActivityViewModel = viewModel,
                        feedFlyoutViewModel = feedFlyoutViewModel,
                        paginatedFeedViewModel = paginatedFeedViewModel,
                    ),
                feedPageInteractors = interactors,
                paginatedData = state,
                tabMenuAdapter = tabMenuAdapter,
                layoutManager = binding.tabMenuCarousel.layoutManager,
                mobileConfigV2 = mobileConfigV2,
                isAndroidSearchTabsInFeedOn =
                    paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn,
                resources = resources,
            ).also {
                serverDrivenFeedPage = it
                feedAdapter.update(listOf(it))
            }
        binding.tabMenuCarousel.layoutManager?.onRestoreInstanceState(buttonLayoutManagerSavedState)
        page.setState(state)
    }

    val currentState: FeedActivityViewModel.State
        get() = viewModel.state.value

    private fun handleInitialFeedTracking() {
        trackFeedImpressionAfterInitialization()
        feedActivityTracker.trackBottomTabImpression()
    }

    private fun trackFeedImpressionAfterInitialization() {
        trackServerDrivenFeedImpression()
    }

    private fun trackServerDrivenFeedImpression() {
        feedActivityTracker.trackServerDrivenFeedImpression()
    }

    internal fun trackSettingsLinkImpression() {
        feedActivityTracker.trackSettingsLinkImpression()
    }

    internal fun trackSettingsLinkClick() {
        feedActivityTracker.trackSettingsLinkClick()
    }

    /**
     * Sticky headers are the HeaderItem entries, and drawing one can fade in the tab carousel
     * through onDrawStickyHeader.
     */
    private fun configureFeedRecyclerView() {
        binding.feedRecyclerView.adapter = feedAdapter
        binding.feedRecyclerView.addItemDecoration(
            ShadowStickyHeaderItemDecoration(
                context = this,
                parent = binding.feedRecyclerView,
                isHeader = { position ->
                    feedAdapter.getItem(position) is HeaderItem
                },
                onDrawHeader = { position -> onDrawStickyHeader(position) },
            ),
        )

        (binding.feedRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.feedRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    (binding.feedRecyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
                        // When the top item is visible and is not a header, logged-in users get
                        // the tab carousel faded in.
                        if (feedAdapter.itemCount > 0 && feedAdapter.getItem(0) !is HeaderItem && visiblePosition == 0) {
                            if (loginManager.isLoggedIn()) {
                                feedActivityAnimationsHelper.fadeInTabCarousel()
                            }
                        }
                    }
                }
            },
        )
    }

    private fun configureRefreshments() {
        // Only the initial visibility; the paginated state observer overwrites it on every state.
        binding.settingsButton.isVisible = loginManager.isLoggedIn()
        configurePullToRefresh()
        configureLoadMoreHomesBanner()
    }

    private fun configurePullToRefresh() {
        binding.refreshContainer.setOnRefreshListener {
            // The spinner is turned on here at once; updatePullToRefreshView then follows
            // isPullToRefresh on later states.
            binding.refreshContainer.isRefreshing = true
            feedActivityTracker.trackPullDownRefreshClick(serverDrivenFeedPage?.currentTabKey?.key)
            paginatedFeedViewModel.onPullToRefresh()
        }
    }

    private fun configureLoadMoreHomesBanner() {
        binding.recentUpdatesBanner.apply {
            setOnClickListener {
                feedActivityTracker.trackLoadRecentUpdatesBannerClick()
                // The banner hides itself on click, and a later successful refresh with new data
                // can show it again.
                paginatedFeedViewModel.onLoadMoreHomesBannerClicked()
                visibility = View.GONE
            }
        }
    }

    fun scrollFeedToTop() {
        binding.feedRecyclerView.scrollToPosition(0)
    }

    private fun configureFavorites() {
        // With the revamp flag on, the revamp view model is told it is not on the favorites page;
        // the legacy observers below are attached in both modes.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            favoritesViewModel.setOnFavoritesPage(false)
        }
        legacyFavoritesViewModel.favoriteEvents.observe(
            this,
            com.garraro.android.core.view.favorites.FavoritesEventObserver(hasFavoritables),
        )
        legacyFavoritesViewModel.favoriteErrors.observe(
            this,
            FavoritesErrorObserver(this, bouncer),
        )
        legacyFavoritesViewModel.viewShortlistEvents.observe(
            this,
            ViewShortlistEventObserver(hasFavoritables, bouncer),
        )
        legacyFavoritesViewModel.updateShortlistEvents.observe(
            this,
            UpdateShortlistEventObserver(hasFavoritables),
        )
        // Reads favoritesSnackBarFactory, so in revamp mode the snackbar observer starts here and
        // the factory passed on is null.
        legacyFavoritesViewModel.shortlistEvents.observe(
            this,
            AddToShortlistEventObserver(favoritesSnackBarFactory, emptyList()),
        )
    }

    private fun observeTuneRecommendationsViewModel() {
        // Tune events open TuneRecommendationsActivity and Settings events open
        // FeedSettingsActivity, each with its own request code handled in onActivityResult.
        tuneRecommendationsViewModel.tuneRecommendationsEvent.observe(
            this,
            Observer { event ->
                when (event) {
                    is TuneRecommendationsViewModel.TuneRecommendationsEvent.Tune ->
                        startTuneRecommendationsActivity(
                            placePreferences = event.placePreferences,
                            regionId = event.regionId,
                            priceRiftMetadata = event.priceRiftMetadata,
                            locationRiftMetadata = event.locationRiftMetadata,
                        )
                    is TuneRecommendationsViewModel.TuneRecommendationsEvent.Settings ->
                        startSettingsActivity(
                            placePreferences = event.placePreferences,
                            locationRiftMetadata = event.locationRiftMetadata,
                        )
                }
            },
        )

        tuneRecommendationsViewModel.recommendationMoreMenuClicked.observe(this) {
            HomeRecommendationMenuDialogFragment.Factory.newInstance(
                feedbackItems = it.feedbackItems,
                propertyId = it.home.propertyId,
            ).show(supportFragmentManager, "HomeRecommendationMenuDialogFragment")
        }

        tuneRecommendationsViewModel.shareRecommendationEvent.observe(this) {
            onShareRecommendationEventReceived(it)
        }
        // The refresh runs on each refreshFeed emission; the emitted value is ignored.
        tuneRecommendationsViewModel.refreshFeed.observe(this) {
            paginatedFeedViewModel.refresh()
        }
    }

    private fun startSettingsActivity(
        placePreferences: Set<PlacePreference>,
        locationRiftMetadata: Map<Long, Map<String, String>?>,
    ) {
        // FeedSettingsActivity answers with feed_settings_changed_extra, which onActivityResult
        // checks before refreshing.
        val intent =
            FeedSettingsActivity.IntentFactory.feedSettingsIntentTuning(
                this,
                placePreferences,
                locationRiftMetadata,
            )
        startActivityForResult(intent, REQUEST_CODE_FEED_SETTINGS)
    }

    private fun onShareRecommendationEventReceived(feedItem: FeedHomeItem) {
        sendSharingLinkIntent(feedItem.home)
    }

    private fun startTuneRecommendationsActivity(
        placePreferences: Set<PlacePreference>,
        regionId: Long?,
        priceRiftMetadata: Map<String, String>,
        locationRiftMetadata: Map<Long, Map<String, String>?>,
    ) {
        startActivityForResult(
            TuneRecommendationsActivity.IntentBuilder.build(
                this,
                placePreferences,
                regionId,
                priceRiftMetadata,
                locationRiftMetadata,
            ),
            REQUEST_CODE_TUNE_RECOMMENDATIONS,
        )
    }

    /**
     * Every login intent from this screen uses HOME_JOIN and the registration_options section;
     * only the flow state and the target differ.
     */
    private fun getLoginActivityIntent(
        initialState: LoginFlowController.FlowState?,
        gaTarget: String,
    ): Intent =
        LoginActivity.IntentBuilder.forLogin(
            context = this,
            signInReason = SignInReason.HOME_JOIN,
            registrationReason = registrationReason,
            gaPageEntryPoint = trackingPageName,
            gaSectionEntryPoint = "registration_options",
            gaTargetEntryPoint = gaTarget,
            gaActionEntryPoint = "click",
            initialFlowState = initialState,
        )

    private fun trackRegistrationEvent(target: String) {
        feedActivityTracker.trackRegistrationEvent(target)
    }

    internal fun trackHomeCardFavorite(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        isFavorite: Boolean,
        isSuccess: Boolean,
    ) {
        feedActivityTracker.trackHomeCardFavorite(
            getRiftParams(
                feedItem = feedItem,
                trackingData = trackingData,
                isAndroidSavedSearchTabsOnFeed =
                    paginatedFeedViewModel.state.value.isAndroidSearchTabsInFeedOn,
                tabKey = serverDrivenFeedPage?.currentTabKey?.key,
            ),
            isFavorite,
            isSuccess,
        )
    }

    private fun trackRegistrationAttempt(
        target: String,
        authority: RegistrationAuthority,
        success: Boolean,
    ) {
        // Swaps the page name to registration while the event is built and sent, then sets
        // new_homes_for_you back.
        trackingPageName = "registration"
        val entrypoint =
            LoginActivity.EntryPoint.build(
                "new_homes_for_you",
                "registration_options",
                target,
            )
        val event =
            LoginActivity.EventBuilder.buildLoginAttemptEvent(
                entrypoint,
                RegistrationReason.GET_RECOMMENDATIONS,
                authority,
                success,
            )
        trackingController.legacyTrackEvent(event)
        trackingPageName = "new_homes_for_you"
    }

    private fun switchTabsToHomeSearch() {
        val tabBar = tabNavBar
        if (tabBar != null) {
            // Looked up by name at run time, so the search module is not referenced at compile
            // time; Class.forName throws if the class is absent.
            val searchActivityClass =
                Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity")
                    as Class<out TabbedActivityInterface>
            navigationHelper.switchTabs(this, searchActivityClass, tabBar)
        }
    }

    /**
     * Later maps overwrite earlier keys: item metadata first, then home params, then the fixed
     * params. For example, a result_type in the item metadata becomes null on any item that is not
     * a recommendation.
     */
    private fun getRiftParams(feedItem: FeedHomeItem): Map<String, String?> {
        val riftResultType =
            (feedItem as? RecommendationsFeedHomeItem)
                ?.prioritizedUpdateSource
                ?.riftResultType

        val stringParamMap =
            mapOf(
                "result_type" to riftResultType,
                "num_popular_homes" to popularHomesViewModel.getPopularHomesCount().toString(),
                "prominent_photo" to "true",
            )

        val mapExclusionList: MutableMap<String, String?> = feedItem.riftMetadata.toMutableMap()
        val homeParamMap = RiftUtil.getHomeParams(feedItem.home)

        mapExclusionList.putAll(homeParamMap)
        mapExclusionList.putAll(stringParamMap)

        return mapExclusionList.toMap()
    }

    /**
     * Adds the position data when trackingData is present, e.g. isNew false and position 7 give
     * result_state previously_viewed and feed_position 7. The tab param is added only when search
     * tabs are on: ALL maps to latest_updates, and any other key, null included, maps to
     * saved_search.
     */
    fun getRiftParams(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        isAndroidSavedSearchTabsOnFeed: Boolean,
        tabKey: String?,
    ): Map<String, String?> {
        val map = mutableMapOf<String, String?>()
        map.putAll(getRiftParams(feedItem))
        trackingData?.let {
            map.putAll(
                mapOf(
                    "result_state" to if (it.isNew) "new" else "previously_viewed",
                    "feed_position" to it.position.toString(),
                    "num_new_homes" to it.numNewHomes.toString(),
                    "num_prev_homes" to it.numOldHomes.toString(),
                ),
            )
        }

        if (isAndroidSavedSearchTabsOnFeed) {
            when (tabKey) {
                "ALL" -> {
                    map.put("tab", "latest_updates")
                }

                else -> map.put("tab", "saved_search")
            }
        }
        return map
    }

    override fun onShareButtonClicked() {
        // Called from the recommendation menu dialog; the view model then emits
        // shareRecommendationEvent, which sends the share link.
        tuneRecommendationsViewModel.onShareRecommendationClicked()
        feedActivityTracker.trackShareButtonClicked(
            serverDrivenFeedPage?.currentTabKey?.key,
            paginatedFeedViewModel.lastRequestTime,
        )
    }

    override fun onTuneRecommendationsButtonClicked(propertyId: Long) {
        feedActivityTracker.trackTuneRecommendationsButtonClicked()
        // Picks the same list of homes as the settings button: none before the first page or after
        // an error, otherwise the homes loaded so far.
        when (val feedRequest = paginatedFeedViewModel.state.value.feedRequest) {
            is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
            is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
            is PaginatedFeedViewModel.PaginationRequest.Error,
            -> {
                tuneRecommendationsViewModel.onTuneRecommendationsClicked(emptyList())
            }
            is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                    feedRequest.sdUserFeedView.feedHomes.values.toList(),
                )
            }
            is PaginatedFeedViewModel.PaginationRequest.Success -> {
                tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                    feedRequest.feedData.sdUserFeedView.feedHomes.values.toList(),
                )
            }
        }
    }

    private fun observeFeedFlyoutEvents() {
        feedFlyoutViewModel.flyoutEvent.observe(this) { event ->
            when (event) {
                is FeedFlyoutViewModel.FlyoutEvent.ShowFlyout -> {
                    feedFlyoutViewController.showFlyout(
                        anchor = binding.feedTabsFlyoutAnchor,
                        feedFlyoutType = event.feedFlyoutType,
                    )
                }
                is FeedFlyoutViewModel.FlyoutEvent.HideFlyout -> {
                    feedFlyoutViewController.hideFlyout(
                        feedFlyoutType = event.feedFlyoutType,
                    )
                }
            }
        }
    }

    private fun onDrawStickyHeader(itemPosition: Int?) {
        // Fades in a hidden carousel when a header is drawn for a logged-in user, or when there is
        // no header position, whatever the login state.
        val item: Item<*>? = itemPosition?.let { feedAdapter.getItem(it) }
        if (item is HeaderItem && loginManager.isLoggedIn() && binding.tabMenuCarousel.visibility != View.VISIBLE) {
            feedActivityAnimationsHelper.fadeInTabCarousel()
        } else if (item == null && binding.tabMenuCarousel.visibility != View.VISIBLE) {
            feedActivityAnimationsHelper.fadeInTabCarousel()
        }
    }

    fun handleShareClicked(currHome: IHome) {
        // Tags the link with the homecard_share campaign; recommendation shares send no extra.
        sendSharingLinkIntent(
            currHome,
            "utm_campaign" to "homecard_share",
        )
    }

    /**
     * Each intent emitted starts an activity; the subscription is disposed with
     * compositeDisposable.
     */
    private fun sendSharingLinkIntent(
        home: IHome,
        vararg extras: Pair<String, String>,
    ): Disposable =
        sharingUtil
            .getSharingLinkIntentObservable(home, *extras)
            .subscribe { intent -> startActivity(intent) }
            .addTo(compositeDisposable)

    /**
     * Holds a revamp favorite click until login completes: the card to update, its home and the
     * requested favorite state.
     */
    internal data class PendingFavoriteAction(
        val homeCardView: HomeCardView,
        val home: IHome,
        val isFavorite: Boolean,
    )
}
