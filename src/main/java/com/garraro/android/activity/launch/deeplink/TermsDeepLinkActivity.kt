package com.garraro.android.activity.launch.deeplink

import com.garraro.android.activity.TermsActivity
import com.garraro.android.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class TermsDeepLinkActivity : Hilt_TermsDeepLinkActivity() {

    /**
     * Always succeeds with the terms screen; no link parameters are read.
     */
    override fun getDeepLinkResult(): Single<DeepLinkResult> =
        Single.just(DeepLinkResult.Success(TermsActivity.IntentBuilder.buildIntent(this)))
}
