/*
 * Extension properties that yield a home's listing only when it may be shown, and whether that
 * shown listing carries its listed-by-brokerage flag.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IListing

val GISHome?.displayableListing: IListing?
    get() {
        if (this == null) return null
        val displayLevel = listingDisplayLevel
        // A missing display level counts as visible; only an explicit invisible level hides the
        // listing, and a disabled home hides it too.
        if (displayLevel != null && !displayLevel.isVisible) return null
        if (isDisabled) return null
        return listing
    }

val GISHome?.isRedfinListed: Boolean
    get() = displayableListing?.isRedfinListing == true
