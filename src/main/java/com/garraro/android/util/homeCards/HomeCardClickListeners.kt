/*
 * Handles taps and impressions from home cards: favoriting, sharing, opening details and marking a
 * home as viewed. Each handler resolves the home through the injected fetchHome lookup and stops
 * early when it returns null. Favoriting first requires login through the activity, then calls the
 * favorites view model and watches its result to keep the card in sync. The activity is held
 * weakly, so its handlers skip their UI work once the activity is gone, and favoritesViewModel
 * must be assigned before any login succeeds.
 */
package com.garraro.android.util.homeCards

import android.view.View
import androidx.lifecycle.Observer
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.domain.RecentlyViewedUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.model.AppState
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.SharingUtil
import com.garraro.android.util.TabletUtil
import com.garraro.android.view.HomeCardView
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

/**
 * Sentinel for "no favorite toggle recorded", so the duplicate check in onFavoriteChanged cannot
 * match a real property.
 */
private const val DEFAULT_PROPERTY_ID: Long = -1

open class HomeCardClickListeners @AssistedInject constructor(
    private val displayUtil: DisplayUtil,
    private val sharingUtil: SharingUtil,
    private val sharedStorage: SharedStorage,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val appState: AppState,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val listingDetailsTracker: ListingDetailsTracker,
    @Assisted abstractRedfinActivity: AbstractRedfinActivity,
    @Assisted private val trackingController: TrackingController,
    @Assisted private val ldpOpenSource: LDPOpenSource,
    @Assisted private val fetchHome: (propertyId: Long) -> IHome?
) :
    HomeCardView.FavoriteButtonListener,
    HomeCardView.ShareButtonListener,
    HomeCardView.HomeCardClickedListener,
    HomeCardView.HomeCardScrolledListener,
    HomeCardView.HomeCardViewedListener {
    @AssistedFactory
    interface Factory {
        fun create(
            abstractRedfinActivity: AbstractRedfinActivity,
            trackingController: TrackingController,
            ldpOpenSource: LDPOpenSource,
            fetchHome: (propertyId: Long) -> IHome?
        ): HomeCardClickListeners
    }

    /**
     * Held weakly so this listener does not keep the activity alive; every use goes through get()
     * and tolerates null.
     */
    private val context: WeakReference<AbstractRedfinActivity> = WeakReference(abstractRedfinActivity)
    lateinit var favoritesViewModel: FavoritesViewModel
    /**
     * Together with lastPropertyFavoriteState this records the last toggle that was sent, so a
     * repeated identical toggle is ignored.
     */
    private var lastPropertyId: Long = DEFAULT_PROPERTY_ID
    private var lastPropertyFavoriteState: Boolean? = null

    /**
     * Flow: look up the home, require login, then toggle the favorite and observe the result. If
     * login is cancelled, a tracking event is sent and the card is reset to not favorited.
     */
    override fun onFavoriteChanged(homeCard: HomeCardView, propertyId: Long, favorite: Boolean) {
        fun fireRiftEventForHomeFavoriteCancelled(home: IHome) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("home_card")
                    .target(
                        if (favorite) "favorite_button" else "un_favorite_button"
                    ).params(RiftUtil.getHomeParams(home))
                    .clickResult("require_login")
                    .build()
            )
        }

        fun doWhenLoggedIn(
            signInReason: SignInReason,
            registrationReason: RegistrationReason,
            faEventSectionEntryPoint: String,
            faEventTargetEntryPoint: String,
            loginSuccessCallback: LoginCallback,
            loginCancelRunnable: Runnable
        ) {
            val pageName = trackingController.pageNameProvider.invoke()
            context.get()?.doWhenLoggedIn(
                signInReason,
                registrationReason,
                pageName,
                faEventSectionEntryPoint,
                faEventTargetEntryPoint,
                "click",
                loginSuccessCallback,
                loginCancelRunnable
            )
        }

        // An unknown property id ends the handler before any login prompt or tracking happens.
        val home = fetchHome(propertyId) ?: return
        doWhenLoggedIn(
            signInReason = SignInReason.HOME_FAVE,
            registrationReason = RegistrationReason.ADD_FAVORITE,
            faEventSectionEntryPoint = "home_card",
            faEventTargetEntryPoint = "favorite_button",

            loginSuccessCallback = object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    // Skips a request identical to the last one sent, e.g. favoriting property 5
                    // twice in a row calls the view model only once.
                    if ((lastPropertyId == propertyId) &&
                        (lastPropertyFavoriteState == favorite)
                    ) return

                    context.get()?.let { activity ->
                        favoritesViewModel.onToggleFavorite(home, if (favorite) 0 else 1)
                            .observe(
                                activity,
                                object : Observer<FavoritesViewModel.UpdateEvent> {
                                    override fun onChanged(updateEvent: FavoritesViewModel.UpdateEvent) {
                                        // On success the card subscribes to the view model's
                                        // favorite, shortlist and shortlist-edit streams. On
                                        // failure the card goes back to its prior state and the
                                        // sentinel id is restored, so the same toggle can be
                                        // retried.
                                        if (updateEvent.isSuccess) {
                                            homeCard.observeFavoriteEvents(favoritesViewModel.favoriteEvents)
                                            homeCard.observeShortlistEvents(favoritesViewModel.shortlistEvents)
                                            homeCard.observeEditShortlistEvents(favoritesViewModel.updateShortlistEvents)
                                        } else {
                                            homeCard.setFavorite(!favorite)
                                            lastPropertyId = DEFAULT_PROPERTY_ID
                                        }
                                    }
                                }
                            )

                        // Save last properties
                        lastPropertyId = propertyId
                        lastPropertyFavoriteState = favorite
                    }
                }
            },
            loginCancelRunnable = {
                fireRiftEventForHomeFavoriteCancelled(home)
                // Sync the state
                homeCard.setFavorite(false)
            }
        )
    }

    override fun onShareButtonClicked(homeCard: HomeCardView?, propertyId: Long) {
        val home = fetchHome(propertyId) ?: return

        // orEmpty keeps the rental_id key present even when the home has no rental info.
        val map = mapOf("rental_id" to (home.rentalsInfo?.rentalsId.orEmpty()))
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("home_card")
                .target("share_button")
                .params(map)
                .build()
        )

        // Sharing runs only with a card. The subscription goes into the card's
        // compositeDisposable, so disposing that container also ends a pending share.
        homeCard?.let {
            sharingUtil.getSharingLinkIntentObservable(home, "utm_campaign" to "homecard_share")
                .subscribe { intent ->
                    context.get()?.startActivity(intent)
                }
                .addTo(it.compositeDisposable)
        }
    }

    /**
     * Every non-null view sends an impression event (not sent to FA). Only a home with no
     * lastViewed value is also marked as viewed.
     */
    override fun onHomeCardViewed(viewedHome: IHome?) {
        if (viewedHome == null) return

        trackingController.legacyTrackEvent(impressionEventBuilder()
            .params(RiftUtil.getMapHomeParams(viewedHome))
            .shouldSendToFA(false)
            .build())

        if (viewedHome.lastViewed == null) {
            // A home without a listing is still tracked but is not marked as viewed.
            val listing = viewedHome.listing ?: return
            recentlyViewedUseCase.markListingAsViewed(
                listing.listingId.toLong()
            )
            // Sets this listing's entry in the app-wide recently viewed cache to null after
            // marking it viewed.
            appState.recentlyViewedHomesCache[listing.listingId] = null
            // Sets lastViewed, so later impressions of this home skip the marking step.
            viewedHome.updateLastViewed()
        }
    }

    override fun onHomeCardClicked(propertyId: Long, view: View?, photoPosition: Int) {
        // Both the live activity and the home are needed, so nothing is tracked if either is
        // missing.
        val activity = context.get() ?: return
        val home = fetchHome(propertyId) ?: return
        fireRiftEventForHomeCardClick(home, view, photoPosition)

        listingDetailsTracker.trackHomeCardClickStartTime(home.isRental)
        // On tablets the details open as a dialog in the current activity. On other devices a
        // separate details activity starts at the tapped photo position.
        if (displayUtil.isTablet()) {
            TabletUtil.showTabletLDPDialog(home, activity.supportFragmentManager, ldpOpenSource)
        } else {
            activity.startActivity(ListingDetailsActivity.forCompHomeCard(activity, sharedStorage, home, photoPosition))
        }
    }

    private fun fireRiftEventForHomeCardClick(home: IHome?, v: View?, photoPosition: Int) {
        if (home == null) return

        homeSearchActivityTracker.trackHomeClicked(home)
    }

    /**
     * Swipe and scroll callbacks are accepted with no action.
     */
    override fun swipeNext(propertyId: Long, listingId: Long?, rentalId: String?, nextPhotoNum: Int, firstSwipe: Boolean) {}
    override fun swipePrevious(propertyId: Long, listingId: Long?, rentalId: String?, prevPhotoNum: Int, firstSwipe: Boolean) {}
    override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {}
}
