package com.garraro.android.core.repo

import android.content.Context
import com.google.gson.Gson
import com.garraro.android.core.R
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.model.bouncer.BouncyHouseFeature
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.retrofit.ConfigurationService
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO
import com.garraro.android.persistence.room.spao.BouncerSPAO
import io.reactivex.rxjava3.core.Single
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "BouncerRepository"

/**
 * A repository for accessing [BouncerData].
 *
 * This divides between cached and server-returned Bouncer config data.
 */
@Singleton
class BouncerRepository @Inject constructor(
        private val appState: AppState,
        bouncerSPAO: BouncerSPAO,
        private val context: Context,
        private val gson: Gson,
        private val configurationService: ConfigurationService,
        private val androidLogNetworkErrorsBouncerSPAO: AndroidLogNetworkErrorsBouncerSPAO
) {
    /**
     * This is the bouncer hash from the cold start call.
     */
    var bouncerHash: String? by bouncerSPAO::coldStartBouncerHash

    /**
     * This is the android log network errors bouncer value.
     */
    var androidLogNetworkErrorsBouncerValue: Boolean by androidLogNetworkErrorsBouncerSPAO::androidLogNetworkErrorsBouncer

    /**
     * The currently cached Bouncer data, kept in [AppState]
     */
    var cachedData: BouncerData?
        get() = appState.bouncerData
        set(value) {
            // Reads and writes go straight through to AppState, so this repository keeps no copy
            // of the data itself.
            appState.bouncerData = value
        }

    /**
     * Any flag overrides
     */
    val flagOverrides: Map<Int, String>
        get() {
            return appState.overrideBouncers
        }

    /**
     * The Bouncer data read from the raw resource default_bouncer_data, which serves as fallback data. This uses Kotlin lazy delegation to avoid repeated reads.
     */
    val defaultData: BouncerData by lazy {
        // Any failure while opening or parsing the raw resource is caught here rather than thrown
        // to the first reader of defaultData.
        runCatching {
            InputStreamReader(context.resources.openRawResource(R.raw.default_bouncer_data)).use { reader ->
                gson.fromJson(
                        reader,
                        BouncerData::class.java
                )
            }
        }.getOrElse { error: Throwable ->
            // If reading fails, return a `BouncerData` instance with an empty map (not null)
            Logger.exception(LOG_TAG, "Error opening default Bouncer data resource", error)
            // Lazy caches this fallback too, so a failed read is never retried while this
            // repository instance lives.
            BouncerData(emptyMap(), 0L)
        }
    }

    /**
     * A single fetching the latest Bouncer data from the configuration service.
     */
    val remoteData: Single<BouncerData>
        get() = configurationService.getBouncerData()

    /**
     * Overrides the given Bouncer flag with the specified value.
     *
     * @param id    The flag to override
     * @param value The override value
     */
    fun overrideFlag(id: Int, value: String) {
        appState.overrideBouncerFlag(id, value)
    }

    /**
     * Clears all Bouncer flag overrides.
     */
    fun clearOverrides() = appState.clearBouncerOverrides()

    /**
     * Resolves the given features into their Bouncy House feature data.
     */
    fun resolveBouncers(vararg features: Feature): Single<List<BouncyHouseFeature>> {
        // An empty call returns an empty list without contacting the service, so no request is
        // ever sent with an empty name list.
        if (features.isEmpty()) return Single.just(listOf())

        // Feature names are comma-joined into a single query value, so features A and B are sent
        // as "A,B".
        val names = features.joinToString(",") { it.name }
        return configurationService.resolveBouncers(names).map { it.list }
    }
}
