/*
 * Resolves the terms link immediately to a successful result holding the terms screen's intent,
 * without any setup or parameter parsing.
 */
package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.activity.webViews.TermsActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

/**
 * Deep link to the terms of use.
 */
@AndroidEntryPoint
class TermsDeepLinkActivity : Hilt_TermsDeepLinkActivity() {
    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return Single.just(DeepLinkResult.Success(TermsActivity.IntentBuilder.buildIntent(this)))
    }
}
