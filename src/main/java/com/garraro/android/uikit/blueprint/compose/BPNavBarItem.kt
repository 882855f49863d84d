/*
 * Lists the bottom navigation bar destinations, each pairing a string resource for its title with
 * a drawable resource for its icon; entry order is declaration order, which values() and ordinal
 * follow.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.uikit.R

enum class BPNavBarItem(@StringRes val title: Int, @DrawableRes val icon: Int) {
    FIND_HOMES(
        title = R.string.find_homes,
        icon = R.drawable.bp_search
    ),
    FEED(
        title = R.string.feed,
        icon = R.drawable.bp_feed
    ),
    FAVORITES(
        title = R.string.favorites,
        icon = R.drawable.bp_favorite
    ),
    MY_HOME(
        title = R.string.my_home,
        icon = R.drawable.bp_house
    ),
    MY_REDFIN(
        title = R.string.my_redfin,
        icon = R.drawable.bp_profile
    ),
}
