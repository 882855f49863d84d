/*
 * Receives Firebase Cloud Messaging callbacks and forwards them both to PushNotificationManager
 * and to the marketing SDK wrapper. Each incoming message goes to handleNotification first and
 * then to the SDK. Each new token is registered with the backend again, and then the SDK is told.
 * The manager is fetched lazily through an early Hilt entry point, and the token subscription is
 * tracked in a disposable that onDestroy disposes.
 */
package com.garraro.android.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garraro.android.iterable.IterableSdkWrapper
import com.garraro.android.logging.Logger
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable

private const val LOG_TAG = "FCMService"

class RedfinFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The early entry point lets the service reach the singleton component straight from the
     * application context, without member injection.
     */
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface MessagingServiceInterface {
        fun getPushNotificationManager(): PushNotificationManager
    }

    private val pushNotificationManager by lazy {
        EarlyEntryPoints.get(
            applicationContext,
            MessagingServiceInterface::class.java
        ).getPushNotificationManager()
    }

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        pushNotificationManager.handleNotification(application, remoteMessage.data)
        IterableSdkWrapper.handleFirebasePushNotification(this, remoteMessage)
    }

    override fun onNewToken(registrationToken: String) {
        // registrationToken is not passed on; register() reads the token again through
        // getDeviceToken. This subscription shares register()'s cached result and reports errors
        // as exceptions.
        compositeDisposable.addAll(
            pushNotificationManager.register().subscribe(
                { /* success */ },
                { e ->
                    Logger.exception(
                        LOG_TAG,
                        "OnNewToken subscription error",
                        e
                    )
                }
            )
        )
        IterableSdkWrapper.handleFirebaseTokenRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
