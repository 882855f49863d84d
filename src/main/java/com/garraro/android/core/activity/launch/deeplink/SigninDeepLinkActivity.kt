/*
 * Settles the deep link result inside preLaunchTasks by storing FallbackToBrowser in a subject,
 * then completes at once. getDeepLinkResult hands that stored value to any subscriber.
 */
package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Deep link for sign-in; always falls back to the browser.
 */
@AndroidEntryPoint
class SigninDeepLinkActivity : Hilt_SigninDeepLinkActivity() {

    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    override fun preLaunchTasks(): Completable {
        // Only the first onSuccess counts, so calling preLaunchTasks again does not change the
        // result.
        deeplinkResultSubject.onSuccess(DeepLinkResult.FallbackToBrowser)
        return Completable.complete()
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }
}
