/*
 * Supplies a fixed default listing type, Brokerage, to whoever injects and invokes it.
 */
package com.garraro.android.feature.search.data.map.debug.useCases

import com.garraro.android.uikit.model.mapMarker.ListingType
import javax.inject.Inject

class GetDefaultListingType @Inject constructor() {

    operator fun invoke() = ListingType.Brokerage

}
