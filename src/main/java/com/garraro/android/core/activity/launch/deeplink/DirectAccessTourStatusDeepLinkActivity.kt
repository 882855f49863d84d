/*
 * Answers the tour-status deep link at once: getDeepLinkResult wraps an intent for
 * DirectAccessTourStatusCheckActivity in an already-completed Single as a Success, with no lookup
 * or failure path.
 */
package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.directAccess.DirectAccessTourStatusCheckActivity
import com.garraro.android.core.activity.launch.DeepLinkResult

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class DirectAccessTourStatusDeepLinkActivity : Hilt_DirectAccessTourStatusDeepLinkActivity() {
    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return Single.just(
            DeepLinkResult.Success(DirectAccessTourStatusCheckActivity.IntentFactory.build(this))
        )
    }
}
