/*
 * Resolves the privacy-policy link at once to a successful result carrying the policy screen's
 * intent, with no setup, parameter parsing or network step.
 */
package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

/**
 * Deep link to the privacy policy.
 */
@AndroidEntryPoint
class PrivacyDeepLinkActivity : Hilt_PrivacyDeepLinkActivity() {

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return Single.just(DeepLinkResult.Success(PrivacyPolicyActivity.IntentBuilder.buildIntent(this)))
    }
}
