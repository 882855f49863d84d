/*
 * Lists claim-home item kinds; only ClaimHome has a description string resource, the others pass
 * null.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R

enum class ClaimHomeItemType(@param:StringRes val descriptionRes: Int?) {
    ClaimHome(R.string.claim_home_report_description_nearby_sales_activity),
    OwnerDashboard(null),
    TalkToRedfin(null),
}
