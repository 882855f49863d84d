/*
 * Wraps the Iterable SDK's callback-based deep link lookup in a Maybe. The Maybe emits the path
 * when one is returned, completes empty on null, and fails with a timeout if the callback takes
 * longer than ten seconds.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.iterable.IterableSdkWrapper

import io.reactivex.rxjava3.core.Maybe

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IterableRepository @Inject constructor() {

    fun getAndTrackDeepLinkPath(uri: String): Maybe<String> {
        return Maybe.create { emitter ->
            IterableSdkWrapper.getAndTrackDeepLink(uri) { deepLinkPath ->
                if (deepLinkPath != null) {
                    emitter.onSuccess(deepLinkPath)
                } else {
                    emitter.onComplete()
                }
            }
        }.timeout(10, TimeUnit.SECONDS)
    }
}
