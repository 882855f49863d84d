/*
 * Exposes debug settings stored in a repository and turns special search queries into debug
 * actions. Most properties pass straight through to DebugSettingsRepository. The Rift recording
 * flag also pushes each new value into a BehaviorSubject, so observers of showRiftButtonEvent see
 * every toggle. searchQueryIsDebugOption matches the query to a Search entry and validates the
 * debug menu for the build's production flag. Only if validation passes does it run that entry's
 * setup, usually a web server change through setCustomWebServer, and then show the entry's toast.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.repo.DebugSettingsRepository
import com.garraro.android.core.repo.RedfinUrlRepository
import com.garraro.android.core.util.ToastUtil
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugSettingsUseCase @Inject constructor(
    private val debugSettingsRepository: DebugSettingsRepository,
    private val redfinUrlRepository: RedfinUrlRepository,
    private val toastUtil: ToastUtil,
    private val buildConfigData: BuildConfigData,
) {
    /**
     * Seeded with the stored flag so a new subscriber gets the current state at once; later values
     * come only from the isRecordingRiftEvents setter.
     */
    private val showRiftButtonSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(debugSettingsRepository.isRecordingRiftEvents)
    /**
     * subscribeOn only moves the subscription to the computation scheduler; later emissions arrive
     * on whichever thread calls the setter.
     */
    val showRiftButtonEvent: Observable<Boolean> =
        showRiftButtonSubject.subscribeOn(Schedulers.computation())

    var shouldLogAllClicksAndTouchEvents by debugSettingsRepository::shouldLogAllClicksAndTouchEvents
    val isInDebugMode: Boolean
        get() = debugSettingsRepository.isInDebugMode
    var isRecordingRiftEvents: Boolean
        get() = debugSettingsRepository.isRecordingRiftEvents
        set(value) {
            // The subject emits before the repository write, so a subscriber that reads
            // isRecordingRiftEvents during the emission still sees the previous value.
            showRiftButtonSubject.onNext(value)
            debugSettingsRepository.isRecordingRiftEvents = value
        }

    fun validateDebugMenu(isProduction: Boolean): Single<Boolean> =
        debugSettingsRepository.validateDebugMenu(isProduction)

    var proxyServer by debugSettingsRepository::proxyServer
    var proxyPort by debugSettingsRepository::proxyPort

    /**
     * Clears cookies and mobile config on every call, even when the stored server does not change.
     */
    fun setCustomWebServer(customWebServer: String?) {
        // A value equal to defaultWebServer is stored as null, and any other value, including
        // null, is stored as given. The let branch returns Unit rather than null, so the run
        // branch never runs after it.
        customWebServer.takeIf { it == redfinUrlRepository.defaultWebServer }
            ?.let { redfinUrlRepository.customWebServer = null }
            ?: run { redfinUrlRepository.customWebServer = customWebServer }
        debugSettingsRepository.clearCookiesAndMobileConfig()
    }

    /**
     * The match against debugName is exact and case-sensitive. A query that matches no entry skips
     * validation, and the result is always the validation result, not whether a setup ran.
     */
    fun searchQueryIsDebugOption(query: String): Single<Boolean> =
        Search.entries.firstOrNull { it.debugName == query }?.let { debugSearchType ->
            validateDebugMenu(buildConfigData.isProduction).map {
                if (it) when (debugSearchType) {
                    // Nothing beyond validation happens here, but the toast is still shown.
                    Search.DEBUG_MENU -> {}
                    Search.REDFIN_TEST -> setupRedfinTest()
                    Search.TRUNK -> setupTrunk()
                    Search.SF_TRUNK -> setupSfTrunk()
                    Search.SF_PERF_TRUNK -> setupSfPerfTrunk()
                    Search.NEW_SCHEMA -> setupNewSchema()
                    Search.RELEASE_TEST -> setupReleaseTest()
                    Search.BETA -> setupBeta()
                    // Passing null clears any custom web server.
                    Search.PRODUCTION -> setupProduction()
                    Search.RIFT_DEBUG -> setupRiftDebug()
                }
                it
            }.doOnSuccess {
                // doOnSuccess runs after map, so the toast appears only once the setup has already
                // been applied.
                if (it) toastUtil.show(debugSearchType.toastMessage)
            }
        } ?: Single.just(false).subscribeOn(Schedulers.computation())

    private fun setupRedfinTest() = setCustomWebServer(Search.REDFIN_TEST.customWebServer)

    private fun setupTrunk() = setCustomWebServer(Search.TRUNK.customWebServer)

    private fun setupSfTrunk() = setCustomWebServer(Search.SF_TRUNK.customWebServer)

    private fun setupSfPerfTrunk() = setCustomWebServer(Search.SF_PERF_TRUNK.customWebServer)

    private fun setupNewSchema() = setCustomWebServer(Search.NEW_SCHEMA.customWebServer)

    private fun setupReleaseTest() = setCustomWebServer(Search.RELEASE_TEST.customWebServer)

    private fun setupBeta() = setCustomWebServer(Search.BETA.customWebServer)

    private fun setupProduction() = setCustomWebServer(null)

    /**
     * Goes through the property setter, so the subject also emits the flipped value.
     */
    private fun setupRiftDebug() {
        isRecordingRiftEvents = !isRecordingRiftEvents
    }

    // Search queries that trigger debug options instead of a normal search.
    enum class Search(
        val debugName: String,
        val customWebServer: String?,
        val toastMessage: String,
    ) {
        /**
         * A null customWebServer marks entries whose setup does not take a host from the entry.
         */
        DEBUG_MENU("redft", null, "Debug mode enabled"),
        REDFIN_TEST(
            "redftt",
            "www.testserver.example",
            "Debug mode enabled and web server set to www.testserver.example",
        ),
        TRUNK(
            "redfttt",
            "trunk.testserver.example",
            "Debug mode enabled and web server set to trunk.testserver.example",
        ),
        SF_TRUNK(
            "redftsf",
            "sftrunk.testserver.example",
            "Debug mode enabled and web server set to sftrunk.testserver.example",
        ),
        SF_PERF_TRUNK(
            "redftsfp",
            "sfperf.testserver.example",
            "Debug mode enabled and web server set to sfperf.testserver.example",
        ),
        NEW_SCHEMA(
            "redftns",
            "newschema.testserver.example",
            "Debug mode enabled and web server set to newschema.testserver.example",
        ),
        RELEASE_TEST(
            "redftrl",
            "release.testserver.example",
            "Debug mode enabled and web server set to release.testserver.example",
        ),
        BETA("testmode", "beta.appserver.example", "Web server set to beta.appserver.example"),
        PRODUCTION("production", null, "Web server set to www.appserver.example"),
        RIFT_DEBUG("riftdebug", null, "Rift debug button toggled")
    }
}
