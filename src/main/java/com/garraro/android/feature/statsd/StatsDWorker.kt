/*
 * Uploads locally stored timing stats and event counters, then deletes the rows the server
 * accepted. createWork runs sendAllStats and then sendAllCounters on the IO scheduler. Stats go
 * out as one JSON-wrapped batch, while each counter is sent and removed on its own. Rows are
 * deleted only after their send completes, so rows from a failed send stay stored for a later run.
 * The companion schedules the worker periodically or once, and both need a connected network.
 */
package com.garraro.android.feature.statsd

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.google.gson.Gson
import com.garraro.android.feature.statsd.models.StatsDCount
import com.garraro.android.feature.statsd.models.StatsDCounterPostWrapper
import com.garraro.android.feature.statsd.models.StatsDPostBody
import com.garraro.android.feature.statsd.models.StatsDPostWrapper
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.StatsDCounterDAO
import com.garraro.android.persistence.room.dao.StatsDDAO
import com.garraro.android.pkg.VersionUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StatsDWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val statsDService: StatsDService,
    private val statsDDAO: StatsDDAO,
    private val statsDCounterDAO: StatsDCounterDAO
) : RxWorker(context, workerParams) {

    private val gson = Gson()
    private val versionUtil = VersionUtil(context)

    override fun createWork(): Single<Result> {
        // sendAllStats swallows its own errors, so a failed stats upload never keeps counters from
        // being sent. Errors that reach here are logged and still fail the Single.
        return sendAllStats().andThen(sendAllCounters())
            .doOnError { Logger.exception(it) }
            .toSingleDefault(Result.success())
            .subscribeOn(Schedulers.io())
    }

    private fun sendAllStats(): Completable {
        return statsDDAO.getAll()
            .flatMapCompletable {
                // Nothing is stored, so no request is made.
                if (it.isNullOrEmpty()) {
                    return@flatMapCompletable Completable.complete()
                }

                val version = versionUtil.getAppVersion()
                // Each entity becomes a one-entry map from eventId to its duration, e.g.
                // startTimeMS 1000 and endTimeMS 1250 give eventId to 250.
                val events = it
                    .map { statEntity ->
                        mapOf(
                            statEntity.eventId to (statEntity.endTimeMS - statEntity.startTimeMS)
                        )
                    }
                val postBody = StatsDPostBody(statsDEvents = events, appVersion = version)
                val postWrapper = StatsDPostWrapper(gson.toJson(postBody))
                // Removal is by each fetched entity's id, so rows added after the fetch are not
                // deleted. The removals run only after sendStats completes, because of andThen.
                val deleteMaybes = Observable.fromIterable(it).flatMapCompletable { statEntity ->
                    statsDDAO.remove(statEntity.id)
                }
                // One request carries the whole batch, so if it fails no stats rows are removed.
                return@flatMapCompletable statsDService.sendStats(postWrapper)
                    .andThen(deleteMaybes)
            }
            .doOnError { Logger.exception(it) }
            .onErrorComplete()
    }

    private fun sendAllCounters(): Completable {
        return statsDCounterDAO.getAll().flatMapCompletable { counterEntities ->
            return@flatMapCompletable if (counterEntities.isNullOrEmpty()) {
                Completable.complete()
            } else {
                val version = versionUtil.getAppVersion()
                // Each entity is paired with its outgoing count so the matching row id is known
                // once that send completes.
                val countPostWrappers = counterEntities.map { counterEntity ->
                    counterEntity to
                        StatsDCount(
                            counterEntity.eventName,
                            appVersion = version
                        )
                }
                // Each counter's row is removed only after its own send completes. The first error
                // ends the stream and is swallowed, and rows whose send did not complete stay
                // stored.
                Observable.fromIterable(countPostWrappers)
                    .flatMapCompletable {
                        statsDService.sendCount(
                            StatsDCounterPostWrapper(
                                statsDCount = it.second
                            )
                        ).andThen(
                            statsDCounterDAO.remove(it.first.id)
                        )
                    }
                    .doOnError { Logger.exception(it) }
                    .onErrorComplete()
            }
        }
    }

    companion object {
        /**
         * Used as the unique name of the periodic work.
         */
        private const val TAG = "Redfin.StatsDWorker"

        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * REPLACE means a repeated call replaces the existing periodic work registered under TAG,
         * running every 15 minutes.
         */
        fun createWorker(context: Context) {
            val workRequest = PeriodicWorkRequest.Builder(
                StatsDWorker::class.java,
                15L,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    TAG,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )
        }

        /**
         * Not unique, so each call enqueues a separate run alongside any periodic one.
         */
        fun createOneOffWorker(context: Context) {
            val workRequest = OneTimeWorkRequest.Builder(StatsDWorker::class.java)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
