package com.garraro.android.core.listingdetails.viewmodel

/**
 * A video entry in the media browser; duration and fallback photo may be null.
 */
interface VideoBrowserItem : MediaBrowserItem {
    val duration: String?
    val fallbackPhotoUrl: String?
}
