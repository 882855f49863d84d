/*
 * Turns a rental fees CTA type into its display string, one string resource per type.
 */
package com.garraro.android.core.listingdetails.usecase

import android.content.res.Resources
import com.garraro.android.core.R
import javax.inject.Inject

class GetRentalFeesCtaTitleFromType @Inject constructor(
    private val resources: Resources
) {
    /**
     * Exhaustive over the types, so a new type won't compile until it gets a branch here.
     */
    fun map(type: RentalFeesCtaType): String = when (type) {
        RentalFeesCtaType.TotalPrice -> resources.getString(R.string.total_rent_price_enabled)
        RentalFeesCtaType.FeesMayApplyClickable -> resources.getString(R.string.fees_may_apply_enabled)
        RentalFeesCtaType.FeesMayApplyDisabled -> resources.getString(R.string.fees_may_apply_contact_for_more)
    }
}
