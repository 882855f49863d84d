/*
 * Meets the shared-search home card listener contract by returning the same fragment for every
 * card callback. The one exception is more options, which returns the Consumer passed in at
 * construction.
 */
package com.garraro.android.groupie.favorites

import androidx.core.util.Consumer
import com.garraro.android.fragment.HomeListFragment
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.SharedSearchHomeCardView

/**
 * Home card click listener is tied to the HomeListFragment
 */
class FavoritesHomeCardClickListener (private val homeListFragment: HomeListFragment, private val moreOptionsClick: Consumer<Long>):
    SharedSearchHomeCardClickListener {
    override fun commentsClick(): SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener {
        return homeListFragment
    }

    override fun favoriteButtonClick(): HomeCardView.FavoriteButtonListener  {
        return homeListFragment
    }

    override fun shareButtonClick(): HomeCardView.ShareButtonListener {
        return homeListFragment
    }

    override fun homeCardClick(): HomeCardView.HomeCardClickedListener {
        return homeListFragment
    }

    override fun homeCardScroll(): HomeCardView.HomeCardScrolledListener {
        return homeListFragment
    }

    /**
     * The fragment is never asked for more-options handling; each call returns the same Consumer
     * given to the constructor.
     */
    override fun moreOptionsClick(): Consumer<Long> = moreOptionsClick
}
