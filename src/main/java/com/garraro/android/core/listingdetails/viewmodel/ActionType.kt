package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.uikit.R

/**
 * Used to present action buttons to a user. A name for the action, an icon for the action, and any other
 * information needed for the action should be encapsulated by an implementing type
 */
sealed class ActionType {

    /**
     * type of action to present a favorite button to a user
     *
     * @property label the resource id for the string used to describe the action
     * @property icon the resource id for the drawable used as the icon for the action, IE a heart or a star
     */
    data class Favorite constructor(@StringRes val label: Int, @DrawableRes val icon: Int) : ActionType() {
        /**
         * Favorite state is derived from the icon alone, so callers must pass exactly
         * FAVORITE_SELECTED_DRAWABLE for this to be true. As a body property it is left out of
         * equals, hashCode and toString.
         */
        val isFavorite: Boolean = icon == FAVORITE_SELECTED_DRAWABLE

        /**
         * Only one icon is held, so isFavorite and isShortList are never both true. The shortlist
         * icon counts as not favorited.
         */
        val isShortList: Boolean = icon == FAVORITE_SHORTLIST_DRAWABLE

        companion object {
            @DrawableRes
            val FAVORITE_SELECTED_DRAWABLE = com.garraro.android.core.R.drawable.ic_action_bar_favorite_alt

            /**
             * Any icon other than the selected or shortlist drawable, including this one, yields
             * false for both flags.
             */
            @DrawableRes
            val FAVORITE_UNSELECTED_DRAWABLE = com.garraro.android.core.R.drawable.ic_action_bar_favorite

            @DrawableRes
            val FAVORITE_SHORTLIST_DRAWABLE = R.drawable.ic_shortlistfavorite
        }
    }

    /**
     * type of action to present a share button to a user
     *
     * @property label the resource id for the string used to describe the action
     * @property icon the resource id for the drawable used as the icon for the action, IE a heart or a star
     */
    data class Share constructor(@StringRes val label: Int, @DrawableRes val icon: Int) : ActionType() {

        /**
         * The icon is not checked against SHARE_ICON; any drawable is accepted.
         */
        companion object {
            @DrawableRes
            val SHARE_ICON = R.drawable.bp_share_android
        }
    }

    /**
     * type of action to present a x out button to a user. if [icon] is either [XOUT_SELECTED_DRAWABLE] or
     * [XOUT_SELECTED_UPDATE_DRAWABLE], [isXout] returns true
     *
     * @property label the resource id for the string used to describe the action
     * @property icon the resource id for the drawable used as the icon for the action, IE a heart or a star
     */
    data class XOut constructor(@StringRes val label: Int, @DrawableRes val icon: Int) : ActionType() {
        /**
         * Either filled variant marks the listing as x'd out. Both unselected variants and any
         * other drawable give false.
         */
        val isXout: Boolean = icon == XOUT_SELECTED_DRAWABLE ||
            icon == XOUT_SELECTED_UPDATE_DRAWABLE

        companion object {
            @DrawableRes
            val XOUT_SELECTED_DRAWABLE = R.drawable.bp_views_off_filled

            @DrawableRes
            val XOUT_UNSELECTED_DRAWABLE = R.drawable.bp_views_off

            /**
             * The update drawables are a second selected/unselected pair. Only the selected one
             * counts toward isXout.
             */
            @DrawableRes
            val XOUT_SELECTED_UPDATE_DRAWABLE = R.drawable.bp_house_off_filled

            @DrawableRes
            val XOUT_UNSELECTED_UPDATE_DRAWABLE = R.drawable.bp_house_off
        }
    }

    /**
     * type of action to present a photo button to a user
     *
     * @property label the resource id for the string used to describe the action
     * @property icon the resource id for the drawable used as the icon for the action, IE a heart or a star
     */
    data class Photo constructor(@StringRes val label: Int, @DrawableRes val icon: Int) : ActionType() {
        companion object {
            @DrawableRes
            val PHOTO_ICON = R.drawable.bp_camera
        }
    }

    /**
     * type of action to present a more button to a user
     *
     * @property label the resource id for the string used to describe the action
     * @property icon the resource id for the drawable used as the icon for the action, IE a heart or a star
     */
    data class More constructor(@StringRes val label: Int, @DrawableRes val icon: Int) : ActionType() {
        companion object {
            @DrawableRes
            val MORE_ICON = R.drawable.bp_more
        }
    }

    /**
     * type of action that allows a user to edit the contents of something.
     *
     * @property label resource id of the string that provides context to a user
     * @property icon resource id of the icon used to represent the action
     */
    data class Edit constructor(@StringRes val label: Int, @DrawableRes val icon: Int) : ActionType() {
        companion object {
            @DrawableRes
            val EDIT_ICON = R.drawable.bp_edit
        }
    }
}
