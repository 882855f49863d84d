package com.garraro.android.core.groupie.favorites

import androidx.core.util.Consumer
import com.garraro.android.core.fragment.HomeListFragment
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.SharedSearchHomeCardView

/**
 * Adapts a HomeListFragment to SharedSearchHomeCardClickListener by returning that one fragment
 * for the comments, favorite, share, card click and card scroll listeners. The fragment must
 * therefore implement all five interfaces for this to compile. Only the more-options handler is
 * supplied separately, as a consumer of a Long passed in at construction.
 */
class FavoritesHomeCardClickListener(
    private val homeListFragment: HomeListFragment,
    private val moreOptionsClick: Consumer<Long>
) : SharedSearchHomeCardClickListener {
    override fun commentsClick(): SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener {
        return homeListFragment
    }

    override fun favoriteButtonClick(): HomeCardView.FavoriteButtonListener {
        return homeListFragment
    }

    override fun shareButtonClick(): HomeCardView.ShareButtonListener {
        return homeListFragment
    }

    override fun homeCardClick(): HomeCardView.HomeCardClickedListener  {
        return homeListFragment
    }

    override fun homeCardScroll(): HomeCardView.HomeCardScrolledListener  {
        return homeListFragment
    }

    override fun moreOptionsClick(): Consumer<Long> {
        return moreOptionsClick
    }

}
