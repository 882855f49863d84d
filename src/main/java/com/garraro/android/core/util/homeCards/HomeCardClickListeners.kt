/*
 * Handles user actions on home cards: favoriting behind a login gate, sharing a link, opening
 * listing details, and logging impressions while marking homes as recently viewed. The host
 * activity is held weakly, and fetchHome resolves a property id to a home. Handlers that need
 * either one return without acting when the activity is gone or the lookup gives null.
 * favoritesViewModel must be set before a favorite change reaches its login callback.
 * lastPropertyId and lastPropertyFavoriteState carry the last favorite request across login
 * callbacks so that a repeated request is dropped.
 */
package com.garraro.android.core.util.homeCards

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.feature.homesearch.HomeCardTracker
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.SharingUtil
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.util.DisplayUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.kotlin.addTo

import java.lang.ref.WeakReference

/**
 * Created through Factory: the four assisted arguments come from the caller for each screen, and
 * the others come from injection.
 */
open class HomeCardClickListeners @AssistedInject constructor(
    private val displayUtil: DisplayUtil,
    private val sharingUtil: SharingUtil,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val appState: AppState,
    private val homeCardTracker: HomeCardTracker,
    private val listingDetailsTracker: ListingDetailsTracker,
    @Assisted abstractRedfinActivity: AbstractRedfinActivity,
    @Assisted private val trackingController: TrackingController,
    @Assisted private val ldpOpenSource: LDPOpenSource,
    @Assisted private val fetchHome: (Long) -> IHome?
) : HomeCardView.FavoriteButtonListener,
    HomeCardView.ShareButtonListener,
    HomeCardView.HomeCardClickedListener,
    HomeCardView.HomeCardScrolledListener,
    HomeCardView.HomeCardViewedListener
{
    // Read only inside the login callback, so leaving it unassigned fails at that point with an
    // uninitialized-property error.
    lateinit var favoritesViewModel: FavoritesViewModel

    // Property id of the last favorite request that was sent; DEFAULT_PROPERTY_ID means none is
    // recorded.
    private var lastPropertyId: Long = DEFAULT_PROPERTY_ID
    // Null until the first favorite request is sent.
    private var lastPropertyFavoriteState: Boolean? = null

    // Weak, so this listener does not keep the activity alive after it is destroyed.
    private val context = WeakReference(abstractRedfinActivity)

    override fun onFavoriteChanged(homeCard: HomeCardView, propertyId: Long, favorite: Boolean) {
        val home = fetchHome(propertyId) ?: return
        val callback: LoginCallback = object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                // Drops a repeat: if property 42 was last sent with favorite=true, a later login
                // result for 42 with true does nothing.
                if (lastPropertyId == propertyId && lastPropertyFavoriteState == favorite) return

                val activity = context.get() ?: return
                // Passes 0 when the card was favorited and 1 when it was unfavorited, and observes
                // the result for the activity's lifecycle.
                favoritesViewModel.onToggleFavorite(home, if (favorite) 0 else 1)
                    .observe(activity as LifecycleOwner) {
                        // On success, the card subscribes to the view model's favorite, shortlist
                        // and shortlist-edit event streams.
                        if (it.isSuccess) {
                            homeCard.apply {
                                observeFavoriteEvents(favoritesViewModel.favoriteEvents)
                                observeShortlistEvents(favoritesViewModel.shortlistEvents)
                                observeEditShortlistEvents(favoritesViewModel.updateShortlistEvents)
                            }
                        } else {
                            // On failure, the card's shown state is reverted and lastPropertyId is
                            // cleared so the same toggle can be sent again.
                            homeCard.setFavorite(!favorite)
                            lastPropertyId = DEFAULT_PROPERTY_ID
                        }
                    }
                // Recorded when the request is issued, not when it succeeds.
                lastPropertyId = propertyId
                lastPropertyFavoriteState = favorite
            }
        }
        // When login is cancelled, the attempt is logged and the card is shown as not favorited,
        // whatever the requested state was.
        val loginCancelRunnable = Runnable {
            fireRiftEventForHomeFavoriteCancelled(favorite, home)
            homeCard.setFavorite(false)
        }
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "home_card",
            "favorite_button",
            callback,
            loginCancelRunnable
        )
    }

    // The click is logged with the rental id, or an empty string if there is none. A null card
    // still logs the click but skips sharing.
    override fun onShareButtonClicked(homeCard: HomeCardView?, propertyId: Long) {
        fetchHome(propertyId)?.let { home ->
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("home_card")
                    .target("share_button")
                    .params(mapOf("rental_id" to home.rentalsInfo?.rentalsId.orEmpty()))
                    .build()
            )
            // The share intent is launched through the weakly held activity and is dropped if that
            // activity is gone.
            homeCard?.apply {
                sharingUtil
                    .getSharingLinkIntentObservable(
                        home,
                        "utm_campaign" to "homecard_share"
                    )
                    .subscribe { intent ->
                        this@HomeCardClickListeners.context.get()?.startActivity(intent)
                    }
                    .addTo(compositeDisposable)
            }
        }
    }

    // Returns early if the activity or home is missing. Otherwise it logs the click and records
    // the start time before navigating.
    override fun onHomeCardClicked(propertyId: Long, view: View?, photoPosition: Int) {
        val activity = context.get() ?: return
        val home = fetchHome(propertyId) ?: return
        fireRiftEventForHomeCardClick(home, view, photoPosition)

        listingDetailsTracker.trackHomeCardClickStartTime(home.isRental)

        // Tablets show listing details as a dialog on the activity's fragment manager, while
        // phones start a new activity at the clicked photo.
        if (displayUtil.isTablet()) {
            TabletUtil.showTabletLDPDialog(home, activity.supportFragmentManager, ldpOpenSource)
        } else {
            val intent = ListingDetailsActivity.forCompHomeCard(activity, home, photoPosition)
            activity.startActivity(intent)
        }
    }

    // Logs an impression with map home params, not sent to FA.
    override fun onHomeCardViewed(viewedHome: IHome?) {
        if (viewedHome == null) return

        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .params(RiftUtil.getMapHomeParams(viewedHome))
                .shouldSendToFA(false)
                .build()
        )

        // mark home as viewed
        val listing = viewedHome.listing
        // Marks a home as viewed only once: it needs a null lastViewed and a listing, and
        // updateLastViewed then makes later views skip this block.
        if (
            viewedHome.lastViewed == null &&
            listing != null
        ) {
            val listingId = listing.listingId
            recentlyViewedUseCase.markListingAsViewed(listingId)
            // Stores null under this listing id in the recently viewed homes cache.
            appState.recentlyViewedHomesCache[listing.listingId] = null
            viewedHome.updateLastViewed()
        }
    }

    // Scroll and swipe callbacks have no effect in this class.
    override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {}

    override fun swipeNext(propertyId: Long, listingId: Long?, rentalId: String?, nextPhotoNum: Int, firstSwipe: Boolean) {}

    override fun swipePrevious(propertyId: Long, listingId: Long?, rentalId: String?, prevPhotoNum: Int, firstSwipe: Boolean) {}

    // Delegates to the activity's login gate with action type "click" and the page name read at
    // call time. If the activity is gone, neither callback runs.
    private fun doWhenLoggedIn(
        signInReason: SignInReason,
        registrationReason: RegistrationReason,
        faEventSectionEntryPoint: String,
        faEventTargetEntryPoint: String,
        loginSuccessCallback: LoginCallback,
        loginCancelRunnable: Runnable?
    ) {
        val pageName = trackingController.pageNameProvider()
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

    // The target names the favorite or un-favorite button, matching the requested state, and the
    // result is recorded as "require_login".
    private fun fireRiftEventForHomeFavoriteCancelled(favorite: Boolean, home: IHome) {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("home_card")
                .target(if (favorite) "favorite_button" else "un_favorite_button")
                .params(RiftUtil.getHomeParams(home))
                .clickResult("require_login")
                .build()
        )
    }

    private fun fireRiftEventForHomeCardClick(home: IHome?, v: View?, photoPosition: Int) {
        // A null home makes this a no-op.
        home ?: return
        homeCardTracker.trackHomeClicked(home)
    }

    private fun fireRiftEventForMapHomeCardCtaClick(home: IHome) {
        homeCardTracker.trackRentalMapHomeCardCtaClicked(home)
    }

    // Dagger assisted factory, through which callers pass the activity, tracking controller, open
    // source and home lookup.
    @AssistedFactory
    interface Factory {
        fun create(
            abstractRedfinActivity: AbstractRedfinActivity,
            trackingController: TrackingController,
            ldpOpenSource: LDPOpenSource,
            fetchHome: (Long) -> IHome?
        ): HomeCardClickListeners
    }
}
