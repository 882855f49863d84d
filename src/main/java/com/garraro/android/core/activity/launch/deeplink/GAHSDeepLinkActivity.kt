package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

/**
 * Deep link functionality specific to GAHS.
 */
@AndroidEntryPoint
class GAHSDeepLinkActivity() : Hilt_GAHSDeepLinkActivity() {

    // Falls back to the map.
    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        // The link is never parsed. Every GAHS deep link resolves to the map fallback.
        return Single.just(DeepLinkResult.FallbackToMap)
    }
}
