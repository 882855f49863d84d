/*
 * Keeps a photo gallery's action-bar favorite icon, share tracking and shortlist flows in step
 * with a FavoritesViewModel for one home. Construction subscribes to the view model's LiveData
 * streams, with the activity as lifecycle owner. Favorite and shortlist events then write the
 * home's favorite type and shortlist flag, redraw the menu icon and show snackbars. The icon can
 * only be drawn once actionBarMenu is assigned. Favorite clicks pass through the activity's login
 * gate before the view model toggles, and each outcome is sent to the tracking controller.
 */
package com.garraro.android.util

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.activity.EditShortlistActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.favorites.FavoritesTracker
import com.garraro.android.dagger.getDependency
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.view.favorites.FavoritesErrorObserver
import com.garraro.android.view.favorites.HasFavoritables
import com.garraro.android.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.view.favorites.ViewShortlistEventObserver
import com.garraro.android.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import io.reactivex.rxjava3.core.Observable

class PhotoGalleryActionBarHelper(
    private val activity: AbstractRedfinActivity,
    val favoritesViewModel: FavoritesViewModel,
    val home: IHome,
    private val trackingController: TrackingController,
    private val bouncer: Bouncer,
    private val favoritesTracker: FavoritesTracker,
    private val displayUtil: DisplayUtil,
    var riftSection: String
) : HasFavoritables {

    private val sharingUtil: SharingUtil = getDependency().sharingUtil

    /**
     * Null until the host assigns the inflated menu, and setFavoriteIcon does nothing while it is
     * null. Assigning it replays the home's current favorite type onto the icon.
     */
    var actionBarMenu: Menu? = null
        set(value) {
            field = value
            setFavoriteIcon(favoriteType)
        }

    override var favoritesSnackbarFactory: FavoritesSnackbarFactory? = null

    /**
     * Reads 0 when the home has no favorite type. The setter writes through to the home and then
     * redraws, so the icon always follows the home's value.
     */
    var favoriteType: Int
        get() = home.favoriteType ?: 0
        set(value) {
            home.setFavoriteType(value)
            setFavoriteIcon(value)
        }

    /**
     * Setting true forces favorite type 1 on the icon, which draws as the shortlist drawable
     * because the home now reports shortlisted. Setting false only updates the home and leaves the
     * icon unchanged.
     */
    var isShortlisted: Boolean
        get() = home.isShortlisted
        set(value) {
            home.setIsShortlisted(value)
            if (value) {
                setFavoriteIcon(1)
            }
        }

    /**
     * Runs after the property initializers above, so sharingUtil and the other fields exist before
     * any observer fires.
     */
    init {
        bindFavoritesViewModel()
    }

    /**
     * Ignores the passed home and updates this helper's own home. Tracking runs before the new
     * type is written, so the logged mode reflects the old state: a home at type 0 that becomes
     * favorited logs "favorite".
     */
    override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) {
        trackFavoriteAttempt(true)
        updateFavoriteView(favoriteType.id)
    }

    /**
     * Request code 112 identifies this launch in the activity's result.
     */
    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        activity.startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(
                activity, activity.trackingPageName, shortlistFullEvent.candidateProperty.propertyId
            ), 112
        )
    }

    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(
        favoritesActivity: Class<out AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>>
    ) {
        activity.startActivity(
            Intent(activity, favoritesActivity)
        )
    }

    /**
     * Type 1 means currently favorited, so the target names the un-favorite action; null or any
     * other type counts as not favorited.
     */
    private fun favoriteButtonTarget(): String {
        return when {
            home.getFavoriteType() != null && home.getFavoriteType() == 1 -> "un_favorite_button"
            else -> "favorite_button"
        }
    }

    /**
     * Returns true so the menu click counts as handled. The toggle runs only inside the login
     * callback and receives the current type, with null passed as 0. The Runnable records the
     * attempt with the click result "require_login".
     */
    fun onFavoriteClicked(): Boolean {
        activity.doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            riftSection,
            favoriteButtonTarget(),
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    favoritesViewModel.onToggleFavorite(home, home.getFavoriteType() ?: 0)
                }
            },
            Runnable { trackFavoriteAttempt(false) })
        return true
    }

    fun getShareHomeLinkIntentObservable(): Observable<Intent> {
        return sharingUtil.getSharingLinkIntentObservable(home)
    }

    /**
     * The success flag picks "success" or "fail" as the click result.
     */
    fun trackOnShareClicked(success: Boolean) {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section(riftSection)
                .target("share_button")
                .params(RiftUtil.getHomeParams(home))
                .clickResult(if (success) "success" else "fail")
                .build()
        )
    }

    /**
     * Tries the shortlist drawable first and falls back to the plain favorite drawables when that
     * returns null. For example, type 1 and shortlisted gives the shortlist icon, type 1 not
     * shortlisted gives the alt icon, and type 0 gives the default icon.
     */
    private fun setFavoriteIcon(newFavType: Int) {
        actionBarMenu?.findItem(R.id.photo_gallery_favorite)?.let { menuItem ->
            setShortlistIcon(menuItem, newFavType) ?: setFavoriteIcon(menuItem, newFavType)
        }
    }

    /**
     * Returns null instead of setting an icon so that the caller falls back to the favorite
     * drawables.
     */
    private fun setShortlistIcon(menuItem: MenuItem, newFavType: Int): MenuItem? =
        if (newFavType == 1 && home.isShortlisted)
            menuItem.setIcon(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite)
        else
            null

    private fun setFavoriteIcon(menuItem: MenuItem, newFavType: Int): MenuItem =
        menuItem.setIcon(if (newFavType == 1) R.drawable.ic_action_bar_favorite_alt else R.drawable.ic_action_bar_favorite)

    private fun updateFavoriteView(favoriteType: Int) {
        home.setFavoriteType(favoriteType)
        setFavoriteIcon(favoriteType)
    }

    /**
     * Mode and target come from the type before any change. shouldSendToFA is true only for a
     * successful favorite, never for an unfavorite or a login-required attempt.
     */
    private fun trackFavoriteAttempt(success: Boolean) {
        val unfavoriting =
            home.getFavoriteType() != null && home.getFavoriteType() == 1
        val target =
            if (unfavoriting) "un_favorite_button" else "favorite_button"
        val params: MutableMap<String, String> = mutableMapOf(
            "mode" to if (unfavoriting) "unfavorite" else "favorite"
        )
        // Home params are merged after mode, so a "mode" key among them would replace it.
        params.putAll(RiftUtil.getHomeParams(home))
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section(riftSection)
                .target(target)
                .params(params)
                .clickResult(if (success) "success" else "require_login")
                .shouldSendToFA(!unfavoriting && success)
                .build()
        )
    }

    /**
     * Only an activity implementing SnackbarRootViewProvider with a non-null root view gets a
     * factory. Otherwise the factory stays null and the snackbar calls are skipped.
     */
    private fun initFavoritesSnackbarFactory() {
        if (activity is SnackbarRootViewProvider) {
            activity.snackbarRootView?.let { snackbarRootView ->
                this.favoritesSnackbarFactory =
                        FavoritesSnackbarFactory(
                            favoritesViewModel,
                            snackbarRootView,
                            favoritesTracker,
                            displayUtil
                        )
            }
        }
    }

    private fun bindFavoritesViewModel() {
        favoritesViewModel.favoriteEvents.observe(activity, Observer { favoriteEvent ->
            if (favoritesSnackbarFactory == null) {
                initFavoritesSnackbarFactory()
            }
            when (favoriteEvent) {
                is FavoritesEvents.FavoriteEvent.Favorited -> {
                    trackAndUpdateFavorites(favoriteEvent.home, FavoritePropertyType.FAVORITE)
                    handleFavoriteEvent(favoriteEvent)
                }

                is FavoritesEvents.FavoriteEvent.Unfavorited -> {
                    trackAndUpdateFavorites(favoriteEvent.home, FavoritePropertyType.NEUTRAL)
                    // Unfavoriting also clears the shortlist flag, after the icon has already been
                    // redrawn for the neutral type.
                    home.setIsShortlisted(false)
                    handleUnFavoritedEvent(favoriteEvent)
                }

                is FavoritesEvents.FavoriteEvent.XedOut, is FavoritesEvents.FavoriteEvent.XoutRemoved -> {
                    // There are no cases for this within the gallery view
                }
            }
        })

        favoritesViewModel.shortlistEvents.observe(activity, Observer { shortlistEvent ->
            if (favoritesSnackbarFactory == null) {
                initFavoritesSnackbarFactory()
            }
            // A snackbar is shown for every shortlist event, but only Success marks the home as
            // shortlisted.
            favoritesSnackbarFactory?.create(shortlistEvent)?.show()
            when (shortlistEvent) {
                is FavoritesEvents.AddToShortlistEvent.Success -> {
                    home.setIsShortlisted(true)
                }
            }
            // The icon is forced to favorite type 1 for every shortlist event. It shows the
            // shortlist drawable only if the home is shortlisted.
            setFavoriteIcon(1)
        })

        favoritesViewModel.getViewShortlistEvents()
            .observe(activity, ViewShortlistEventObserver(this, bouncer))
        favoritesViewModel.getUpdateShortlistEvents().observe(
            activity, UpdateShortlistEventObserver(
                this, listOf(
                    Consumer<FavoritesEvents.UpdateShortlistEvent> {
                        // Assigning through the property setter also redraws the icon as
                        // shortlisted.
                        isShortlisted = true
                    }
                )
            )
        )
        // Favorite errors are handed to an observer built with the activity.
        favoritesViewModel.favoriteErrors.observe(
            activity, FavoritesErrorObserver(activity)
        )
    }
}
