/*
 * Works out which web server host the app uses. Release builds default to the release server
 * resource and other builds to the debug server, but a non-blank custom server saved in
 * NetworkSPAO overrides either default. Setting the custom server saves it, recomputes the
 * analytics "build" user property and emits on a subject so subscribers can react to the change.
 * The cookie domain, Play Store URL and offer path are exposed alongside it.
 */
package com.garraro.android.core.repo

import android.content.Context
import android.net.Uri
import com.google.firebase.analytics.FirebaseAnalytics
import com.garraro.android.core.R
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.NetworkSPAO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedfinUrlRepository @Inject constructor(
    private val networkSPAO: NetworkSPAO,
    private val analytics: FirebaseAnalytics,
    context: Context
) {

    private val _webUrlChangeSubject = PublishSubject.create<Unit>()
    /**
     * A PublishSubject does not replay, so subscribers only see changes made after they subscribe.
     */
    val webUrlChangeObservable: Observable<Unit> = _webUrlChangeSubject.subscribeOn(Schedulers.computation())

    private val isReleaseBuild = context.getString(R.string.isReleaseBuild).equals("true", ignoreCase = true)
    private val releaseWebServer = context.getString(R.string.webserver)
    val defaultWebServer =
        if (isReleaseBuild) context.getString(R.string.webserver) else context.getString(R.string.debugWebServer)

    val domainPath =
        if (isReleaseBuild) context.getString(R.string.cookieDomain) else context.getString(R.string.debugCookieDomain)

    /**
     * This runs after the property initializers above it, which setAnalyticsUserProperty needs
     * through webServer. It must stay below them.
     */
    init {
        setAnalyticsUserProperty()
    }

    val webServer: String get() {
        val customWebServer = customWebServer
        return if (customWebServer.isNullOrBlank()) defaultWebServer else customWebServer
    }

    val webServerUri: URI get() {
        // Builds an http URI with webServer as the authority and no path.
        val uri = Uri.Builder()
            .scheme("http")
            .authority(webServer)
            .toString()
        return URI(uri)
    }

    var customWebServer: String?
        get() = networkSPAO.customWebServer
        set(value) {
            // The value is saved before the analytics property is recomputed, so webServer already
            // returns the new host when the property and observers read it.
            networkSPAO.customWebServer = value
            setAnalyticsUserProperty()
            _webUrlChangeSubject.onNext(Unit)
        }

    private fun setAnalyticsUserProperty() {
        val serverMatchesRelease = webServer == releaseWebServer
        // "fa_release" is reported only for a release build whose effective server equals the
        // release server resource. A custom host, or any debug build, reports "fa_test".
        analytics.setUserProperty("build", if (isReleaseBuild && serverMatchesRelease) "fa_release" else "fa_test")
    }

    /**
     * Reads and writes are delegated straight to the NetworkSPAO property, with no local copy.
     */
    var playStoreUrl: String by networkSPAO::playStoreUrl
    val directOfferRedfinUrlPath: String by networkSPAO::directOfferRedfinUrlPath
}
