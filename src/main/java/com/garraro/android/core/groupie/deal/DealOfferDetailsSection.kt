/*
 * Builds the offer details block for a Groupie adapter: a localized header followed by a single
 * row of offer figures. The order of the add calls sets the order on screen.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.model.deal.OfferDetails
import com.xwray.groupie.Section

class DealOfferDetailsSection(
    resources: Resources,
    offerDetails: OfferDetails,
) : Section() {
    init {
        val header = resources.getString(R.string.deal_offer_details_header)
        add(HeaderItem(header))
        add(DealOfferDetailsItem(offerDetails))
    }
}
