/*
 * Exposes analytics values stored by AnalyticsSPAO as read-write properties and fetches the device
 * advertising ID on demand. Each property delegates, through the imported getValue and setValue
 * extensions, to the matching property reference of the injected object.
 */
package com.garraro.android.core.repo

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.AnalyticsSPAO
import com.garraro.android.rx.util.asMaybe
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsRepository @Inject constructor(
  private val application: Application,
  private val analyticsSPAO: AnalyticsSPAO
) {

  var cachedAdvertisingId: String? by analyticsSPAO::advertisingId

  var merchInstallBrowserId : String? by analyticsSPAO::merchInstallBrowserId

  var riftSQSAccessKey: String by analyticsSPAO::riftSQSAccessKey

  var riftSQSSecretKey: String by analyticsSPAO::riftSQSSecretKey

  var riftSQSQueueUrl: String by analyticsSPAO::riftSQSQueueUrl

  var firebaseAnalyticsDebugReportingEnabled: Boolean by analyticsSPAO::firebaseAnalyticsDebugReportingEnabled

  /**
   * Deferred so the blocking lookup runs once per subscription on the io scheduler. When limited
   * ad tracking is on, null is passed to asMaybe in place of the ID.
   */
  fun getDeviceAdvertisingId(): Maybe<String> = Maybe.defer {
    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
    val adId = if (adInfo.isLimitAdTrackingEnabled) null else adInfo.id
    adId.asMaybe()
  }.subscribeOn(Schedulers.io())
}
