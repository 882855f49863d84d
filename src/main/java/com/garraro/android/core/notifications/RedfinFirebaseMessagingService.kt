/*
 * Receives Firebase Cloud Messaging callbacks and routes each incoming message to
 * PushNotificationManager, to IterableSdkWrapper, or to both. The choice depends on a bouncer
 * feature flag and on which data keys the message carries. Both dependencies come lazily from a
 * Hilt early entry point, so they are looked up on the first callback rather than at construction.
 * A new registration token triggers a WorkManager upload through PushNotificationManager and then
 * a token refresh in IterableSdkWrapper.
 */
package com.garraro.android.core.notifications

import com.google.firebase.messaging.RemoteMessage
import com.garraro.android.core.iterable.IterableSdkWrapper
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints

@AndroidEntryPoint
class RedfinFirebaseMessagingService : Hilt_RedfinFirebaseMessagingService() {
    /**
     * Lazy so that applicationContext is read only after the service is attached to its context;
     * each of the two properties does its own EarlyEntryPoints lookup.
     */
    private val bouncer: Bouncer by lazy {
        EarlyEntryPoints.get(applicationContext, MessagingServiceInterface::class.java).bouncer
    }

    private val pushNotificationManager: PushNotificationManager by lazy {
        EarlyEntryPoints.get(applicationContext, MessagingServiceInterface::class.java).pushNotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // With the flag on, each message goes to exactly one handler; with it off, every message
        // goes to both handlers.
        if (bouncer.isOn(Feature.ANDROID_PUSH_ITERABLE_NEW_PATH_Q1_2026)) {
            val isIterableMessage = IterableSdkWrapper.isIterableMessage(remoteMessage)

            // Iterable messages that carry Redfin keys are handled by PushNotificationManager
            if ((remoteMessage.data
                    .containsKey("updateType") || remoteMessage.data.containsKey("alertType")
                        || remoteMessage.data.containsKey("tourId")
                        || remoteMessage.data.containsKey("propertyId")
                        || remoteMessage.data.containsKey("pid")
                        || remoteMessage.data.containsKey("internal_geofence_id_key")
                        || remoteMessage.data.containsKey("rid")
                        || remoteMessage.data["an"] == "rentals_update"
                        || remoteMessage.data["an"] == "rental_recs_updates"
                        || (remoteMessage.data.containsKey("url") && remoteMessage.data["url"] == "redfin://surveys/welcome-back"))
                && isIterableMessage
            ) {
                // Works on a copy so remoteMessage.data is left unchanged; values are nullable
                // because the notification title and body are. Existing data keys win over the
                // notification payload, and the notification body wins over a data "body".
                // Example: data {pid=1, body=Hi} with notification body "Yo" gives message=Yo,
                // while the same data without a notification gives message=Hi.
                val remoteMessageDataMap: MutableMap<String, String?> = remoteMessage.data.toMutableMap()
                if (remoteMessage.notification != null) {
                    if (!remoteMessageDataMap.containsKey("title") && remoteMessage.notification?.title != null) {
                        remoteMessageDataMap["title"] = remoteMessage.notification?.title
                    }
                    if (!remoteMessageDataMap.containsKey("message") && remoteMessage.notification?.body != null) {
                        remoteMessageDataMap["message"] =
                            remoteMessage.notification?.body
                    }
                }
                if (remoteMessageDataMap.containsKey("body") &&
                    !remoteMessageDataMap.containsKey("message")
                ) {
                    remoteMessageDataMap["body"]?.let {
                        remoteMessageDataMap["message"] = it
                    }
                }

                pushNotificationManager.handleNotification(application, remoteMessageDataMap)
            } else if (isIterableMessage) {
                IterableSdkWrapper.handleFirebasePushNotification(this, remoteMessage)
            } else {
                pushNotificationManager.handleNotification(application, remoteMessage.data)
            }
        } else {
            pushNotificationManager.handleNotification(application, remoteMessage.data)

            IterableSdkWrapper.handleFirebasePushNotification(this, remoteMessage)
        }
    }

    /**
     * The received token is not passed on; the upload is scheduled before the IterableSdkWrapper
     * refresh runs.
     */
    override fun onNewToken(registrationToken: String) {
        Logger.d(FCM_SERVICE_LOG_TAG, "New push token received from Firebase")
        
        // Upload the new token through WorkManager
        pushNotificationManager.enqueuePushTokenUploadWithWorkManager()
        Logger.w(FCM_SERVICE_LOG_TAG, "Scheduled push token upload from onNewToken")

        IterableSdkWrapper.handleFirebaseTokenRefresh()
    }

    /**
     * Holds the bindings that the two lazy properties above read through EarlyEntryPoints.get on
     * the application context.
     */
    @EarlyEntryPoint
    interface MessagingServiceInterface {
        val pushNotificationManager: PushNotificationManager
        val bouncer: Bouncer
    }
}
