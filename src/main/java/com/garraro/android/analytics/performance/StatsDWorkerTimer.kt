/*
 * While its lifecycle owner is resumed, runs a coroutine loop that schedules a one-off StatsD
 * worker every five seconds, and cancels that loop on pause.
 */
package com.garraro.android.analytics.performance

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

class StatsDWorkerTimer(
    private val context: Context
) : LifecycleEventObserver {

    companion object {
        private const val BATCH_PERIOD_MS = 5000L
    }

    /**
     * No dispatcher is given, so launches run on the default dispatcher; only the per-resume job
     * is ever cancelled, never the scope.
     */
    private val coroutineScope = CoroutineScope(Job())
    private var workerJob: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.d(
            tag = "StatsDTimer",
            msg = "event: $event"
        )
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Each resume launches a new loop and overwrites workerJob, and the first worker
                // is created only after the first five-second delay.
                workerJob = coroutineScope.launch {
                    while (true) {
                        delay(BATCH_PERIOD_MS)
                        StatsDWorker.createOneOffWorker(context)
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Cancelling interrupts the pending delay, so no worker is scheduled after the
                // pause.
                workerJob?.cancel()
            }
            else -> {}
        }
    }
}
