/*
 * Gathers push-notification state and calls. The flags are delegated properties backed by
 * NotificationsSPAO and PermissionsSPAO. Firebase token fetch and delete are bridged from Task
 * listeners into RxJava. Server calls pass straight through to NotificationsService. Fetching a
 * token is separate from registering or refreshing it, so a caller gets the token first and then
 * hands it to registerPushToken or refreshPushToken.
 */
package com.garraro.android.repo

import com.google.firebase.messaging.FirebaseMessaging
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.NotificationsService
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

    /**
     * Each delegated property reads and writes the named SPAO property on every access, and
     * nothing is cached here.
     */
    var notificationPrefetchingTTLMinutes: Int by notificationsSPAO::prefetchingTTLMinutes

    var isSubscribedToNotifications: Boolean by notificationsSPAO::isSubscribedToNotifications

    var hasSeenNotificationUpgradeDialog: Boolean by notificationsSPAO::hasSeenNotificationUpgradeDialog

    var isReminderDismissed: Boolean by permissionsSPAO::isReminderDismissed

    /**
     * Nullable, so null passes through as a third state besides true and false.
     */
    var isSubscribedToMarketingNotifications: Boolean? by notificationsSPAO::isSubscribedToMarketingNotifications

    fun getPushToken(): Single<String> {
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.exception != null) {
                    emitter.onError(task.exception)
                } else if (!task.isSuccessful) {
                    emitter.onError(RuntimeException("Firebase getInstanceId() was unsuccessful"))
                } else {
                    // result!! throws when a successful task yields a null token, and the catch
                    // turns that into an error on the Single instead of a crash.
                    try {
                        emitter.onSuccess(task.result!!)
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
        }
    }

    fun deletePushToken(): Completable {
        return Completable.create { emitter ->
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    emitter.onComplete()
                } else {
                    // A failed task that carries no exception still errors, using a generic
                    // Exception.
                    emitter.onError(task.exception ?: Exception("Failed to delete push token"))
                }
            }
        }
    }

    fun registerPushToken(pushToken: String, isProd: Boolean): Completable {
        return notificationsService.registerPushToken(pushToken, isProd)
    }

    suspend fun refreshPushToken(pushToken: String?, isProd: Boolean) {
        notificationsService.refreshPushToken(pushToken, isProd)
    }

    fun getPrefetchHome(propertyId: Long): Single<IHome> {
        // Each proto home is wrapped in GISProtoHomeWrapper and upcast so the Single's type is
        // IHome.
        return notificationsService.getPrefetchHome(propertyId).map { protoHome ->
            GISProtoHomeWrapper(protoHome) as IHome
        }
    }

    fun updatePushSubscribeSettings(isSubscribed: Boolean): Completable {
        return notificationsService.updatePushSubscribeSettings(isSubscribed)
    }
}
