/*
 * Decides whether the debug menu is enabled and exposes debug and proxy settings that read and
 * write through persisted preference objects. validateDebugMenu is the entry point. Outside
 * production it always enables debug mode. In production it grants a one-day window to accounts
 * with a matching email suffix, or else probes a fixed host over TCP and weighs that against a
 * stored expiry. The outcome is kept in DebugSettingsSPAO, so later isInDebugMode calls see it.
 */
package com.garraro.android.repo

import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.AppState
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.persistence.room.spao.DebugSettingsSPAO
import com.garraro.android.persistence.room.spao.NetworkSPAO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DebugSettingsRepository @Inject constructor(
    private val appState: AppState,
    networkSPAO: NetworkSPAO,
    private val debugSettingsSPAO: DebugSettingsSPAO,
    private val persistentCookieStore: PersistentCookieStore,
    private val loginManagerProvider: Provider<LoginManager>
) {
    /**
     * Expiry of the debug-menu window, stored as an ISO-8601 string from Instant.toString and read
     * back with Instant.parse.
     */
    private var debugMenuTimeStamp by debugSettingsSPAO::debugMenuTimeStamp

    var isLdpWebCacheDisabled by debugSettingsSPAO::isLdpWebCacheDisabled

    var shouldLogAllClicksAndTouchEvents by debugSettingsSPAO::shouldLogAllClicksAndTouchEvents

    var proxyServer by networkSPAO::proxyServer
    var proxyPort by networkSPAO::proxyPort

    var isProduction = false

    /**
     * With no stored timestamp this returns the current time, which is never after the instant
     * taken just afterwards in validateDebugMenu, so the window counts as closed.
     */
    fun getDebugMenuInstant(): Instant = debugMenuTimeStamp?.let { Instant.parse(it) } ?: Instant.now()

    fun isInDebugMode(): Boolean = debugSettingsSPAO.isInDebugMode
    private fun setInDebugMode(value: Boolean) {
        debugSettingsSPAO.isInDebugMode = value
    }

    fun isRecordingRiftEvents(): Boolean = debugSettingsSPAO.isRecordingRiftEvents
    fun setRecordingRiftEvents(value: Boolean) {
        debugSettingsSPAO.isRecordingRiftEvents = value
        // Also copies the flag into the shared AppState, keeping both in step.
        appState.recordRiftEvents = value
    }

    fun clearCookiesAndMobileConfig() {
        persistentCookieStore.clearCookies()
    }

    fun validateDebugMenu(isProduction: Boolean): Single<Boolean> {
        this.isProduction = isProduction
        if (isProduction) {
            val loginManager = loginManagerProvider.get()
            loginManager.currentLogin?.primaryEmail?.let {
                if (it.endsWith("@staff.example")) {
                    // internal users
                    debugMenuTimeStamp = Instant.now().plus(1, ChronoUnit.DAYS).toString()
                    setInDebugMode(true)
                    return Single.just(true).subscribeOn(Schedulers.computation())
                }
            }
            return checkForVpn().map {
                val debugMenuInstant = getDebugMenuInstant()
                val instant = Instant.now()
                // The window is open only when the expiry is after now but no more than one day
                // ahead; an expiry 12 hours away passes, while one 2 days away sets isBeforePlus
                // and closes the menu unless the host answered.
                val isBeforePlus = instant.plus(1, ChronoUnit.DAYS).isBefore(debugMenuInstant)
                val isBefore = instant.isBefore(debugMenuInstant)
                // Inside the window with no answer from the host, the stored flag is left as it
                // was, so the result depends on its earlier value.
                if ((!isBeforePlus && isBefore) || it) {
                    // we should be showing the debug menu
                    if (it) {
                        setInDebugMode(true) // if on vpn use debug menu
                    }
                } else {
                    // we shouldn't be showing the debug menu
                    setInDebugMode(false)
                }
                isInDebugMode()
            }.subscribeOn(Schedulers.computation())

        } else {
            setInDebugMode(true)
            return Single.just(true).subscribeOn(Schedulers.computation())
        }
    }

    private fun checkForVpn(): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            val addr = DebugSettingsUseCase.Search.TRUNK.customWebServer ?: ""
            // Port 443 is tried only if port 80 fails, and each connect attempt has a one-second
            // timeout.
            emitter.onSuccess(isReachable(addr, 80, 1000) || isReachable(addr, 443, 1000))
        }.subscribeOn(Schedulers.io())
    }

    private fun isReachable(addr: String, openPort: Int, timeOutMillis: Int) =
        try {
            Socket().use {
                it.connect(InetSocketAddress(addr, openPort), timeOutMillis)
                true
            }
        } catch (e: IOException) {
            false
        }
}
