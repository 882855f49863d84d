/*
 * While an observed lifecycle is resumed, a coroutine loop requests a one-off StatsD worker every
 * five seconds. On pause, the loop is cancelled. The job field is what links the launch on resume
 * to the cancel on pause, so the observer only works once it is added to a lifecycle.
 */
package com.garraro.android.core.analytics.performance

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.feature.statsd.StatsDWorker
import com.garraro.android.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StatsDWorkerTimer(private val context: Context) : LifecycleEventObserver {
    companion object {
        /**
         * The first worker request comes one full period after resume, not at once.
         */
        private const val BATCH_PERIOD_MS = 5000L
    }

    private var workerJob: Job? = null
    /**
     * No dispatcher is given, so the loop runs on the default dispatcher. The scope itself is
     * never cancelled here, only its child jobs.
     */
    private val coroutineScope = CoroutineScope(Job())

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.d("StatsDTimer", "event: $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                workerJob = coroutineScope.launch {
                    while (true) {
                        delay(BATCH_PERIOD_MS)
                        StatsDWorker.createOneOffWorker(context)
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // The null check covers a pause that arrives before any resume, when no job exists
                // yet.
                workerJob?.cancel()
            }
            else -> {}
        }
    }
}
