/*
 * Models media browser entries as data classes that share a photo URL, a label and a click
 * callback receiving the clicked view and its position; Photo adds an index, and StreetView adds
 * nothing.
 */
package com.garraro.android.listingdetails.viewmodel

import android.view.View

interface MediaBrowserItem {
    val photoUrl: String
    val label: String
    val clickAction: (view: View, position: Int) -> Unit

    data class Photo(
        override val photoUrl: String,
        override val label: String,
        override val clickAction: (view: View, position: Int) -> Unit,
        val index: Int
    ) : MediaBrowserItem

    data class StreetView(
        override val photoUrl: String,
        override val label: String,
        override val clickAction: (view: View, position: Int) -> Unit
    ) : MediaBrowserItem

    /**
     * Implements VideoBrowserItem, which supplies the fallbackPhotoUrl and duration members
     * overridden here; duration may be null.
     */
    data class Video(
        override val photoUrl: String,
        override val label: String,
        override val clickAction: (view: View, position: Int) -> Unit,
        override val fallbackPhotoUrl: String,
        override val duration: String?
    ) : VideoBrowserItem

    data class Matterport(
        override val photoUrl: String,
        override val label: String,
        override val clickAction: (view: View, position: Int) -> Unit,
        override val showFlyout: Boolean
    ) : MatterportBrowserItem
}
