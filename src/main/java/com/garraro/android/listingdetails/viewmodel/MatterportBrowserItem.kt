/*
 * Adds a showFlyout flag to MediaBrowserItem, visible only inside this module.
 */
package com.garraro.android.listingdetails.viewmodel

internal interface MatterportBrowserItem : MediaBrowserItem {
    val showFlyout: Boolean
}
