/*
 * Keeps the app's mobile config available as a replayed stream, taking it from a Room cache, a
 * network service, or a bundled raw resource. On construction it reads the cached entity. A
 * missing, unreadable or day-old entry triggers a network refresh; otherwise the cached JSON is
 * parsed and pushed. Each successful fetch is written to Room, then pushed to AppState and the
 * subject. A failed fetch falls back to Room, and a missing cache falls back to the bundled
 * default. A web URL change clears the cache before refetching.
 */
package com.garraro.android.mobileConfig

import android.content.Context
import com.google.gson.Gson
import com.garraro.android.R
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.persistence.room.dao.MobileConfigDAO
import com.garraro.android.persistence.room.entity.MobileConfigEntity
import com.garraro.android.repo.RedfinUrlRepository
import com.garraro.android.rx.util.ignoreDisposable
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.InputStreamReader
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileConfigRepository
@Inject
constructor(
    private val mobileConfigService: MobileConfigService,
    private val mobileConfigDAO: MobileConfigDAO,
    internal val gson: Gson,
    private val appState: AppState,
    private val redfinUrlRepository: RedfinUrlRepository,
    @ApplicationContext context: Context
) {
    // Replays the latest config to new subscribers; until the first push, subscribers simply wait.
    private val _mobileConfigSubject = BehaviorSubject.create<MobileConfigV2>()
    val mobileConfigObservable: Observable<MobileConfigV2> =
        _mobileConfigSubject
            .subscribeOn(Schedulers.computation())

    // Bundled default config, used when no valid cached config exists
    private val localMobileConfig: MobileConfigV2 by lazy {
        context.resources.openRawResource(R.raw.default_mobile_config).use {
            gson.fromJson(InputStreamReader(it), MobileConfigV2::class.java)
        }
    }

    // firstOrError takes the replayed value, so this resolves at once after any push and otherwise
    // waits for the first one.
    val currentMobileConfig: Single<MobileConfigV2>
        get() {
            return mobileConfigObservable.firstOrError()
        }

    init {
        getMobileConfigFromRoom()
            .flatMapCompletable {
                when {
                    // There was no config or some error then just refresh
                    it.id == INVALID_CONFIG -> refreshMobileConfig().ignoreElement()
                    // config is too old so refresh
                    Instant.ofEpochMilli(it.timestamp) < Instant.now().minus(1, ChronoUnit.DAYS) ->
                        refreshMobileConfig().ignoreElement()
                    // we found a config in room and it wasn't too old so just use that
                    else -> {
                        pushMobileConfig(it.toMobileConfig())
                        Completable.complete()
                    }
                }
            }
            .subscribeBy(onError = Logger::exception)
            .ignoreDisposable()

        // concatMapCompletable handles URL changes one at a time. Clearing first means a failed
        // refetch falls back to the bundled default rather than a config cached for the old URL.
        redfinUrlRepository.webUrlChangeObservable
            .concatMapCompletable {
                clearConfigs()
                    .andThen(refreshMobileConfig().ignoreElement())
            }
            .subscribeBy(onError = Logger::exception)
            .ignoreDisposable()
    }

    // A 15-second timeout counts as failure. Caching sits before the error fallback, so only
    // network results are stored. The final push covers both fetched and fallback configs.
    fun refreshMobileConfig(): Single<MobileConfigV2> {
        return mobileConfigService.getMobileConfig()
            .timeout(15, TimeUnit.SECONDS)
            .doOnSuccess { cacheConfig(it) }
            .doOnError { Logger.exception(it) }
            .onErrorResumeNext { getMobileConfigFromRoom().map { m -> m.toMobileConfig() } }
            .doOnSuccess { pushMobileConfig(it) }
    }

    // Applies a config directly, with no network call.
    fun updateMobileConfig(mobileConfigV2: MobileConfigV2) {
        cacheConfig(mobileConfigV2)
        pushMobileConfig(mobileConfigV2)
    }

    // AppState is updated before the subject emits, so subscribers already see AppState in its new
    // state.
    private fun pushMobileConfig(mobileConfigV2: MobileConfigV2) {
        appState.setFields(mobileConfigV2 as DiffBasedMobileConfig)
        _mobileConfigSubject.onNext(mobileConfigV2)
    }

    private fun clearConfigs(): Completable = mobileConfigDAO.clear().subscribeOn(Schedulers.io())

    // Fire-and-forget write on the io scheduler; callers never wait for it, and failures are only
    // logged.
    private fun cacheConfig(mobileConfigV2: MobileConfigV2) {
        mobileConfigDAO.insert(mobileConfigV2.toMobileConfigEntity())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Logger.exception(it) })
            .ignoreDisposable()
    }

    // Both an empty result and any error, including the 10-second timeout, become the sentinel
    // entity, so this Single does not error.
    private fun getMobileConfigFromRoom(): Single<MobileConfigEntity> {
        val invalidConfig = MobileConfigEntity(INVALID_CONFIG, "")

        return mobileConfigDAO.getMobileConfig()
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .defaultIfEmpty(invalidConfig).onErrorReturn { invalidConfig }
    }

    companion object {
        const val INVALID_CONFIG = "invalid_config"
    }

    // The sentinel id maps to the bundled default, so callers of this need no separate empty case.
    internal fun MobileConfigEntity.toMobileConfig(): MobileConfigV2 {
        return if (this.id == INVALID_CONFIG) {
            localMobileConfig
        } else {
            gson.fromJson(this.jsonString, MobileConfigV2::class.java)
        }
    }

    private fun MobileConfigV2.toMobileConfigEntity(): MobileConfigEntity {
        val jsonString = gson.toJson(this)
        // This timestamp is what the one-day staleness check in init compares against.
        val now = Instant.now().toEpochMilli()
        return MobileConfigEntity(jsonString = jsonString, timestamp = now)
    }
}
