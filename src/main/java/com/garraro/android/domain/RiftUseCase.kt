/*
 * Collects analytics events from any caller and groups them into one-second batches. Each
 * non-empty batch goes first to RiftRepository and then to AnalyticsUseCase along with the
 * RIFT_ANDROID_TO_SQS flag state. The pipeline is subscribed once on the io scheduler when the
 * singleton is built and runs for its whole life. When the repository call ends, each event's age
 * is logged, and the log is raised to an exception if any event is older than 20 seconds.
 */
package com.garraro.android.domain

import com.garraro.android.analytics.RiftEvent
import com.garraro.android.analytics.RiftKeys
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.RiftRepository
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.util.Bouncer
import com.garraro.android.util.OpenForTest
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
    companion object {
        const val TAG = "RiftUseCase"
        private const val LOG_DIVIDER = "------------------------"
        const val RIFT_TIME_WINDOW_MS = 1000L
        const val MAX_LATENCY_CHECK_MS = 20000L
    }

    /**
     * Has no replay, so an event is only batched if it arrives while the pipeline is subscribed.
     */
    private val _riftProcessor: PublishProcessor<RiftEvent> = PublishProcessor.create<RiftEvent>()

    // Batches events over the time window and submits each non-empty batch, swallowing errors.
    @OpenForTest
    val riftObs: Completable = _riftProcessor.buffer(RIFT_TIME_WINDOW_MS, TimeUnit.MILLISECONDS)
        .filter { it.isNotEmpty() }
        .flatMapCompletable { riftEvents ->
            submitRiftEvents(riftEvents = riftEvents)
                .andThen(submitRiftEventsToSQS(riftEvents = riftEvents))
                .onErrorComplete()
        }

    fun submitRiftEvent(riftEvent: RiftEvent) {
        _riftProcessor.onNext(riftEvent)
    }

    /**
     * Must follow the riftObs initializer, because Kotlin runs property initializers and init
     * blocks in source order.
     */
    init {
        riftObs.subscribeOn(Schedulers.io()).subscribeBy().ignoreDisposable()
    }

    /**
     * If the repository submission fails, andThen skips this step, and onErrorComplete then drops
     * that batch alone so the outer stream keeps running.
     */
    private fun submitRiftEventsToSQS(riftEvents: List<RiftEvent>): Completable =
        Completable.create {
            analyticsUseCase.sendRiftEvents(riftEvents, bouncer.isOn(Feature.RIFT_ANDROID_TO_SQS))
            it.onComplete()
        }

    private fun submitRiftEvents(riftEvents: List<RiftEvent>): Completable =
        riftRepository.submitRiftEvents(riftEvents = riftEvents)
            .doFinally { checkForLatencyOnEvents(riftEvents) }

    @OpenForTest
    fun checkForLatencyOnEvents(events: List<RiftEvent>) {
        if (events.isEmpty()) return
        val now = Instant.now()
        var isLatent = false
        val latencyLog = events.map { event ->
            val map = event.parameterMap
            val page = map[RiftKeys.Page.fieldName]
            val section = map[RiftKeys.Section.fieldName]
            val target = map[RiftKeys.Target.fieldName]
            val action = map[RiftKeys.Action.fieldName]
            val ms = map[RiftKeys.Time.fieldName]
            // Time holds epoch milliseconds, so with now at 1000025000 and Time at 1000000000 the
            // latency is 25000 ms, which is over 20000. A missing Time gives -1 and is never
            // counted as latent.
            val latency = if (ms != null) now.toEpochMilli() - ms.toLong() else -1L

            if (latency > MAX_LATENCY_CHECK_MS) isLatent = true
            "${RiftKeys.Page.fieldName}:$page, ${RiftKeys.Section.fieldName}:$section, ${RiftKeys.Target.fieldName}:$target, ${RiftKeys.Action.fieldName}:$action \n    latency = ${latency}ms"
        }.joinToString(
            separator = "\n", prefix = "$LOG_DIVIDER \n", postfix = "\n$LOG_DIVIDER"
        )
        // A single latent event raises the whole batch's log to exception level.
        if (isLatent) Logger.exception(TAG, latencyLog) else Logger.d(TAG, latencyLog)
    }
}
