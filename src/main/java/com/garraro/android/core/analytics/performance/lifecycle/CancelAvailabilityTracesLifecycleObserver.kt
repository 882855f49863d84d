/*
 * Cancels every trace held by the injected tracer whenever a lifecycle owner this single shared
 * observer is registered on pauses.
 */
package com.garraro.android.core.analytics.performance.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.analytics.performance.DDTracer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelAvailabilityTracesLifecycleObserver @Inject constructor(
    private val ddTracer: DDTracer
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        ddTracer.cancelAll(true)
    }
}
