/*
 * Opens the homes search results screen for an address slug taken from the last path segment of
 * the link, always emitting an immediate Success.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.activity.MyHomesSearchResultsActivity
import com.garraro.android.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class MyHomeDeepLinkActivity : BaseDeepLinkActivity() {

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        val addressUrlSlug = uri.pathSegments.last()

        val deepLinkIntent = MyHomesSearchResultsActivity.deepLinkIntent(this, addressUrlSlug)

        return Single.just(DeepLinkResult.Success(deepLinkIntent))
    }
}
