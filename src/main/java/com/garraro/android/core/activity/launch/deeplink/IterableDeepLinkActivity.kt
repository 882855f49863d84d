/*
 * Resolves the link by passing its full URI string to IterableDeepLinkViewModel for a target path,
 * then maps that path to an intent through deepLinkUriResolver. Any error, empty result or
 * unresolved path ends in FallbackToMap.
 */
package com.garraro.android.core.activity.launch.deeplink

import androidx.activity.viewModels
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.viewmodel.IterableDeepLinkViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class IterableDeepLinkActivity : Hilt_IterableDeepLinkActivity() {
    private val iterableDeepLinkViewModel: IterableDeepLinkViewModel by viewModels()

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        val uri = uri.toString()

        // An error and an empty result both become FallbackToMap. switchIfEmpty turns the
        // empty-capable stream into the Single this method must return.
        return iterableDeepLinkViewModel.getIterableDeepLinkResult(uri)
            .map { deepLinkString ->
                resolveIterableDeepLinkSuccess(deepLinkString)
            }
            .onErrorReturnItem(DeepLinkResult.FallbackToMap)
            .switchIfEmpty(Single.just(DeepLinkResult.FallbackToMap))
    }

    private fun resolveIterableDeepLinkSuccess(deepLinkPath: String): DeepLinkResult {
        // A null intent from the resolver also falls back to the map.
        val deepLinkIntent = deepLinkUriResolver.getRedfinDeepLinkIntent(this, deepLinkPath)
        return if (deepLinkIntent != null) {
            DeepLinkResult.Success(deepLinkIntent)
        } else {
            DeepLinkResult.FallbackToMap
        }
    }
}
