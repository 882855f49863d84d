/*
 * Records timing and counter metrics in Room tables through the DAOs, and creates a StatsDWorker
 * worker when it is constructed. startTracker keeps an in-memory StatsDEvent keyed by event name.
 * A later endTracker or failToTrack call removes that event, stamps the end time and inserts it;
 * failures get an "_error" suffix on the id. Every access to the pending-event map is synchronized
 * on the map itself. Inserts are subscribed on the IO scheduler, so callers do not wait for the
 * database write.
 */
package com.garraro.android.feature.statsd

import android.content.Context

import com.garraro.android.feature.statsd.models.StatsDEvent
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.StatsDCounterDAO
import com.garraro.android.persistence.room.dao.StatsDDAO
import com.garraro.android.persistence.room.entity.StatsDCounterEntity
import com.garraro.android.persistence.room.entity.StatsDEntity
import com.garraro.android.rx.util.ignoreDisposable

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatsDRepo @Inject constructor(
    private val statsDDAO: StatsDDAO,
    private val statsDCounterDAO: StatsDCounterDAO,
    @ApplicationContext private val context: Context
) {

    private companion object {
        const val TAG = "StatsDRepo"
    }

    /**
     * Pending events keyed by event name. Starting the same name again replaces the earlier start,
     * so each name has at most one open trace.
     */
    private val statsDEventMap: MutableMap<String, StatsDEvent> = mutableMapOf()

    init {
        StatsDWorker.createWorker(context)
    }

    fun uploadEventsNow() {
        StatsDWorker.createOneOffWorker(context)
    }

    fun startTracker(statsTracker: StatsTracker, startInstant: Instant = Instant.now()) {
        synchronized(statsDEventMap) {
            Logger.i(TAG, "Starting trace for ${statsTracker.eventName}")
            val newEvent = StatsDEvent(statsTracker.eventName, startInstant)
            statsDEventMap[statsTracker.eventName] = newEvent
        }
    }

    fun endTracker(statsTracker: StatsTracker, endInstant: Instant = Instant.now()) {
        synchronized(statsDEventMap) {
            // No entry means the trace was never started or was already ended. That case only logs
            // a warning and inserts nothing.
            statsDEventMap[statsTracker.eventName]?.let { event ->
                statsDEventMap.remove(statsTracker.eventName)
                val endedEvent = event.copy(
                    endInstant = endInstant
                )
                statsDDAO.insert(endedEvent.toEntity())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy()
                    .ignoreDisposable()
                Logger.i(TAG, "Ending trace for ${statsTracker.eventName} \nTime for trace: ${endedEvent.getTimeDiffMS()}ms")
            } ?: Logger.w(TAG, "Missing start event for ${statsTracker.eventName}")
        }
    }

    fun failToTrack(statsTracker: StatsTracker, endInstant: Instant = Instant.now()) {
        synchronized(statsDEventMap) {
            statsDEventMap[statsTracker.eventName]?.let { event ->
                statsDEventMap.remove(statsTracker.eventName)
                val endedEvent = event.copy(
                    id = event.id + "_error",
                    endInstant = endInstant
                )
                statsDDAO.insert(endedEvent.toEntity())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy()
                    .ignoreDisposable()
                Logger.w(TAG, "Failed to trace ${statsTracker.eventName} \nTime for trace: ${endedEvent.getTimeDiffMS()}ms")
            } ?: Logger.w(TAG, "Missing start event for ${statsTracker.eventName}")
        }
    }

    /**
     * Counters carry no timing and bypass the pending map. Each call inserts one row.
     */
    fun countTracker(eventName: String) {
        statsDCounterDAO.insert(StatsDCounterEntity(0, eventName))
            .subscribeOn(Schedulers.io())
            .subscribeBy()
            .ignoreDisposable()
    }

    /**
     * Also bypasses the pending map. Start and end are stored exactly as given, with no check that
     * end follows start.
     */
    fun trackEvent(name: String, start: Long, end: Long) {
        statsDDAO.insert(StatsDEntity(0, name, start, end))
            .subscribeOn(Schedulers.io())
            .subscribeBy()
            .ignoreDisposable()
    }

    private fun StatsDEvent.toEntity() = StatsDEntity(
        0,
        id,
        startInstant.toEpochMilli(),
        endInstant?.toEpochMilli() ?: -1L
    )
}
