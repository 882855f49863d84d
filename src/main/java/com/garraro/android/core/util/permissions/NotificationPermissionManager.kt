package com.garraro.android.core.util.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.app.NotificationManagerCompat
import com.garraro.android.core.R
import com.garraro.android.core.activity.IntentBuilder
import com.garraro.android.core.activity.util.NOTIFICATION_RESULT
import com.garraro.android.core.activity.util.NotificationPermissionActivity
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Reads the app's notification state and asks for the notification permission through
 * [NotificationPermissionActivity], which reports back through a [ResultReceiver].
 */
class NotificationPermissionManager @Inject constructor(
    private val context: Context,
    private val notificationsTracker: NotificationsTracker,
) {

    /**
     * Re-read on every access from the system notification settings.
     */
    val notificationsAreEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Emits whether notifications are allowed once the user has answered. [asFragment] is passed on
     * as the activity's openSettingsToNotifications extra.
     */
    fun requestNotificationPermission(
        asFragment: Boolean = false,
        trackingParams: Map<String, String?>? = null,
    ): Single<Boolean> = Single.create { emitter ->
        val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                val isGranted = resultData?.getBoolean(NOTIFICATION_RESULT, false) == true ||
                    notificationsAreEnabled
                notificationsTracker.trackDeviceAllowNotificationsDialogClick(isGranted, trackingParams)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(isGranted)
                }
            }
        }
        NotificationPermissionActivity.IntentBuilder.requestPermission(
            R.string.notification_permission_message,
            Manifest.permission.POST_NOTIFICATIONS,
            asFragment,
            resultReceiver,
            context,
        )
    }

    /**
     * Opens this app's notification settings screen.
     */
    fun displayNotificationSettings(): Completable = Completable.fromAction {
        context.startActivity(
            IntentBuilder.forAppNotificationSettings().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
