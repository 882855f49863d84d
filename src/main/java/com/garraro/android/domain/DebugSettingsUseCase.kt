/*
 * Exposes debug settings held by the repository and turns certain search queries into debug
 * actions. A query that matches a Search entry's debugName is checked through validateDebugMenu;
 * if that check passes, the matching setup runs and then the entry's toast is shown. Server
 * entries go through setCustomWebServer, which stores an override and clears cookies and mobile
 * config. The rift-recording flag is mirrored into a BehaviorSubject, so subscribers to
 * showRiftButtonEvent see each change.
 */
package com.garraro.android.domain

import com.garraro.android.repo.DebugSettingsRepository
import com.garraro.android.repo.RedfinUrlRepository
import com.garraro.android.util.ToastUtil
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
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
    private val toastUtil: ToastUtil
) {

    val isInDebugMode: Boolean get() = debugSettingsRepository.isInDebugMode

    /**
     * Seeded from the stored flag at construction, so each new subscriber gets the current value
     * at once.
     */
    private val showRiftButtonSubject = BehaviorSubject.createDefault(
        debugSettingsRepository.isRecordingRiftEvents
    )
    /**
     * subscribeOn only moves the subscription; later onNext values reach subscribers on whatever
     * thread calls the setter.
     */
    val showRiftButtonEvent: Observable<Boolean> = showRiftButtonSubject.subscribeOn(Schedulers.computation())
    var isRecordingRiftEvents: Boolean
        get() = debugSettingsRepository.isRecordingRiftEvents
        set(value) {
            // Emits before the repository is written, so a subscriber that reacts at once by
            // reading the getter can still see the old value.
            showRiftButtonSubject.onNext(value)
            debugSettingsRepository.isRecordingRiftEvents = value
        }

    /**
     * These delegates read and write the repository properties directly, with nothing stored in
     * this class.
     */
    var isLdpWebCacheDisabled by debugSettingsRepository::isLdpWebCacheDisabled
    var shouldLogAllClicksAndTouchEvents by debugSettingsRepository::shouldLogAllClicksAndTouchEvents
    var proxyServer by debugSettingsRepository::proxyServer
    var proxyPort by debugSettingsRepository::proxyPort

    /**
     * DEBUG_MENU, PRODUCTION and RIFT_DEBUG carry no server, so PRODUCTION's setup clears any
     * override.
     */
    enum class Search(val debugName: String, val customWebServer: String?, val toastMessage: String) {
        DEBUG_MENU("redft", null, "Debug mode enabled"),
        REDFIN_TEST("redftt", "www.test-server.example", "Debug mode enabled and web server set to www.test-server.example"),
        TRUNK("redfttt", "trunk.test-server.example", "Debug mode enabled and web server set to trunk.test-server.example"),
        SF_TRUNK("redftsf", "sftrunk.test-server.example", "Debug mode enabled and web server set to sftrunk.test-server.example"),
        SF_PERF_TRUNK("redftsfp", "sfperf.test-server.example", "Debug mode enabled and web server set to sfperf.test-server.example"),
        NEW_SCHEMA("redftns", "newschema.test-server.example", "Debug mode enabled and web server set to newschema.test-server.example"),
        RELEASE_TEST("redftrl", "release.test-server.example", "Debug mode enabled and web server set to release.test-server.example"),
        BETA("testmode", "beta.live-server.example", "Web server set to beta.live-server.example"),
        PRODUCTION("production", null, "Web server set to www.live-server.example"),
        RIFT_DEBUG("riftdebug", null, "Rift debug button toggled"),
    }

    fun validateDebugMenu(isProduction: Boolean): Single<Boolean> =
        debugSettingsRepository.validateDebugMenu(isProduction)

    /**
     * Passing null, or the default server, clears the override. Cookies and mobile config are
     * cleared on every call, even when the stored value does not change.
     */
    fun setCustomWebServer(customWebServer: String?) {
        if (customWebServer == redfinUrlRepository.defaultWebServer) {
            redfinUrlRepository.customWebServer = null
        } else {
            redfinUrlRepository.customWebServer = customWebServer
        }
        debugSettingsRepository.clearCookiesAndMobileConfig()
    }

    /**
     * A query that matches no entry yields false and never calls validation. For example, "redftt"
     * matches REDFIN_TEST; if validation passes, the server is set, the toast is shown and true is
     * emitted.
     */
    fun searchQueryIsDebugOption(query: String): Single<Boolean> {
        val search = Search.values().find { it.debugName == query }
            ?: return Single.just(false).subscribeOn(Schedulers.computation())

        // isProduction is always true here, whatever build is running.
        return validateDebugMenu(isProduction = true)
            .map {
                // Apply the matching setup, then pass the validation result through unchanged
                if (it) when (search) {
                    Search.REDFIN_TEST -> setupRedfinTest()
                    Search.TRUNK -> setupTrunk()
                    Search.SF_TRUNK -> setupSfTrunk()
                    Search.SF_PERF_TRUNK -> setupSfPerfTrunk()
                    Search.NEW_SCHEMA -> setupNewSchema()
                    Search.RELEASE_TEST -> setupReleaseTest()
                    Search.BETA -> setupBeta()
                    Search.PRODUCTION -> setupProduction()
                    Search.RIFT_DEBUG -> setupRiftDebug()
                    else -> Unit
                }
                it
            }
            .doOnSuccess {
                // Runs after map, so the toast appears only once the setup has been applied.
                if (it) toastUtil.show(search.toastMessage)
            }
    }

    private fun setupRedfinTest() {
        setCustomWebServer(Search.REDFIN_TEST.customWebServer)
    }

    private fun setupTrunk() {
        setCustomWebServer(Search.TRUNK.customWebServer)
    }

    private fun setupSfTrunk() {
        setCustomWebServer(Search.SF_TRUNK.customWebServer)
    }

    private fun setupSfPerfTrunk() {
        setCustomWebServer(Search.SF_PERF_TRUNK.customWebServer)
    }

    private fun setupNewSchema() {
        setCustomWebServer(Search.NEW_SCHEMA.customWebServer)
    }

    private fun setupReleaseTest() {
        setCustomWebServer(Search.RELEASE_TEST.customWebServer)
    }

    private fun setupBeta() {
        setCustomWebServer(Search.BETA.customWebServer)
    }

    private fun setupProduction() {
        setCustomWebServer(Search.PRODUCTION.customWebServer)
    }

    /**
     * Toggles the flag, so each validated "riftdebug" query flips it and emits the new value to
     * subscribers.
     */
    private fun setupRiftDebug() {
        isRecordingRiftEvents = !isRecordingRiftEvents
    }
}
