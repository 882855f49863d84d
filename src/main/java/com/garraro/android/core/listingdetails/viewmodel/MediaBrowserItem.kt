/*
 * Models the items a media browser can show: photos, street view, Matterport scans and videos.
 * Each one carries a thumbnail URL, a label and a click handler. Matterport and Video implement
 * sub-interfaces that add more overridden fields.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.view.View

interface MediaBrowserItem {
    val photoUrl: String
    val label: String
    /**
     * Called with the clicked view and a position supplied by the caller.
     */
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

    data class Matterport(
        override val photoUrl: String,
        override val label: String,
        override val clickAction: (view: View, position: Int) -> Unit,
        override val showFlyout: Boolean
    ) : MatterportBrowserItem

    /**
     * Duration is nullable, so a video may come with no duration text.
     */
    data class Video(
        override val photoUrl: String,
        override val label: String,
        override val clickAction: (view: View, position: Int) -> Unit,
        override val fallbackPhotoUrl: String,
        override val duration: String?
    ) : VideoBrowserItem
}
