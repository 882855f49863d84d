/*
 * Builds an observable share intent for a home by handing it to SharingUtil with a utm_campaign
 * pair that marks the share as coming from the home card.
 */
package com.garraro.android.domain

import android.content.Intent
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.SharingUtil
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ShareHomeUseCase @Inject constructor(
    private val sharingUtil: SharingUtil
) {
    fun getShareHomeLinkIntentObservable(currHome: IHome): Observable<Intent> {
        return sharingUtil.getSharingLinkIntentObservable(currHome, "utm_campaign" to SHARE_TEXT_CAMPAIGN_HOMECARD)
    }

    companion object {
        private const val SHARE_TEXT_CAMPAIGN_HOMECARD = "homecard_share"
    }
}
