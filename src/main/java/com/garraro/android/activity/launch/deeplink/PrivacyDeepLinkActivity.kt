/*
 * Resolves every privacy deep link at once to an intent for the privacy policy screen, with no
 * feature check or URI parsing.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class PrivacyDeepLinkActivity : Hilt_PrivacyDeepLinkActivity() {

    override fun getDeepLinkResult(): Single<DeepLinkResult> =
        Single.just(DeepLinkResult.Success(PrivacyPolicyActivity.IntentBuilder.buildIntent(this)))
}
