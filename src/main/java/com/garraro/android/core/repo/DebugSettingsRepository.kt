/*
 * Keeps the debug and network settings, storing them through the SPAO stores, and decides whether
 * debug mode is on. validateDebugMenu is the entry point. Outside production it always turns debug
 * mode on. In production, users with a matching email suffix get a one-day window. Everyone else
 * depends on a socket probe of a fixed server and the stored expiry time stamp.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.DebugSettingsSPAO
import com.garraro.android.persistence.room.spao.NetworkSPAO
import io.reactivex.rxjava3.core.Single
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
     * Reads and writes go straight to the SPAO store. The value is ISO-8601 text from
     * Instant.toString, which getDebugMenuInstant parses back.
     */
    private var debugMenuTimeStamp: String? by debugSettingsSPAO::debugMenuTimeStamp
    var shouldLogAllClicksAndTouchEvents: Boolean by debugSettingsSPAO::shouldLogAllClicksAndTouchEvents
    fun getDebugMenuInstant(): Instant {
        val timeStamp = debugMenuTimeStamp
        // A null stamp gives "now", so the validation check always treats it as past. Malformed
        // text makes Instant.parse throw.
        return timeStamp?.let { Instant.parse(it) } ?: Instant.now()
    }

    var proxyServer: String? by networkSPAO::proxyServer
    var proxyPort: Int by networkSPAO::proxyPort
    /**
     * The setter writes the store and also pushes the value into appState, so the two stay in
     * step.
     */
    var isRecordingRiftEvents: Boolean
        get() = debugSettingsSPAO.isRecordingRiftEvents
        set(value) {
            debugSettingsSPAO.isRecordingRiftEvents = value
            appState.setRecordRiftEvents(value)
        }

    fun clearCookiesAndMobileConfig() {
        persistentCookieStore.clearCookies()
    }

    var isProduction = false

    var isInDebugMode: Boolean
        get() = debugSettingsSPAO.isInDebugMode
        /**
         * The setter is private, so only validateDebugMenu can change this flag.
         */
        private set(value) {
            debugSettingsSPAO.isInDebugMode = value
        }

    @Suppress("SameParameterValue")
    fun validateDebugMenu(isProduction: Boolean): Single<Boolean> {
        this.isProduction = isProduction
        if (isProduction) {
            val currentUser = loginManagerProvider.get().currentLogin
            if (currentUser?.primaryEmail?.endsWith("@corp.example") == true) {
                // The time stamp is renewed on each validation, so it expires one day after the
                // last one.
                debugMenuTimeStamp = Instant.now().plus(1, ChronoUnit.DAYS).toString()
                isInDebugMode = true
                return Single.just(true)
                    .subscribeOn(Schedulers.computation())
            } else {
                // Debug mode is kept on while on the VPN; otherwise it is turned off once the stored time stamp is outside the next day
                return checkForVpn()
                    .map {
                        val debugMenuInstant = getDebugMenuInstant()
                        val current = Instant.now()
                        val plusOneDay = current.plus(1, ChronoUnit.DAYS)
                        // Past means the stamp is more than a day ahead or already reached. For
                        // example, a stamp set 12 hours ago (now plus 12h) is neither, so the
                        // stored flag is left unchanged.
                        val isPast =
                            plusOneDay.isBefore(debugMenuInstant) || !current.isBefore(debugMenuInstant)

                        if (isPast && !it) {
                            isInDebugMode = false
                        } else if (it) {
                            isInDebugMode = true
                        }
                        isInDebugMode
                    }
                    .subscribeOn(Schedulers.computation())
            }
        }
        isInDebugMode = true
        return Single.just(true)
            .subscribeOn(Schedulers.computation())
    }

    private fun checkForVpn(): Single<Boolean> {
        // The inner subscribeOn(io) is closest to the source, so the blocking connects run on an
        // io thread, not on computation.
        return Single.create<Boolean> {
            val defaultIp = DebugSettingsUseCase.Search.TRUNK.customWebServer ?: ""
            // Port 443 is tried only if port 80 fails. Each attempt has a one-second connect
            // timeout.
            it.onSuccess(isReachable(defaultIp, 80, 1000) || isReachable(defaultIp, 443, 1000))
        }.subscribeOn(Schedulers.io())
    }

    private fun isReachable(addr: String, openPort: Int, timeOutMillis: Int): Boolean {
        // Any Open port on other machine
        // openPort =  22 - ssh, 80 or 443 - webserver, 25 - mailserver etc.
        try {
            // use closes the socket even when connect succeeds. Timeouts and unknown hosts arrive
            // as IOException subclasses, so they count as unreachable.
            Socket().use { soc -> soc.connect(InetSocketAddress(addr, openPort), timeOutMillis) }
            return true
        } catch (ex: IOException) {
            return false
        }
    }
}
