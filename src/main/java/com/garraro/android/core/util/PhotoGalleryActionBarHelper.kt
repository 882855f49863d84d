/*
 * Keeps the favorite icon in a photo gallery action bar matched to one home's favorite and
 * shortlist state, and handles the favorite, share and shortlist actions behind it. Construction
 * subscribes to the view model's favorite, shortlist, view-shortlist, update-shortlist and error
 * streams, each bound to the activity's lifecycle. A favorite click first goes through the
 * activity's login gate and then asks the view model to toggle. The Favorited or Unfavorited event
 * that comes back records the attempt, writes the new type to the home, redraws the icon and may
 * show a snackbar. Icon changes only take effect once actionBarMenu is assigned, and the snackbar
 * factory is built on the first incoming event.
 */
package com.garraro.android.core.util

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.util.Consumer
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.RequestCode
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.view.snackbar.showAboveNavBar
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Observable

/**
 * Helper class for photo gallery viewer actionbar actions.
 *
 * Supported actions:
 *  - Favorite
 *  - Un-favorite
 *
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class PhotoGalleryActionBarHelper(
    private val activity: AbstractRedfinActivity,
    private val favoritesViewModel: FavoritesViewModel,
    private val home: IHome,
    private val trackingController: TrackingController,
    private val bouncer: Bouncer,
    private val favoritesTracker: FavoritesTracker,
    private val displayUtil: DisplayUtil,
    var riftSection: String
) : HasFavoritables {

    /**
     * Resolved once from the dependency graph at construction and used only to build the share
     * link intent.
     */
    private val sharingUtil = getDependency().sharingUtil

    /**
     * Assigning the menu redraws the icon at once from the home's current type, so assign it after
     * the menu is inflated; while it is null, every icon update is skipped.
     */
    var actionBarMenu: Menu? = null
        set(value) {
            field = value
            setFavoriteIcon(favoriteType)
        }
    /**
     * Stays null until the first view model event, and remains null if the activity does not
     * implement SnackbarRootViewProvider or returns no root view; in that case no favorites
     * snackbar is shown.
     */
    private var favoritesSnackbarFactory: FavoritesSnackbarFactory? = null

    override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory? = favoritesSnackbarFactory

    /**
     * Has no backing field and the home is its only store: the getter reads 0 when the home has no
     * type, and the setter writes to the home and then redraws the icon.
     */
    var favoriteType: Int
        set(type) {
            home.setFavoriteType(type)
            setFavoriteIcon(type)
        }
        get() = home.favoriteType ?: 0

    /**
     * Setting true redraws as type 1, which shows the shortlist star because the home now reports
     * shortlisted; setting false only updates the home and leaves the icon alone.
     */
    var isShortlisted: Boolean
        set(value) {
            home.setIsShortlisted(value)
            if (value) {
                setFavoriteIcon(1)
            }
        }
        get() {
            return home.isShortlisted
        }

    init{
        // Observers are registered here against the activity, so events can reach this helper
        // before actionBarMenu is assigned; their icon updates are then dropped until the menu
        // arrives.
        bindFavoritesViewModel()
    }

    override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) {
        // Runs only for a completed toggle, so the attempt is logged as a success. Tracking reads
        // home.favoriteType before the next line overwrites it. The home argument is ignored in
        // favor of the helper's own home.
        trackFavoriteAttempt(true)
        updateFavoriteView(favoriteType.id)
    }

    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        // Opens the shortlist editor for the candidate property so the user can make room,
        // launched for a result under the edit-shortlist request code.
        activity.startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(
                activity,
                activity.trackingPageName,
                shortlistFullEvent.candidateProperty.propertyId
            ),
            // request code for editing the shortlist
            RequestCode.EDIT_SHORTLIST_REQUEST_CODE
        )
    }

    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out Activity>) {
        activity.startActivity(Intent(activity, favoritesActivity))
    }

    /**
     * Handles the action bar "Favorite" button clicked event.
     * @return True if the action was handled, false otherwise.
     */
    fun onFavoriteClicked(): Boolean {
        // Chosen from the state before the toggle: a home at type 1 reports un_favorite_button,
        // and any other type reports favorite_button.
        val favTarget =
            if (home.favoriteType == 1)
                "un_favorite_button"
            else
                "favorite_button"
        // On a login result the callback toggles using the home's type at that moment, defaulting
        // to 0. The trailing lambda records the attempt with success false, which is tracked as
        // require_login.
        activity.doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            riftSection,
            favTarget,
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    favoritesViewModel.onToggleFavorite(home, home.favoriteType ?: 0)
                }
            },
            {trackFavoriteAttempt(false)})
        // Always reports the click as handled, whether or not login completes.
        return true
    }

    fun getShareHomeLinkIntentObservable(): Observable<Intent> {
        return sharingUtil.getSharingLinkIntentObservable(home)
    }

    fun trackOnShareClicked(success: Boolean) {
        // Uses the same section and home params as favorite tracking, with a fixed share_button
        // target.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
            .section(riftSection)
            .target("share_button")
            .params(RiftUtil.getHomeParams(home))
            .clickResult(if (success) "success" else "fail")
            .build())
    }

    /**
     * Update the action bar with the correct favorite icon.
     * @param newFavType Show the favorited icon (or the shortlist icon for shortlisted homes) if "FAVORITE"
     *                   and the plain favorite icon otherwise.
     */
    private fun setFavoriteIcon(newFavType: Int) {
        // Does nothing when no menu is set or the menu lacks the favorite item.
        actionBarMenu?.let { menu ->
            menu.findItem(R.id.photo_gallery_favorite)?.let {
                // The shortlist star takes precedence; MenuItem.setIcon returns the item, so a
                // non-null result means the star was applied and the plain icons are skipped.
                val shortlistItem = setShortlistIcon(it, newFavType)
                if (shortlistItem == null) {
                    setFavoriteIcon(it, newFavType)
                }
            }
        }
    }

    private fun setShortlistIcon(favoriteItem: MenuItem, newFavType: Int): MenuItem? {
        // Example: type 1 and shortlisted gives the star; type 1 and not shortlisted returns null
        // and falls through to the alternate icon; any other type gets the plain icon.
        return if (newFavType == 1 && home.isShortlisted) {
            // Show star icon for shortlisted homes.
            favoriteItem.setIcon(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite)
        } else {
            null
        }
    }

    private fun setFavoriteIcon(favoriteItem: MenuItem, newFavType: Int): MenuItem {
        // Show the normal "Favorite" icon.
        return if (newFavType == 1) {
            favoriteItem.setIcon(R.drawable.ic_action_bar_favorite_alt)
        } else {
            favoriteItem.setIcon(R.drawable.ic_action_bar_favorite)
        }
    }

    private fun updateFavoriteView(
        favoriteType: Int
    ) {
        // Same effect as the favoriteType setter.
        home.setFavoriteType(favoriteType)
        setFavoriteIcon(
            favoriteType
        )
    }

    private fun trackFavoriteAttempt(
        success: Boolean
    ) {
        // Read before the toggle takes effect, so a home at type 1 is being unfavorited.
        val isUnfavorite = (home.favoriteType == 1)
        val buttonTarget =
            if (isUnfavorite)
                "un_favorite_button"
            else
                "favorite_button"
        val favoriteMode =
            if(isUnfavorite)
            {
                "unfavorite"
            } else {
                "favorite"
            }
        // In the merged map, home params win over "mode" if they share a key, because the right
        // side of a Kotlin map plus takes precedence.
        val params = mutableMapOf("mode" to favoriteMode) + RiftUtil.getHomeParams(home)
        trackingController.legacyTrackEvent(clickEventBuilder()
            .section(riftSection)
            .target(buttonTarget)
            .params(params)
            .clickResult(if (success) "success" else "require_login")
            .shouldSendToFA(!isUnfavorite && success).build())
    }

    override fun handleFavoriteEvent(favoritedEvent: FavoritesEvents.FavoriteEvent.Favorited) {
        favoritesSnackbarFactory?.create(favoritedEvent)?.let{showAboveNavBarForFavorites(it)}
    }

    override fun handleUnFavoritedEvent(unfavoritedEvent: FavoritesEvents.FavoriteEvent.Unfavorited) {
        favoritesSnackbarFactory?.create(unfavoritedEvent)?.let {showAboveNavBarForFavorites(it)}
    }

    override fun handleShortlistUpdatedEvent(shortlistUpdatedEvent: FavoritesEvents.UpdateShortlistEvent) {
        favoritesSnackbarFactory?.create(shortlistUpdatedEvent)?.let {showAboveNavBarForFavorites(it)}
    }

    private fun showAboveNavBarForFavorites(snackbar: Snackbar) {
        when {
            // With the favorites page revamp variant on, the snackbar is built but never shown.
            bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP) -> {} // don't show snackbar
            else -> snackbar.showAboveNavBar()
        }
    }

    private fun initFavoritesSnackbarFactory() {
        (activity as? SnackbarRootViewProvider)?.getSnackbarRootView()?.let {
            favoritesSnackbarFactory = FavoritesSnackbarFactory(
                favoritesViewModel,
                it,
                favoritesTracker,
                displayUtil
            )
        }
    }

    private fun bindFavoritesViewModel() {
        // The factory is created lazily here because the activity's snackbar root view may not be
        // available at construction.
        favoritesViewModel.favoriteEvents.observe(activity) { favoritesEvent ->
            if (favoritesSnackbarFactory == null) {
                initFavoritesSnackbarFactory()
            }
            when (favoritesEvent) {
                is FavoritesEvents.FavoriteEvent.Favorited -> {
                    trackAndUpdateFavorites(favoritesEvent.home, FavoritePropertyType.FAVORITE)
                    handleFavoriteEvent(favoritesEvent)
                }
                is FavoritesEvents.FavoriteEvent.Unfavorited -> {
                    trackAndUpdateFavorites(favoritesEvent.home, FavoritePropertyType.NEUTRAL)
                    // The shortlist flag is cleared only after the icon has been redrawn for the
                    // neutral type, and this call does not redraw it again.
                    home.setIsShortlisted(false)
                    handleUnFavoritedEvent(favoritesEvent)
                }

                // not handled here
                is FavoritesEvents.FavoriteEvent.XedOut -> Unit
                is FavoritesEvents.FavoriteEvent.XoutRemoved -> Unit
            }
        }

        // Shortlist snackbars are shown directly and do not go through the revamp-variant check
        // used for favorite snackbars.
        favoritesViewModel.shortlistEvents.observe(activity, {
            if (favoritesSnackbarFactory == null) {
                initFavoritesSnackbarFactory()
            }
            favoritesSnackbarFactory?.create(it)?.showAboveNavBar()
            if (it is FavoritesEvents.AddToShortlistEvent.Success) {
                // Only a Success event marks the home as shortlisted, so the redraw below shows
                // the star just when that flag is set.
                home.setIsShortlisted(true)
            }
            // always show the favorited icon after a shortlist event
            setFavoriteIcon(1)
        })

        favoritesViewModel.viewShortlistEvents.observe(
            activity,
            ViewShortlistEventObserver(this, bouncer)
        )
        // The consumer goes through the isShortlisted setter, so each update event also redraws
        // the icon as the star.
        favoritesViewModel.updateShortlistEvents.observe(
            activity, UpdateShortlistEventObserver(
                this,
                listOf(Consumer { updateEvent ->
                    // set the shortlist status to true
                    this.isShortlisted = true
                })
            )
        )

        favoritesViewModel.favoriteErrors.observe(
            activity, FavoritesErrorObserver(
                activity,
                bouncer
            )
        )
    }
}
