/*
 * Holds feature-flag data: a bundled default parsed from a raw JSON resource, the current copy
 * kept in AppState, local per-flag overrides, and remote fetch and resolve calls. Apart from the
 * lazy default, the repository keeps nothing itself; cached data, overrides and the cold-start
 * hash are read from and written to AppState or BouncerSPAO.
 */
package com.garraro.android.repo

import android.content.Context
import com.google.gson.Gson
import com.garraro.android.R
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.model.bouncer.BouncerData
import com.garraro.android.model.bouncer.BouncyHouseFeature
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.retrofit.ConfigurationService
import com.garraro.android.persistence.room.spao.BouncerSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Single
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG: String = "BouncerRepository"

@Singleton
class BouncerRepository @Inject constructor(
    private val appState: AppState,
    bouncerSPAO: BouncerSPAO,
    private val context: Context,
    private val gson: Gson,
    private val configurationService: ConfigurationService
) {
    /**
     * Delegating to the SPAO property reference means each get and set goes straight through to
     * coldStartBouncerHash.
     */
    var bouncerHash: String? by bouncerSPAO::coldStartBouncerHash

    /**
     * Parsed once, on first access; any failure, such as a missing resource or bad JSON, is logged
     * and replaced by an empty map with 0L.
     */
    val defaultData: BouncerData by lazy {
        try {
            InputStreamReader(context.resources.openRawResource(R.raw.default_bouncer_data)).use { reader ->
                gson.fromJson(reader, BouncerData::class.java)
            }
        } catch (error: Throwable) {
            Logger.exception(LOG_TAG, "Error opening default Bouncer data resource", error)
            BouncerData(emptyMap(), 0L)
        }
    }

    var cachedData: BouncerData
        get() = appState.bouncerData
        set(value) { appState.bouncerData = value }

    val flagOverrides: Map<Int, String> get() = appState.overrideBouncers

    fun overrideFlag(id: Int, value: String) {
        appState.overrideBouncerFlag(id, value)
    }

    fun clearOverrides() {
        appState.clearBouncerOverrides()
    }

    fun getRemoteData(): Single<BouncerData> {
        return configurationService.getBouncerData()
    }

    /**
     * Feature names are joined with commas, e.g. features A and B become "A,B", and only the
     * response's list is emitted.
     */
    fun resolveBouncers(vararg features: Feature): Single<List<BouncyHouseFeature>> =
        features.joinToString(separator = ",", transform = Feature::name)
            .let(configurationService::resolveBouncers)
            .map { resolveResponse -> resolveResponse.list }
}
