/*
 * Opens the link's own URI in SimpleWebViewActivity, building the intent inside a Single that runs
 * on subscription.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.content.Intent
import com.garraro.android.core.activity.AbstractWebViewActivity
import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class InAppBrowserDeepLinkActivity : Hilt_InAppBrowserDeepLinkActivity() {
    override fun getDeepLinkResult(): Single<DeepLinkResult> = Single.fromCallable {
        val webUri =
            if (uri.scheme == "http") uri.buildUpon().scheme("https").build() else uri
        val intent = Intent(this, SimpleWebViewActivity::class.java).apply {
            putExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY, webUri.toString())
        }
        DeepLinkResult.Success(intent)
    }
}
