/*
 * Builds the MyHome intent from the link's last path segment and emits it immediately.
 */
package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.modules.myHome.MyHomeActivityIntents
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class MyHomeDeepLinkActivity : Hilt_MyHomeDeepLinkActivity() {
    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        // The final segment is taken as the property id, so a path /a/123 gives "123". last()
        // throws if the path has no segments.
        val propertyId = uri.pathSegments.last()
        val intent = MyHomeActivityIntents.deepLinkIntent(this, propertyId)
        return Single.just(DeepLinkResult.Success(intent))
    }
}
