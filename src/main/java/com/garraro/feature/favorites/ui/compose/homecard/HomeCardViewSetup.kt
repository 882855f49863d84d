/*
 * Builds the shared-search home card view for the favorites screen and passes each user action on
 * it to a FavoritesUiHandler. createHomeCardView attaches all listeners and sets which buttons
 * show when the view is made. updateHomeCardView runs whenever new HomeCardData arrives: it binds
 * the data to the inner card and the outer view, then rebinds the more-options click. Both pick
 * the overflow button id with the same isUsingBlueprintCards check, so the button made visible at
 * creation is the one that later gets the click handler.
 */
package com.garraro.feature.favorites.ui.compose.homecard

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.SharedSearchHomeCardView
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler

/**
 * Creates and configures a [SharedSearchHomeCardView] with all event listeners.
 */
fun createHomeCardView(
    context: Context,
    uiHandler: FavoritesUiHandler,
): SharedSearchHomeCardView {
    return SharedSearchHomeCardView(
        context,
        null,
        0,
        Feature.ANDROID_FAVORITES_PAGE_REVAMP,
    ).apply {
        setupCommentListeners(uiHandler)
        setupFavoriteListener(uiHandler)
        setupShareListener(uiHandler)
        setupScrollListeners(uiHandler)
        setupHomeCardClickListener(uiHandler)
        configureButtonVisibility()
    }
}

/**
 * Comment taps and schedule-tour taps arrive through one listener interface, and each callback
 * passes its ids unchanged to the matching handler method.
 */
private fun SharedSearchHomeCardView.setupCommentListeners(
    uiHandler: FavoritesUiHandler,
) {
    setCommentsClickedListener(
        object : SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener {
            override fun onCommentSectionClicked(propertyId: Long, loginGroupId: Long) {
                uiHandler.onCommentSectionClick(propertyId, loginGroupId)
            }

            override fun onRecentCommentClicked(propertyId: Long, loginGroupId: Long) {
                uiHandler.onRecentCommentClick(propertyId, loginGroupId)
            }

            override fun onScheduleTourClicked(propertyId: Long) {
                uiHandler.onScheduleTourClick(propertyId)
            }
        },
    )
}

private fun SharedSearchHomeCardView.setupFavoriteListener(
    uiHandler: FavoritesUiHandler,
) {
    // The view, dataSkew and willFavorite values reach the handler unchanged, so this layer makes
    // no favorite decision of its own.
    homeCardView.setOnFavoriteChangedListener { view, dataSkew, willFavorite ->
        uiHandler.onFavoriteClick(view, dataSkew, willFavorite)
    }
}

private fun SharedSearchHomeCardView.setupShareListener(
    uiHandler: FavoritesUiHandler,
) {
    homeCardView.setOnShareButtonClickedListener { view, propertyId ->
        uiHandler.onShareClick(view, propertyId)
    }
}

private fun SharedSearchHomeCardView.setupScrollListeners(
    uiHandler: FavoritesUiHandler,
) {
    // Photo carousel events: a scroll reports the current photo index, and the swipe callbacks
    // also carry nullable listing and rental ids, which are forwarded as they are.
    homeCardView.setHomeCardScrolledListener(
        object : HomeCardView.HomeCardScrolledListener {
            override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {
                uiHandler.onHomeCardScroll(propertyId, photoIndex)
            }

            override fun swipePrevious(
                id: Long,
                listingId: Long?,
                rentalId: String?,
                photoIndex: Int,
                isSwiped: Boolean,
            ) {
                uiHandler.onSwipePrev(id, listingId, rentalId, photoIndex, isSwiped)
            }

            override fun swipeNext(
                id: Long,
                listingId: Long?,
                rentalId: String?,
                photoIndex: Int,
                isSwiped: Boolean,
            ) {
                uiHandler.onSwipeNext(id, listingId, rentalId, photoIndex, isSwiped)
            }
        },
    )
}

private fun SharedSearchHomeCardView.setupHomeCardClickListener(
    uiHandler: FavoritesUiHandler,
) {
    homeCardView.setOnHomeCardClickedListener { propertyId, view, index ->
        uiHandler.onHomeCardClick(propertyId, view, index)
    }
}

/**
 * This must choose the same id as setupMoreOptionsButton, or the visible button would have no
 * click handler. The safe calls skip any id the current layout lacks. Both chat profile pictures
 * are always hidden on this screen.
 */
private fun SharedSearchHomeCardView.configureButtonVisibility() {
    val moreButtonId = if (isUsingBlueprintCards()) {
        R.id.home_card_overflow_button
    } else {
        R.id.more_button
    }
    findViewById<ImageView>(moreButtonId)?.isVisible = true

    findViewById<ImageView>(R.id.shared_search_chat_profile_picture_right)?.isVisible = false
    findViewById<ImageView>(R.id.shared_search_chat_profile_picture_left)?.isVisible = false
}

/**
 * Updates an existing [SharedSearchHomeCardView] with new data.
 */
fun updateHomeCardView(
    view: SharedSearchHomeCardView,
    homeCardData: HomeCardData,
    lifecycleOwner: LifecycleOwner,
    onMoreOptionsClick: (offsetY: Float) -> Unit,
) {
    // The inner card gets its data and refreshes its favorite icon before the outer view's setData
    // runs with the lifecycle owner.
    with(view) {
        homeCardView.setData(homeCardData)
        homeCardView.updateFavoriteIcon()

        // This runs on every update, and setOnClickListener replaces the earlier listener, so a
        // click always calls the latest onMoreOptionsClick.
        setupMoreOptionsButton(onMoreOptionsClick)

        setData(lifecycleOwner, homeCardData)
    }
}

private fun SharedSearchHomeCardView.setupMoreOptionsButton(
    onMoreOptionsClick: (offsetY: Float) -> Unit,
) {
    val moreButtonId = if (isUsingBlueprintCards()) {
        R.id.home_card_overflow_button
    } else {
        R.id.more_button
    }

    findViewById<ImageView>(moreButtonId)?.setOnClickListener { button ->
        val buttonLocation = IntArray(2)
        val viewLocation = IntArray(2)
        button.getLocationInWindow(buttonLocation)
        this@setupMoreOptionsButton.getLocationInWindow(viewLocation)

        // This gives the distance from the card's top to the button's bottom edge, in window
        // coordinates. Example: button top at y=420, card top at y=300 and a button height of 48
        // give offsetY = 420 - 300 + 48 = 168.
        val offsetY = (buttonLocation[1] - viewLocation[1] + button.height).toFloat()
        onMoreOptionsClick(offsetY)
    }
}
