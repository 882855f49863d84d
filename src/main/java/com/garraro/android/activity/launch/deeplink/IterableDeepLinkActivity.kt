/*
 * Resolves a link through the view model into a path, then into an in-app intent; an error, an
 * empty result or a path with no matching intent all yield FallbackToMap.
 */
package com.garraro.android.activity.launch.deeplink

import androidx.activity.viewModels
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.viewmodel.IterableDeepLinkViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class IterableDeepLinkActivity : BaseDeepLinkActivity() {

    private val iterableDeepLinkViewModel: IterableDeepLinkViewModel by viewModels()

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return iterableDeepLinkViewModel.getIterableDeepLinkResult(uri.toString())
            .map { url -> resolveIterableDeepLinkSuccess(url) }
            .onErrorReturnItem(DeepLinkResult.FallbackToMap)
            .switchIfEmpty(Single.just(DeepLinkResult.FallbackToMap))
    }

    /**
     * Returns Success only when the resolver builds an intent for the path; a null intent falls
     * back to the map.
     */
    private fun resolveIterableDeepLinkSuccess(deepLinkPath: String): DeepLinkResult {
        val intent = deepLinkUriResolver.getRedfinDeepLinkIntent(this, deepLinkPath)

        return intent?.let { DeepLinkResult.Success(it) } ?: DeepLinkResult.FallbackToMap
    }
}
