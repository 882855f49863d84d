/*
 * Keeps the mobile config available as a replaying stream, backed by a network service, a Room
 * cache and a bundled raw-resource default. At construction it reads the cache and publishes the
 * cached config, or fetches a fresh one if none is cached or the cached one is more than a day
 * old. Each web-URL change clears the cache and fetches again. Every published config goes through
 * pushMobileConfig, which updates AppState before emitting, while cacheConfig writes fetched
 * configs to Room in the background.
 */
package com.garraro.android.core.mobileConfig

import android.content.Context
import com.google.gson.Gson
import com.garraro.android.core.R
import com.garraro.android.core.model.AppState
import com.garraro.android.core.repo.RedfinUrlRepository
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.MobileConfigDAO
import com.garraro.android.persistence.room.entity.MobileConfigEntity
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
class MobileConfigRepository @Inject constructor(
    private val mobileConfigService: MobileConfigService,
    private val mobileConfigDAO: MobileConfigDAO,
    private val gson: Gson,
    private val appState: AppState,
    private val redfinUrlRepository: RedfinUrlRepository,
    @ApplicationContext context: Context
) {

    /**
     * Starts with no value, so getCurrentMobileConfig waits for the first push; later subscribers
     * immediately get the latest config.
     */
    private val _mobileConfigSubject: BehaviorSubject<MobileConfigV2> = BehaviorSubject.create()

    /**
     * Delivered on the computation scheduler by observeOn: with subscribeOn, firstOrError's dispose could race the
     * subscription and interrupt the thread that runs the downstream work (a home card's data then failed to load).
     */
    val mobileConfigObservable: Observable<MobileConfigV2> = _mobileConfigSubject.observeOn(Schedulers.computation())

    /**
     * Parsed only on first use, which happens only when the cache yields the invalid sentinel; the
     * resource stream is closed after parsing.
     */
    private val localMobileConfig by lazy {
        context.resources.openRawResource(R.raw.default_mobile_config).use { inputStream ->
            gson.fromJson(InputStreamReader(inputStream), MobileConfigV2::class.java)
        }
    }

    init {
        // Startup check: a cached entry stamped 25 hours ago is before now minus one day, so it is
        // refreshed, while one stamped 2 hours ago is published as is.
        ignoreDisposable(
            getMobileConfigFromRoom()
                .flatMapCompletable { entity ->
                    when {
                        // no config
                        entity.id == INVALID_CONFIG -> refreshMobileConfig().ignoreElement()
                        // config is stale
                        Instant.ofEpochMilli(entity.timestamp).isBefore(Instant.now().minus(1, ChronoUnit.DAYS)) -> {
                            refreshMobileConfig().ignoreElement()
                        }
                        // use cached config
                        else -> {
                            pushMobileConfig(entity.toMobileConfig())
                            Completable.complete()
                        }
                    }
                }
                .subscribeBy(
                    onError = Logger::exception
                )
        )

        ignoreDisposable(
            redfinUrlRepository.webUrlChangeObservable
                .concatMapCompletable {
                    // concatMap handles URL changes one at a time, so the clear and refetch for
                    // one change finish before the next change's clear starts.
                    clearConfigs()
                        .andThen(refreshMobileConfig().ignoreElement())
                }
                .subscribeBy(
                    onError = Logger::exception
                )
        )
    }

    fun getCurrentMobileConfig(): Single<MobileConfigV2> = mobileConfigObservable.firstOrError()

    fun refreshMobileConfig(): Single<MobileConfigV2> = mobileConfigService
        .getMobileConfig()
        .timeout(15, TimeUnit.SECONDS)
        .doOnSuccess { cacheConfig(it) }
        .doOnError { Logger.exception(it) }
        .onErrorResumeNext { getMobileConfigFromRoom().map { it.toMobileConfig() } }
        .doOnSuccess { pushMobileConfig(it) }

    /**
     * Caches and publishes a config supplied by the caller, without contacting the service.
     */
    fun updateMobileConfig(mobileConfigV2: MobileConfigV2) {
        cacheConfig(mobileConfigV2)
        pushMobileConfig(mobileConfigV2)
    }

    private fun pushMobileConfig(mobileConfigV2: MobileConfigV2) {
        appState.setFields(mobileConfigV2)
        _mobileConfigSubject.onNext(mobileConfigV2)
    }

    private fun clearConfigs(): Completable = mobileConfigDAO.clear().subscribeOn(Schedulers.io())

    /**
     * Fire-and-forget: the insert runs on the io scheduler, callers do not wait for it, and
     * failures are only logged.
     */
    private fun cacheConfig(mobileConfigV2: MobileConfigV2) {
        ignoreDisposable(
            mobileConfigDAO
                .insert(mobileConfigV2.toMobileConfigEntity())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = Logger::exception
                )
        )
    }

    /**
     * Never fails or completes empty: a missing row, a DAO error and a 10-second timeout all yield
     * the invalid sentinel entity.
     */
    private fun getMobileConfigFromRoom(): Single<MobileConfigEntity> {
        val invalidMobileConfig = MobileConfigEntity(INVALID_CONFIG, "")
        return mobileConfigDAO.getMobileConfig()
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .defaultIfEmpty(invalidMobileConfig)
            .onErrorReturn { invalidMobileConfig }
    }

    /**
     * The sentinel has no usable JSON, so it maps to the bundled default rather than being parsed.
     */
    private fun MobileConfigEntity.toMobileConfig(): MobileConfigV2 = when (this.id) {
        INVALID_CONFIG -> localMobileConfig
        else -> gson.fromJson(this.jsonString, MobileConfigV2::class.java)
    }

    /**
     * Stamps the current time, which the startup staleness check compares against.
     */
    private fun MobileConfigV2.toMobileConfigEntity(): MobileConfigEntity = MobileConfigEntity(
        jsonString = gson.toJson(this),
        timestamp = Instant.now().toEpochMilli()
    )

    companion object {
        // Sentinel id marking "no cached config"; toMobileConfig and the startup check both branch
        // on it.
        const val INVALID_CONFIG = "invalid_config"
    }
}
