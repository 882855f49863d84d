/*
 * Fails the backend login Completable with an error that names the response code, or "unknown"
 * when no code was set.
 */
package com.garraro.android.util

import com.garraro.android.task.RequestResponseCallback
import io.reactivex.rxjava3.core.CompletableEmitter

internal class RedfinFacebookLoginCallback(private val emitter: CompletableEmitter): RequestResponseCallback() {
    override fun run() {
        emitter.onError(RuntimeException("Redfin FB auth login failed. Reason: ${responseCode?.toString() ?: "unknown" }"))
    }
}
