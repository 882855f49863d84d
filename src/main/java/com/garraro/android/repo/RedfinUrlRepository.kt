/*
 * Picks the web server host the app talks to. A non-blank custom server saved in preferences wins
 * over a default taken from string resources, chosen by whether this is a release build. Setting
 * the custom server saves it, recomputes the analytics "build" user property and emits Unit to
 * subscribers of the change observable.
 */
package com.garraro.android.repo

import android.content.Context
import android.net.Uri
import com.google.firebase.analytics.FirebaseAnalytics
import com.garraro.android.R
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
     * A PublishSubject gives no replay, so subscribers only see changes made after they subscribe.
     * Values are delivered on the thread that calls the setter.
     */
    val webUrlChangeObservable: Observable<Unit> = _webUrlChangeSubject.subscribeOn(Schedulers.computation())

    /**
     * The resource is compared ignoring case, so "TRUE" also counts as a release build.
     */
    private val isReleaseBuild: Boolean = context.getString(R.string.isReleaseBuild).equals("true", true)

    private val releaseWebServer: String = context.getString(R.string.webserver)
    val defaultWebServer: String =
        if (isReleaseBuild) context.getString(R.string.webserver) else context.getString(R.string.debugWebServer)

    val domainPath: String =
        if (isReleaseBuild) context.getString(R.string.cookieDomain) else context.getString(R.string.debugCookieDomain)

    /**
     * This block must stay below the fields it depends on, because setAnalyticsUserProperty reads
     * webServer and releaseWebServer, and those are only initialized once their declarations above
     * have run.
     */
    init {
        setAnalyticsUserProperty()
    }

    /**
     * A null or blank custom value, e.g. "  ", falls back to defaultWebServer.
     */
    val webServer: String
        get() = customWebServer.takeUnless { it.isNullOrBlank() } ?: defaultWebServer

    val webServerUri: URI
        get() = URI(Uri.Builder().scheme("http").authority(webServer).toString())

    // Changing the server updates the analytics build property and notifies listeners.
    var customWebServer: String?
        get() = networkSPAO.customWebServer
        set(value) {
            // The value is saved first so that setAnalyticsUserProperty and any subscribers see
            // the new server through webServer.
            networkSPAO.customWebServer = value
            setAnalyticsUserProperty()
            _webUrlChangeSubject.onNext(Unit)
        }

    /**
     * Reads and writes go straight through to networkSPAO on every access.
     */
    var playStoreUrl: String by networkSPAO::playStoreUrl

    val directOfferRedfinUrlPath: String by networkSPAO::directOfferRedfinUrlPath

    /**
     * "fa_release" is sent only for a release build whose effective server equals the release
     * server. A release build with a different custom server gets "fa_test".
     */
    private fun setAnalyticsUserProperty() = analytics.setUserProperty(
        "build", if (isReleaseBuild && webServer == releaseWebServer) "fa_release" else "fa_test"
    )
}
