package com.garraro.android.util

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.domain.AdvertisingIdManager
import com.garraro.android.domain.AppVersionUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.BouncerChanges
import com.garraro.android.model.bouncer.BouncerData
import com.garraro.android.model.bouncer.BouncyHouseFeature
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.bouncer.getFeatureById
import com.garraro.android.model.bouncer.getFeatureColdStartHash
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.repo.BouncerRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tag passed to every Logger call in this class.
 */
private const val LOG_TAG = "Bouncer"
/**
 * Milliseconds that setup waits for remote data before completing anyway; 5_000 is five seconds.
 */
private const val REQUEST_DATA_TIMEOUT = 5_000L
/**
 * Local broadcast action sent when flags are switched on or off; the extra under
 * BOUNCER_CHANGED_DATA carries a BouncerChanges.
 */
const val BOUNCER_DATA_CHANGED_ACTION = "Bouncer.BOUNCER_DATA_CHANGED_ACTION"
const val BOUNCER_CHANGED_DATA = "Bouncer.BOUNCER_CHANGED_DATA"

/**
 * The Bouncer class has several jobs:
 *  1. Manage access for experiments by restricting features based on some distribution
 *  2. Manage distribution of new features/bug fixes over time to the population
 *  3. Provide a centralized solution for local, debug, and remote feature switching
 *
 * Feature enable/disabling is given via a BouncerData object, which is composed of:
 *  1. Default data shipped with the app
 *  2. Remote data persisted as BouncerData object
 *  3. Flag overrides
 *
 * BouncerData is composed with a newest-wins strategy between cached and default data,
 * and any overrides are then applied on top.
 *
 * Bouncer attempts to initialize itself asynchronously with remote data wherever it's used.
 *
 * If Bouncer finishes before any other operation that needs to use Bouncer, it will deliver
 * the new data and be on the up and up.
 *
 * If Bouncer doesn't finish before we're ready to do something, Bouncer will pick up with
 * local data and then apply the remote data as it becomes available. When flags change,
 * a local broadcast is sent; anything that doesn't listen for it will need to redraw to
 * pick up the new Bouncer data.
 *
 * An example of how to chain an action on top of Bouncer initialization:
 * ```
 * bouncer.setup(statsDTimer)
 *      .andThen(bouncer.update(statsDTimer))
 *      .subscribe {
 *          launchPinLocationActivity() // the next event
 *      }
 * ```
 */
@Singleton
open class Bouncer @Inject constructor(
    private val application: Application,
    private val bouncerRepository: BouncerRepository,
    private val advertisingIdManager: AdvertisingIdManager,
    private val appVersionUseCase: AppVersionUseCase,
    private val versionUtil: VersionUtil
) {
    /**
     * Completes exactly once, either right away or after the first update finishes, times out or
     * fails.
     */
    private val _setupCompletable: CompletableSubject = CompletableSubject.create()
    private val currentDataSubject: BehaviorSubject<BouncerData>
    private var currentData: BouncerData
    private var isSetupComplete = false
    val setupCompletable: Completable
    private var isSetupStarted = false

    init {
        // This subscription is what flips isSetupComplete; getCurrentData only logs while it is
        // false and never blocks.
        _setupCompletable.doOnComplete {
            isSetupComplete = true
        } .subscribe()
        // expose _setupCompletable read-only
        setupCompletable = _setupCompletable
            .subscribeOn(Schedulers.computation())
            .hide()
        // Seeded from local data so reads before any remote call still get a full BouncerData, and
        // the subject replays it to new observers.
        currentData = getLocalData()
        currentDataSubject = BehaviorSubject.createDefault(currentData)
    }

    /**
     * Field and subject are set together so observeFeatureIsOn sees every assignment.
     */
    private fun setCurrentData(value: BouncerData) {
        currentData = value
        currentDataSubject.onNext(value)
    }

    val flagOverrides: Map<Int, String>
        get() = bouncerRepository.getFlagOverrides()

    /**
     * Only the first call starts an update; every later call returns the same completable.
     */
    open fun setup(statsD: StatsDTiming): Completable {
        // instead of subscribing to a potential update twice, have the initial setup call execute
        // and then if the local data is out of date, complete setup once the update call finishes.
        if (!isSetupStarted) {
            isSetupStarted = true
            // cache() lets both subscriptions below share one request; timeout plus
            // onErrorComplete makes setup complete within five seconds even if the request hangs
            // or fails.
            val update = update(statsD)
                .ignoreElement()
                .timeout(REQUEST_DATA_TIMEOUT, TimeUnit.MILLISECONDS)
                .onErrorComplete()
                .cache()

            // don't hold up the setup chain unless data is out of date
            update.subscribe()
            // Setup waits only after an app upgrade, a changed feature hash or with no cached
            // data; otherwise it completes now while the update keeps running.
            if (versionUtil.getAppVersionCode() > appVersionUseCase.getLastSeenVersionCode()
                || hasFeatureChanges()
                || bouncerRepository.getCachedData() == null
            ) {
                Logger.d(LOG_TAG, "Bouncer data out of date")
                update.subscribe(_setupCompletable)
            } else {
                _setupCompletable.onComplete()
            }
        }
        return setupCompletable
    }

    fun update(statsD: StatsDTiming): Maybe<BouncerData> {
        // If the id source completes empty, no request is made and nothing is stored or changed.
        val updateCall = advertisingIdManager.getCachedAndUpdatedId()
            .flatMapSingle { getRemoteData() }
            .doOnSuccess { remoteData: BouncerData ->
                bouncerRepository.setCachedData(remoteData)
                // Storing the hash and version code alongside the data lets the next setup skip
                // waiting for the network.
                val hash = getFeatureColdStartHash()
                bouncerRepository.setBouncerHash(hash)
                appVersionUseCase.updateLastSeenVersionCode()
                updateCurrentData(remoteData)
            }
            .doOnError {
                Logger.w(LOG_TAG, "Error retrieving remote Bouncer data", false)
            }
            .cache()
        // Subscribed here so the request runs even if the caller ignores the result; errors are
        // swallowed only for this subscription, and the returned Maybe still signals them.
        updateCall
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
        return updateCall
    }

    /**
     * Returns the (string) variant status for the Feature.
     *
     * When you want to know if you're on or off use the `isOn` or `isOff` methods.
     * For experiments the value will be a variant name (e.g. variantA) and otherwise
     * the value will be a numeric string e.g. "1" for on and "0" for off.
     *
     * If the Bouncer is not setup, the current local data is used.
     */
    @JvmOverloads
    open fun getVariantForExperiment(feature: Feature, requireSetup: Boolean = true): String? {
        // currentData already has overrides merged in.
        return getCurrentData(requireSetup).data[feature.id]
    }

    /**
     * Returns the (string) variant status based on id, ensure its a feature id
     * when using this method.
     */
    @JvmOverloads
    open fun getVariantForExperiment(featureId: Int, requireSetup: Boolean = true): String? {
        return getCurrentData(requireSetup).data[featureId]
    }

    fun observeFeatureIsOn(feature: Feature): Observable<Boolean> {
        // The emitted value is ignored; isOn reads currentData, which setCurrentData assigns
        // before emitting. distinctUntilChanged emits only when the result flips.
        return currentDataSubject
            .map {
                isOn(feature)
            }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Just calls `isOff` inverted.
     */
    @JvmOverloads
    fun isOn(feature: Feature, requireSetup: Boolean = true): Boolean {
        return !isOff(feature, requireSetup)
    }

    /**
     * Returns true when the experiment variant is null, blank or "0",
     * false for any other value.
     */
    @JvmOverloads
    fun isOff(feature: Feature, requireSetup: Boolean = true): Boolean {
        val variant = getVariantForExperiment(feature, requireSetup)
        // null, "", "  " and "0" are off; "1", "variantA" and even "false" are on.
        return variant == null || variant.isBlank() || variant == "0"
    }

    /**
     * Returns true if a feature variant for an experiment is on and matches a
     * particular variant,
     *
     * @param feature the Bouncer feature
     * @param experimentVariant defaults to the "Variant" text which is used by convention
     *
     * @returns true only when the value of the feature variant matches the experiment variant,
     * otherwise false
     */
    @JvmOverloads
    fun isOnAndOfVariant(
        feature: Feature,
        experimentVariant: String = "Variant",
        requireSetup: Boolean = true
    ): Boolean {
        if (!isOn(feature, requireSetup)) {
            return false
        }
        val variant = getVariantForExperiment(feature, requireSetup)
        // Case-insensitive, so "variant" matches the default "Variant".
        return (variant != null && variant.equals(experimentVariant, ignoreCase = true))
    }

    @JvmOverloads
    fun getCurrentData(requireSetup: Boolean = true): BouncerData {
        if (requireSetup && !isSetupComplete) {
            Logger.w(LOG_TAG, "Setup not completed", false)
        }
        return currentData
    }

    fun overrideFlag(id: Int, value: String) {
        bouncerRepository.overrideFlag(id, value)
        // Recomputing from local data means an override adding a new id triggers a change
        // broadcast.
        updateCurrentData(getLocalData())
    }

    fun clearOverrides() {
        bouncerRepository.clearOverrides()
        updateCurrentData(getLocalData())
    }

    fun clearData() {
        bouncerRepository.setCachedData(null)
        bouncerRepository.clearOverrides()
        updateCurrentData(getLocalData())
    }

    private fun hasFeatureChanges(): Boolean {
        val bouncerHash = bouncerRepository.getBouncerHash()

        // Always return true if there is no feature hash yet.
        return bouncerHash == null || getFeatureColdStartHash() != bouncerRepository.getBouncerHash()
    }

    /**
     * Only ids added or removed count; a changed value under an existing id sends no broadcast.
     * Ids with no matching Feature are dropped from both lists.
     */
    private fun updateCurrentData(newData: BouncerData) {
        val old = currentData.data
        setCurrentData(applyOverrides(newData))
        val new = currentData.data
        val on: MutableList<Feature> = LinkedList()
        val off: MutableList<Feature> = ArrayList()
        for (key in new.keys) {
            if (!old.containsKey(key)) {
                addFeatureId(on, key)
            }
        }
        for (key in old.keys) {
            if (!new.containsKey(key)) {
                addFeatureId(off, key)
            }
        }
        if (on.isNotEmpty() || off.isNotEmpty()) {

            Logger.d(LOG_TAG, "${on.size} Bouncer flags on, ${off.size} Bouncer flags off")
            val localBroadcastManager = LocalBroadcastManager.getInstance(application)
            localBroadcastManager.sendBroadcast(
                    Intent(BOUNCER_DATA_CHANGED_ACTION)
                .putExtra(
                    BOUNCER_CHANGED_DATA,
                    BouncerChanges(on, off)
                )
            )
        }
    }

    private fun getLocalData(): BouncerData {
        // Without cached data, the default data is used as the base
        val cached = bouncerRepository.getCachedData()
        val defaultData = bouncerRepository.getDefaultData()
        return if (cached != null) {
            // Cached data wins only with a strictly greater timestamp; on a tie the default data
            // is used.
            applyOverrides(getNewest(cached, defaultData))
        } else {
            applyOverrides(defaultData)
        }
    }

    private fun applyOverrides(bouncerData: BouncerData): BouncerData {
        // Overrides replace values with the same id. The original timestamp is kept.
        val bouncerOverrides = bouncerData.data.toMutableMap()
        val overrides = bouncerRepository.getFlagOverrides()
        bouncerOverrides.putAll(overrides)
        return BouncerData(bouncerOverrides, bouncerData.timestamp)
    }

    private fun getNewest(bouncerData1: BouncerData, bouncerData2: BouncerData): BouncerData {
        return if (bouncerData1.timestamp > bouncerData2.timestamp) bouncerData1 else bouncerData2
    }

    private fun addFeatureId(list: MutableList<Feature>, id: Int) {
        getFeatureById(id)?.let { list.add(it) }
    }

    private fun getRemoteData(): Single<BouncerData> {
        // Only features marked isDynamicBouncer are resolved separately; their cohorts replace
        // remote values under the same id, and a failure in either source fails the zip.
        val bouncyHouseFeatures = Feature.values().filter { feature ->
            feature.isDynamicBouncer
        }
        return Single.zip(
            bouncerRepository.getRemoteData(),
            bouncerRepository.resolveBouncers(*bouncyHouseFeatures.toTypedArray()),
            { remote: BouncerData, dynamicBouncerData: List<BouncyHouseFeature> ->
                val data: MutableMap<Int, String> = remote.data.toMutableMap()
                for (bouncyHouseFeature in dynamicBouncerData) {
                        data[bouncyHouseFeature.id] = bouncyHouseFeature.cohort
                }
                BouncerData(data, remote.timestamp)
            }
        )
    }
}
