/*
 * Turns a feed deep link into a result that always succeeds with the feed launch intent. Tracking
 * is sent only when the launch carries a positive notification ID extra.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.content.Intent
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.activity.util.FeedActivityIntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class FeedDeepLinkActivity : Hilt_FeedDeepLinkActivity() {

    private val feedIntent: Intent by lazy {
        FeedActivityIntentBuilder.newLaunchIntent(context = this)
    }

    private val isNotificationIntent: Boolean by lazy {
        // A missing intent or extra falls back to -1, so only IDs above zero mark a notification
        // launch, and an ID of 0 does not.
        intent?.getIntExtra(NOTIFICATION_ID, -1)?.let {
            it > 0
        } ?: false
    }

    override fun trackDeeplink() {
        if (isNotificationIntent) trackNotificationIntent()
    }

    private fun trackNotificationIntent() {
        notificationController.trackRIFTEventForDigestNotification(intent)
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return Single.just(DeepLinkResult.Success(feedIntent))
    }
    companion object {
        const val NOTIFICATION_ID = "FeedDeepLinkActivity.NOTIFICATION_ID"
    }
}
