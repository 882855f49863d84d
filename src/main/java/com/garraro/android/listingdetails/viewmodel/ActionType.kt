/*
 * Models a listing's actions as a sealed set of Share, Favorite and XOut, each holding label and
 * icon resource IDs; Favorite and XOut derive their state by comparing the icon to companion
 * drawable constants.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.R

sealed class ActionType {
    data class Share(val label: Int, val icon: Int) : ActionType() {
        companion object {
            val SHARE_ICON = com.garraro.android.uikit.R.drawable.bp_share_android
        }
    }

    data class Favorite(val label: Int, val icon: Int) : ActionType() {
        /**
         * State is carried only by the icon, so the unselected or shortlist drawable makes
         * isFavorite false, while isShortList checks the shortlist drawable alone.
         */
        val isFavorite = icon == FAVORITE_SELECTED_DRAWABLE

        val isShortList = icon == FAVORITE_SHORTLIST_DRAWABLE

        companion object {
            val FAVORITE_SELECTED_DRAWABLE = R.drawable.ic_action_bar_favorite_alt
            val FAVORITE_UNSELECTED_DRAWABLE = R.drawable.ic_action_bar_favorite
            val FAVORITE_SHORTLIST_DRAWABLE = com.garraro.android.uikit.R.drawable.ic_shortlistfavorite
        }
    }

    data class XOut(val label: Int, val icon: Int) : ActionType() {
        val isXout = icon == XOUT_SELECTED_DRAWABLE

        companion object {
            val XOUT_SELECTED_DRAWABLE = com.garraro.android.uikit.R.drawable.bp_views_off_filled
            val XOUT_UNSELECTED_DRAWABLE = com.garraro.android.uikit.R.drawable.bp_views_off
        }
    }
}
