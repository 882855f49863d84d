/*
 * Batches analytics events. Each submitted event goes into a processor that collects events over
 * one-second windows, and each non-empty batch goes first to the repository and then to the
 * analytics use case, along with a flag read from the bouncer. The pipeline is subscribed once, on
 * the IO scheduler, when the singleton is built. After every repository call, whether it succeeds
 * or fails, the batch is logged with each event's latency.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.analytics.RiftEvent
import com.garraro.android.core.analytics.RiftKeys
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.RiftRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RiftUseCase @Inject constructor(
    private val riftRepository: RiftRepository,
    private val analyticsUseCase: AnalyticsUseCase,
    private val bouncer: Bouncer
) {
    private val _riftProcessor = PublishProcessor.create<RiftEvent>()

    /**
     * buffer emits a list at the end of every window even when no events arrived, and the filter
     * drops those empty lists.
     */
    @OpenForTest
    val riftObs: Completable = _riftProcessor.buffer(RIFT_TIME_WINDOW_MS, TimeUnit.MILLISECONDS)
        .filter { events -> events.isNotEmpty() }
        .flatMapCompletable { it ->
            it.let {
                // An error in either step is swallowed so the pipeline keeps running for later
                // batches. If the repository call fails, andThen skips the second send for that
                // batch.
                submitRiftEvents(it).andThen(submitRiftEventsToSQS(it)).onErrorComplete()
            }
        }

    init {
        // The disposable is dropped, so this subscription lasts as long as the singleton.
        riftObs.subscribeOn(Schedulers.io())
            .subscribeBy()
            .ignoreDisposable()
    }

    fun submitRiftEvent(riftEvent: RiftEvent) {
        _riftProcessor.onNext(riftEvent)
    }

    private fun submitRiftEventsToSQS(riftEvents: List<RiftEvent>): Completable {
        // Completable.create defers the send until subscription, so it runs only after the
        // repository call completes.
        return Completable.create { emitter ->
            analyticsUseCase.sendRiftEvents(riftEvents, bouncer.isOn(Feature.RIFT_ANDROID_TO_SQS))
            emitter.onComplete()
        }
    }

    /**
     * doFinally runs after success, error or disposal, so latency is logged in every case.
     */
    private fun submitRiftEvents(riftEvents: List<RiftEvent>): Completable =
        riftRepository.submitRiftEvents(riftEvents)
            .doFinally {
                // log errors but don't stop execution
                try {
                    checkForLatencyOnEvents(riftEvents)
                } catch (t: Throwable) {
                    Logger.d(TAG, "checkForLatencyOnEvents failed: ${t.message}")
                }
            }

    @OpenForTest
    fun checkForLatencyOnEvents(events: List<RiftEvent>) {
        if (events.isEmpty()) return

        val now = Instant.now()
        var detectedHighLatency = false
        val eventLogs = events.map { event ->
            val page: String? = event.parameterMap[RiftKeys.Page.fieldName]
            val section: String? = event.parameterMap[RiftKeys.Section.fieldName]
            val target: String? = event.parameterMap[RiftKeys.Target.fieldName]
            val action: String? = event.parameterMap[RiftKeys.Action.fieldName]
            val timeObject: String? = event.parameterMap[RiftKeys.Time.fieldName]

            // Latency is the current time minus the event's Time value, read as epoch
            // milliseconds. For example, a time of 1,000 with now at 26,000 gives 25,000, which is
            // above the 20,000 limit. A missing time gives -1, and a non-numeric time throws,
            // which the catch in submitRiftEvents handles.
            val latencyMs = timeObject?.let { now.toEpochMilli() - it.toLong() } ?: -1L
            if (latencyMs > MAX_LATENCY_CHECK_MS) {
                detectedHighLatency = true
            }

            "${RiftKeys.Page.fieldName}:$page, " +
                "${RiftKeys.Section.fieldName}:$section, " +
                "${RiftKeys.Target.fieldName}:$target, " +
                "${RiftKeys.Action.fieldName}:$action \n" +
                "    latency = ${latencyMs}ms"
        }

        val eventLogsString = eventLogs.joinToString(
            separator = "\n",
            prefix = "$LOG_DIVIDER \n",
            postfix = "\n$LOG_DIVIDER"
        )

        // One event over the limit is enough to log the whole batch at exception level.
        if (detectedHighLatency) {
            Logger.exception(TAG, eventLogsString)
        } else {
            Logger.d(TAG, eventLogsString)
        }
    }

    companion object {
        private const val LOG_DIVIDER = "------------------------"

        const val TAG = "RiftUseCase"
        const val RIFT_TIME_WINDOW_MS: Long = 1000

        const val MAX_LATENCY_CHECK_MS: Long = 20_000
    }
}
