/*
 * Builds an observable share intent for a home by handing it to SharingUtil along with a fixed
 * campaign parameter.
 */
package com.garraro.android.core.domain

import android.content.Intent

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SharingUtil

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ShareHomeUseCase @Inject constructor(
    private val sharingUtil: SharingUtil
) {
    fun getShareHomeLinkIntentObservable(currHome: IHome): Observable<Intent> {
        // The pair tags the link with utm_campaign set to homecard_share.
        return sharingUtil.getSharingLinkIntentObservable(
            currHome,
            Pair("utm_campaign", "homecard_share")
        )
    }
}
