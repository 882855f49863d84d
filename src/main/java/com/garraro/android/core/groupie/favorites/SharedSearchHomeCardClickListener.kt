/*
 * Declares the set of card callbacks the favorites page hands to each home item. Each method
 * returns a listener; the scroll and share listeners may be null.
 */
package com.garraro.android.core.groupie.favorites

import androidx.core.util.Consumer

import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.SharedSearchHomeCardView

public interface SharedSearchHomeCardClickListener {
    fun homeCardClick(): HomeCardView.HomeCardClickedListener
    fun favoriteButtonClick(): HomeCardView.FavoriteButtonListener
    fun moreOptionsClick(): Consumer<Long>
    fun homeCardScroll(): HomeCardView.HomeCardScrolledListener?
    fun shareButtonClick(): HomeCardView.ShareButtonListener?
    fun commentsClick(): SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener
}
