package com.garraro.android.repo

import com.garraro.android.iterable.IterableSdkWrapper
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IterableRepository @Inject constructor() {

    /**
     * Resolves [uri] through [IterableSdkWrapper.getAndTrackDeepLink].
     * Emits the resolved url, or completes empty when none is returned,
     * and times out after 10 seconds.
     */
    fun getAndTrackDeepLinkPath(
        uri: String
    ): Maybe<String> {
        // If the callback never fires, timeout ends this Maybe with a TimeoutException error, not
        // empty.
        return Maybe.create<String> { emitter ->
            IterableSdkWrapper.getAndTrackDeepLink(uri) { resolvedUrl ->
                if (resolvedUrl != null) {
                    emitter.onSuccess(resolvedUrl)
                } else {
                    emitter.onComplete()
                }
            }
        }.timeout(10, TimeUnit.SECONDS)
    }
}
