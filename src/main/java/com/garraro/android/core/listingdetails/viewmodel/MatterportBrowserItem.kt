/*
 * Adds a flag for whether a flyout is shown to a media browser item; the type is visible only
 * inside its module.
 */
package com.garraro.android.core.listingdetails.viewmodel

internal interface MatterportBrowserItem : MediaBrowserItem {
    val showFlyout: Boolean
}
