package com.garraro.android.core.util

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker
import com.garraro.android.core.domain.AdvertisingIdManager
import com.garraro.android.core.domain.AppVersionUseCase
import com.garraro.android.core.model.bouncer.BouncerChanges
import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.model.bouncer.BouncyHouseFeature
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.bouncer.getFeatureColdStartHash
import com.garraro.android.core.model.bouncer.getFeatureById
import com.garraro.android.core.repo.BouncerRepository
import com.garraro.android.logging.Logger
import com.garraro.android.pkg.VersionUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Receivers read the BouncerChanges extra under BOUNCER_CHANGED_DATA; it lists features added to
 * or removed from the data, not value changes.
 */
const val BOUNCER_DATA_CHANGED_ACTION = "Bouncer.BOUNCER_DATA_CHANGED_ACTION"
const val BOUNCER_CHANGED_DATA = "Bouncer.BOUNCER_CHANGED_DATA"

private const val LOG_TAG = "Bouncer"
/**
 * Upper bound in milliseconds that setup waits for the remote update before completing anyway.
 */
private const val REQUEST_DATA_TIMEOUT = 5000L

@Singleton
open class Bouncer @Inject constructor(
    private val application: Application,
    private val bouncerRepository: BouncerRepository,
    private val advertisingIdManager: AdvertisingIdManager,
    private val appVersionUseCase: AppVersionUseCase,
    private val versionUtil: VersionUtil,
    private val dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker
) {

    val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application.baseContext)

    private val _setupCompletable = CompletableSubject.create()
    val setupCompletable: Completable

    private var currentData: BouncerData
    private val currentDataSubject: BehaviorSubject<BouncerData>

    init {
        // This subscription sets isSetupComplete once setup completes; setup() is the only place
        // that completes the subject.
        _setupCompletable
            .doOnComplete { isSetupComplete = true }
            .subscribe()

        // hide() stops callers from casting back to the subject and completing it themselves.
        setupCompletable = _setupCompletable
            .subscribeOn(Schedulers.computation())
            .hide()

        // Seeded from cache, defaults and overrides, so the subject and the getters have a value
        // before any remote fetch.
        currentData = getLocalData()
        currentDataSubject = BehaviorSubject.createDefault(currentData)
    }

    private var isSetupStarted = false

    private var isSetupComplete = false

    /**
     * Setup Bouncer
     */
    open fun setup(): Completable {
        if (!isSetupStarted) {
            isSetupStarted = true // Only start this once
            // The cached update runs once and is shared; the timeout and onErrorComplete make a
            // slow or failed fetch still let setup complete.
            val update = update()
                // call ignoreElement() but not subscribe() yet so listeners
                // of this method receive the results
                .ignoreElement()
                .timeout(REQUEST_DATA_TIMEOUT, TimeUnit.MILLISECONDS)
                .onErrorComplete()
                .cache()

            // Execute an update skipping setupCompletable as we want update to start execution immediately
            update.subscribe()

            // Startup waits for the update, at most 5 seconds, only when the feature hash differs
            // from the stored one.
            if (hasFeatureChanges()) {
                Logger.d(LOG_TAG, "Bouncer feature changes detected, blocking startup for update")
                update.subscribe(_setupCompletable)
            } else {
                // Allowing update to continue and complete in the background
                // If it will complete before startup is complete, local and remote will be merged
                _setupCompletable.onComplete()
            }
        }
        return setupCompletable
    }

    /**
     * Request new data remotely
     */
    fun update(): Maybe<BouncerData> {
        // Called before the fetch, and its result is not used here.
        advertisingIdManager.getUpdatedId()

        val getRemoteDataMaybe = getRemoteData()
            .toMaybe()
            .doOnSuccess {
                // A zero timestamp is what getRemoteData yields when the remote request fails;
                // that result, dynamic cohorts included, is neither cached nor applied.
                if (it.timestamp > 0) {
                    bouncerRepository.cachedData = it
                    // Storing the current hash makes hasFeatureChanges false on later starts until
                    // the hash changes.
                    bouncerRepository.bouncerHash = getFeatureColdStartHash()
                    appVersionUseCase.updateLastSeenVersionCode()
                    updateCurrentData(it)
                    // Runs after updateCurrentData because it reads the flag through isOn, which
                    // uses currentData.
                    updateAndroidLogNetworkErrorsBouncerValue()
                }
            }
            .doOnError { Logger.w(LOG_TAG, "Error retrieving remote Bouncer data", false) }
            // errors are passed down but we also want to consume them so no exception is thrown
            // by RxJava
            .cache()

        // Immediately execute (but don't do anything with result)
        getRemoteDataMaybe.ignoreElement()
            .onErrorComplete()
            .subscribe()

        // cache() lets callers get the same result without starting another request.
        return getRemoteDataMaybe
    }

    private fun updateAndroidLogNetworkErrorsBouncerValue() {
        bouncerRepository.androidLogNetworkErrorsBouncerValue = isOn(Feature.ANDROID_LOG_NETWORK_ERRORS)
    }

    /**
     * Use getVariantForExperiment when you simply need the variant/cohort of a feature.
     * If the feature has not been initialized by BOUNCER, this will return null instead
     * of throwing an exception.
     */
    @JvmOverloads
    open fun getVariantForExperiment(
        feature: Feature,
        requireSetup: Boolean = true
    ): String? = getCurrentData(requireSetup).data[feature.id]
    @JvmOverloads
    open fun getVariantForExperiment(
        id: Int,
        requireSetup: Boolean = true
    ): String? = getCurrentData(requireSetup).data[id]

    private fun setCurrentData(value: BouncerData) {
        // Assigned before onNext because observeFeatureIsOn maps through isOn, which reads this
        // field.
        currentData = value
        currentDataSubject.onNext(value)
    }

    fun observeFeatureIsOn(feature: Feature): Observable<Boolean> =
        currentDataSubject.map { isOn(feature) }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())

    /**
     * Boolean check on whether a feature is on.  If the variant of a feature is required, use
     * getVariantForExperiment.
     */
    @JvmOverloads
    fun isOn(
        feature: Feature,
        requireSetup: Boolean = true,
        sendAutoExpStartEvent: Boolean = false
    ): Boolean {
        // Any non-blank value other than "0" counts as on, "Control" included.
        val result = !isOff(feature, requireSetup)
        // don't expose current variant if the feature is off
        if (result && sendAutoExpStartEvent && feature.isDynamicBouncer) {
            dynamicBouncerExperimentTracker.trackExperimentStart(
                feature = feature,
                cohort = getVariantForExperiment(feature, requireSetup),
                bouncersWithApse = currentData.bouncersWithApse
            )
        }
        return result
    }

    @JvmOverloads
    fun isOff(
        feature: Feature,
        requireSetup: Boolean = true
    ): Boolean {
        val value = getVariantForExperiment(feature, requireSetup)
        // Missing, blank and "0" all mean off.
        return value == null || value.isBlank() || value == "0"
    }

    /**
     * Use a flag where, for example, the variant will be either 'Variant' or 'Control'.  The variants used vary on a
     * case-by-case basis.
     */
    @JvmOverloads
    fun isOnAndOfVariant(
        feature: Feature,
        experimentVariant: String = "Variant",
        requireSetup: Boolean = true,
        sendAutoExpStartEvent: Boolean = false
    ): Boolean {
        val bouncerEnabled = isOn(feature, requireSetup)
        val bouncerVariant = getVariantForExperiment(feature, requireSetup)
        // If delayed change is enabled, get the effective on/variant currently active in this session
        DelayedFeatureHandler.setEffectiveVariantStatus(feature, bouncerEnabled, bouncerVariant)
        val isEffectiveOn = DelayedFeatureHandler.getEffectiveIsOn(feature, bouncerEnabled)
        val effectiveVariant = DelayedFeatureHandler.getEffectiveVariant(feature, bouncerVariant)

        // don't expose current variant if the feature is off
        val isUserInAndOfExperimentVariant =
            isEffectiveOn && effectiveVariant.equals(experimentVariant, ignoreCase = true)

        if (isUserInAndOfExperimentVariant && sendAutoExpStartEvent && feature.isDynamicBouncer) {
            dynamicBouncerExperimentTracker.trackExperimentStart(
                feature = feature,
                cohort = effectiveVariant,
                bouncersWithApse = currentData.bouncersWithApse
            )
        }

        return isUserInAndOfExperimentVariant
    }

    /**
     * Use a flag where one of multiple variants may be active.
     */
    fun isOnAndOfAnyVariant(
        feature: Feature,
        requireSetup: Boolean = true
    ): Boolean {
        val bouncerEnabled = isOn(feature, requireSetup)
        val bouncerVariant = getVariantForExperiment(feature, requireSetup)
        // If delayed change is enabled, get the effective on/variant currently active in this session
        val isEffectiveOn = DelayedFeatureHandler.getEffectiveIsOn(feature, bouncerEnabled)
        val effectiveVariant = DelayedFeatureHandler.getEffectiveVariant(feature, bouncerVariant)

        // Control values never count; a null effective variant is checked as "Variant".
        return isEffectiveOn && feature.variantsList.minus(
            listOf(
                "Control",
                "CONTROL"
            )
        )
            .contains(effectiveVariant ?: "Variant")
    }

    /**
     * Get the currently available, in-memory bouncer values
     * @param requireSetup If false, then return current values even if setup has not completed
     * @return Current BouncerData
     */
    @JvmOverloads
    fun getCurrentData(requireSetup: Boolean = true): BouncerData {
        // Only a warning is logged; the current values are returned either way.
        if (requireSetup && !isSetupComplete) {
            Logger.w(LOG_TAG, "Setup not completed", false)
        }
        return currentData
    }

    fun overrideFlag(id: Int, value: String) {
        bouncerRepository.overrideFlag(id, value)
        // Re-reading local data applies the new override to currentData and broadcasts any on/off
        // change.
        updateCurrentData(getLocalData())
    }

    fun clearOverrides() = bouncerRepository.clearOverrides().also { updateCurrentData(getLocalData()) }

    fun getFlagOverrides() = bouncerRepository.flagOverrides

    fun clearData() {
        bouncerRepository.cachedData = null
        bouncerRepository.clearOverrides()
        // With the cache cleared, getLocalData returns the defaults alone.
        updateCurrentData(getLocalData())
    }

    /**
     * Detect if feature changed between app versions the following way:
     * - This info is generated during build process and it could be one of the following:
     *   - empty if there where no changes
     *   - not empty if changes detected
     * - during app start this info is compared with the stored bouncer hash to determine if changes
     *   between two app versions are detected
     */

    private fun hasFeatureChanges(): Boolean {
        val featureChangesHash = getFeatureColdStartHash()
        // An empty hash means no changes, so startup is not blocked.
        if (featureChangesHash.isEmpty()) {
            return false
        }
        // No stored hash, as after install or clearing data, counts as a change.
        return bouncerRepository.bouncerHash?.let { storedFeatureChangesHash ->
            featureChangesHash != storedFeatureChangesHash
        } ?: true
    }

    private fun updateCurrentData(it: BouncerData) {
        // Captured before setCurrentData replaces the data.
        val oldData = currentData.data
        setCurrentData(applyOverrides(it))

        val newData = currentData.data
        // On and off mean a key appeared or disappeared: old {1, 2} and new {2, 3} give on [3] and
        // off [1]; a value changing from "1" to "0" is not reported.
        val turnedOff = mutableListOf<Feature>()
        val turnedOn = LinkedList<Feature>()

        // Find features that just turned on
        newData.forEach {
            if (!oldData.containsKey(it.key)) {
                addFeatureId(turnedOn, it.key)
            }
        }

        // Find features that just turned off
        oldData.forEach {
            if (!newData.containsKey(it.key)) {
                addFeatureId(turnedOff, it.key)
            }
        }

        // Don't broadcast event if there's nothing to broadcast
        if (turnedOn.isEmpty() && turnedOff.isEmpty()) {
            return
        }

        Logger.d(
            LOG_TAG,
            "${turnedOn.size} Bouncer flags on, ${turnedOff.size} Bouncer flags off"
        )
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(
                Intent(BOUNCER_DATA_CHANGED_ACTION)
                    .putExtra(BOUNCER_CHANGED_DATA, BouncerChanges(turnedOn, turnedOff))
            )
    }

    /**
     * Gather up data from all locally stored sources
     * @return Combined data from all sources
     */
    private fun getLocalData(): BouncerData {
        val cachedData = bouncerRepository.cachedData
        val defaultData = bouncerRepository.defaultData

        // Overrides are applied on top of the cached data or the defaults; getNewest picks between
        // cache and defaults.
        return when (cachedData) {
            null -> applyOverrides(defaultData)
            else -> applyOverrides(getNewest(cachedData, defaultData))
        }
    }

    private fun applyOverrides(bouncerData: BouncerData): BouncerData {
        val combinedData = bouncerData.data.toMutableMap()
        // Overrides replace values with the same id; the timestamp and bouncersWithApse are kept.
        val bouncerOverrides = bouncerRepository.flagOverrides
        // Overwrite bouncer data values with any overrides that exist
        combinedData.putAll(bouncerOverrides)

        return BouncerData(combinedData, bouncerData.timestamp, bouncerData.bouncersWithApse)
    }

    /**
     * Get the newer of two BouncerData instances
     * @param bouncerData1 firstData
     * @param bouncerData2 secondData
     * @return The instance with the latest timestamp
     */
    private fun getNewest(
        bouncerData1: BouncerData,
        bouncerData2: BouncerData
    ): BouncerData = if (bouncerData1.timestamp > bouncerData2.timestamp) bouncerData1 else bouncerData2

    private fun addFeatureId(features: MutableList<Feature>, id: Int) {
        val feature = getFeatureById(id)
        // Ids with no known Feature are left out of the change lists.
        feature?.let { features.add(feature) }
    }

    /**
     * Get remote data from the repository
     * @return A single source with the remote data merged with the dynamic bouncer data
     */
    private fun getRemoteData(): Single<BouncerData> =
        Single.zip(
            // Remote BOUNCER data
            bouncerRepository.remoteData.onErrorReturnItem(
                BouncerData(
                    emptyMap(),
                    0
                )
            ),

            // BOUNCY HOUSE data for only dynamic bouncer flags
            bouncerRepository
                .resolveBouncers(
                    *Feature.entries.filter { it.isDynamicBouncer }.toTypedArray()
                )
                .onErrorReturnItem(emptyList()),

            // Combine together old result and new result into one
            BiFunction<BouncerData, List<BouncyHouseFeature>, BouncerData> { remoteData, dynamicBouncerData ->
                val data = remoteData.data.toMutableMap()

                // Dynamic cohorts replace remote values for the same id; the timestamp still comes
                // from the remote data.
                dynamicBouncerData.forEach { data[it.id] = it.cohort }

                BouncerData(data, remoteData.timestamp, remoteData.bouncersWithApse)
            }
        )
}
