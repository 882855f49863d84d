package com.garraro.android.repo

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.garraro.android.persistence.room.spao.AnalyticsSPAO
import com.garraro.android.rx.util.asMaybe
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance. Every accessor below reads or writes through analyticsSPAO on each access,
 * so this class keeps no values of its own.
 */
@Singleton
class AnalyticsRepository @Inject constructor(
    private val application: Application,
    private val analyticsSPAO: AnalyticsSPAO
) {

    // assign property delegates
    // must be defined before use

    private val cachedAdvertisingIdDelegate = analyticsSPAO::advertisingId
    private val merchInstallBrowserIdDelegate = analyticsSPAO::merchInstallBrowserId

    // RIFT
    private val riftSQSAccessKeyDelegate = analyticsSPAO::riftSQSAccessKey
    private val riftSQSSecretKeyDelegate = analyticsSPAO::riftSQSSecretKey
    private val riftSQSQueueUrlDelegate = analyticsSPAO::riftSQSQueueUrl

    // Firebase Analytics
    private val firebaseAnalyticsDebugReportingEnabledDelegate = analyticsSPAO::firebaseAnalyticsDebugReportingEnabled

    // define property accessors
    var cachedAdvertisingId: String? by cachedAdvertisingIdDelegate
    var merchInstallBrowserId: String? by merchInstallBrowserIdDelegate

    // RIFT
    var riftSQSAccessKey: String by riftSQSAccessKeyDelegate
    var riftSQSSecretKey: String by riftSQSSecretKeyDelegate
    var riftSQSQueueUrl: String by riftSQSQueueUrlDelegate

    // Firebase Analytics
    var firebaseAnalyticsDebugReportingEnabled: Boolean by firebaseAnalyticsDebugReportingEnabledDelegate

    /**
     * Get the user's ADID. This method may fail, since access to this data may be denied or unavailable.
     * Emits nothing when limit ad tracking is enabled. Subscribes on the io scheduler.
     */
    fun getDeviceAdvertisingId(): Maybe<String> =
        // defer because failure will throw an exception
        Maybe.defer {
            // This will throw an exception when access is denied or unavailable. Throwing inside a Maybe short-circuits
            //   to the onError block on the calling side.
            val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)

            // Filtering here makes limited ad tracking an empty result rather than an error, so
            // callers get an id, nothing, or the lookup failure. The io scheduler keeps this
            // blocking lookup off the main thread.
            idInfo.takeIf { !it.isLimitAdTrackingEnabled }?.id.asMaybe()
        }.subscribeOn(Schedulers.io())

}
