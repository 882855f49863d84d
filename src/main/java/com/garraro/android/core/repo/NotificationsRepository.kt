/*
 * Manages push notification state. Preference flags are delegated to properties on
 * NotificationsSPAO and PermissionsSPAO, and token and subscription work goes through Firebase
 * Messaging or NotificationsService. Firebase task listeners are bridged into Single and
 * Completable, so a token from getPushToken can be chained into registerPushToken or
 * refreshPushToken. Prefetched homes are wrapped so callers receive IHome.
 */
package com.garraro.android.core.repo

import com.google.firebase.messaging.FirebaseMessaging
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.NotificationsService
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.NotificationsSPAO
import com.garraro.android.persistence.room.spao.PermissionsSPAO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsRepository @Inject constructor(
    private val notificationsService: NotificationsService,
    private val notificationsSPAO: NotificationsSPAO,
    private val permissionsSPAO: PermissionsSPAO
) {

    /** Push Notification DB calls **/
    val notificationPrefetchingTTLMinutes: Int by notificationsSPAO::prefetchingTTLMinutes

    /**
     * Each read and write goes straight through to notificationsSPAO, and nothing is cached in
     * this class.
     */
    var isSubscribedToNotifications: Boolean by notificationsSPAO::isSubscribedToNotifications

    var hasSeenNotificationUpgradeDialog: Boolean by notificationsSPAO::hasSeenNotificationUpgradeDialog

    /**
     * Unlike the neighbouring flags, this one is backed by permissionsSPAO.
     */
    var isReminderDismissed: Boolean by permissionsSPAO::isReminderDismissed

    /**
     * Because the type is nullable, a null value passes through as a third state distinct from
     * true and false.
     */
    var isSubscribedToMarketingNotifications: Boolean? by notificationsSPAO::isSubscribedToMarketingNotifications

    var isSendBirdChatRepliesEnabled: Boolean? by notificationsSPAO::isSendBirdChatRepliesEnabled

    fun getPushToken(): Single<String> {
        return Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    when {
                        // The exception is checked first so Firebase's own error is emitted, and
                        // this check makes the !! on the same line non-null.
                        task.exception != null -> emitter.onError(task.exception!!)
                        // A task that fails without an exception, such as a cancelled one, still
                        // ends the Single through this RuntimeException.
                        !task.isSuccessful -> emitter.onError(RuntimeException("Firebase getInstanceId() was unsuccessful"))
                        else -> {
                            // Reading task.result inside try routes anything it throws to onError
                            // rather than out of the listener.
                            try {
                                emitter.onSuccess(task.result)
                            } catch (e: Exception) {
                                emitter.onError(e)
                            }
                        }
                    }
                }
        }
    }

    fun deletePushToken(): Completable {
        return Completable.create { emitter ->
            FirebaseMessaging.getInstance()
                .deleteToken()
                .addOnCompleteListener { task ->
                    when {
                        // The fallback Exception guarantees onError always receives a non-null
                        // Throwable.
                        task.isSuccessful -> emitter.onComplete()
                        else -> emitter.onError(
                            task.exception ?: Exception("Failed to delete push token")
                        )
                    }
                }
        }
    }

    /**
     * Returns the service Completable unchanged and leaves isSubscribedToNotifications untouched.
     */
    fun registerPushToken(pushToken: String, isProd: Boolean): Completable {
        return notificationsService.registerPushToken(pushToken, isProd)
    }

    suspend fun refreshPushToken(pushToken: String, isProd: Boolean) {
        notificationsService.refreshPushToken(pushToken, isProd)
    }

    /**
     * Each successful response is wrapped in GISProtoHomeWrapper, and errors pass through map
     * untouched.
     */
    fun getPrefetchHome(propertyId: Long): Single<IHome> {
        return notificationsService
            .getPrefetchHome(propertyId)
            .map { GISProtoHomeWrapper(it) }
    }

    /**
     * Only the server setting changes here, and the local subscription flag is not written.
     */
    fun updatePushSubscribeSettings(isSubscribed: Boolean): Completable {
        return notificationsService.updatePushSubscribeSettings(isSubscribed)
    }
}
