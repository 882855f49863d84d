/*
 * Routes a feed deep link to the feed screen and records a notification event only when the
 * launching intent carries a positive notification id extra.
 */
package com.garraro.android.activity.launch.deeplink

import android.content.Intent
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.activity.util.FeedActivityIntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class FeedDeepLinkActivity : DeepLinkActivity() {

  companion object {
    const val NOTIFICATION_ID = "FeedDeepLinkActivity.NOTIFICATION_ID"
  }

  private val feedIntent: Intent by lazy {
    FeedActivityIntentBuilder.newLaunchIntent(this)
  }
  private val isNotificationIntent: Boolean by lazy {
    // A missing extra falls back to -1, so it reads as false, as do 0 and a null intent; for
    // example, 7 gives true.
    intent?.getIntExtra(NOTIFICATION_ID, -1)?.let {
      it > 0
    } ?: false
  }

  /**
   * Replaces the inherited tracking, so links not opened from a notification record nothing here.
   */
  override fun trackDeeplink() {
    if (isNotificationIntent) {
      trackNotificationIntent()
    }
  }

  private fun trackNotificationIntent() {
    notificationController.trackRIFTEventForDigestNotification(intent)
  }

  /**
   * The lazy feed intent is built once and reused on every read.
   */
  override val deepLinkResult: Single<DeepLinkResult>
  get() {
    return Single.just(DeepLinkResult.Success(feedIntent))
  }

}
