/*
 * Builds a share intent for one home through the sharing utility, adding a fixed utm_campaign pair
 * that tags the link as a home-card share.
 */
package com.garraro.android.feature.search.data.map.homeCard.logic

import android.content.Intent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SharingUtil
import javax.inject.Inject

class GetShareHomeIntent @Inject constructor(
    private val sharingUtil: SharingUtil,
) {
    suspend operator fun invoke(
        currHome: IHome
    ): Intent {
       return sharingUtil.getSharingLinkIntent(currHome, "utm_campaign" to "homecard_share")
    }
}
