/*
 * Declares read-only tracking page name, listing and likely-under-contract type for implementers.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.homes.IListing

interface StickyFooterControllerListener {
    val trackingPageName: String
    val listing: IListing
    val likelyUnderContractType: String
}
