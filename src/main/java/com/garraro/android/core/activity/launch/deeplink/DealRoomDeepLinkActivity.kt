package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.launch.linkParsers.GenericDeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

/**
 * Launch DealRoom deep links.
 * These deep links could contain a deal ID. The deal ID and a fallback URL are passed on to
 * MyRedfinActivity.
 */
@AndroidEntryPoint
class DealRoomDeepLinkActivity : Hilt_DealRoomDeepLinkActivity() {
    // Fallback to the offers tab for deal room
    private val fallbackUrl by lazy { uri.buildUpon().path("/myredfin/offers").clearQuery().toString() }
    private val dealId by lazy { GenericDeepLinkParser.getDealId(uri.toString()) }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        // The `!!` throws a NullPointerException when buildIntentForDealRoomAutoLaunch returns
        // null, so no result is emitted for that link.
        return Single.just(DeepLinkResult.Success(MyRedfinActivity.buildIntentForDealRoomAutoLaunch(
            this,
            fallbackUrl,
            dealId
        )!!))
    }
}
