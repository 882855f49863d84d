/*
 * Central point for push notification state and delivery. Getters and setters pass straight
 * through to NotificationsRepository, while the update methods change the remote or SDK side
 * before they store the local flag. A login-event subscription made at construction enqueues a
 * unique WorkManager job that uploads the device token, and refreshPushToken enqueues the same
 * job. Incoming message data goes through handleNotification, which checks login and enablement,
 * then either notifies at once or lets an asynchronous Glide bitmap load call
 * NotificationController when the image arrives or fails. clear() drops the login subscription.
 */
package com.garraro.android.core.notifications

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.iterable.IterableSdkWrapper
import com.garraro.android.core.repo.NotificationsRepository
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "redfin-fcmNotification"

@Singleton
class PushNotificationManager @Inject constructor(
    private val application: Application,
    private val loginManager: LoginManager,
    private val notificationsRepository: NotificationsRepository,
    private val notificationController: NotificationController,
    private val workManager: WorkManager,
) {

    /**
     * Holds the login-event subscription made in observeLoginEvents, which clear() empties.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only getDeviceToken writes this, so it stays null until that Single has succeeded at least
     * once.
     */
    var currentToken: String? = null
        private set

    /**
     * Subscribing during construction means each NewLogin emitted while this singleton lives
     * triggers a token upload, without callers having to start it.
     */
    init {
        observeLoginEvents()
    }

    fun isSubscribedToNotifications() = notificationsRepository.isSubscribedToNotifications

    fun isNotificationUpgradeDialogSeen() = notificationsRepository.hasSeenNotificationUpgradeDialog

    fun isNotificationsEnabledAtSystemLevel() =
        NotificationManagerCompat.from(application).areNotificationsEnabled()

    /**
     * True only when the OS allows notifications for the app and the stored subscription flag is
     * also set; handleNotification drops incoming messages otherwise.
     */
    fun isNotificationsEnabled() = isNotificationsEnabledAtSystemLevel() && isSubscribedToNotifications()

    fun isMarketingSubscribed() = notificationsRepository.isSubscribedToMarketingNotifications

    fun setMarketingSubscribed(isSubscribed: Boolean?) {
        notificationsRepository.isSubscribedToMarketingNotifications = isSubscribed
    }

    fun isChatRepliesEnabled(): Boolean? = notificationsRepository.isSendBirdChatRepliesEnabled

    fun setChatRepliesEnabled(isChatRepliesEnabled: Boolean?) {
        notificationsRepository.isSendBirdChatRepliesEnabled = isChatRepliesEnabled
    }

    fun isReminderDismissed() = notificationsRepository.isReminderDismissed

    fun setReminderDismissed(isDismissed: Boolean) {
        notificationsRepository.isReminderDismissed = isDismissed
    }
    /**
     * Filters the login event stream down to NewLogin events and enqueues a token upload for each
     * one. An error is logged and ends the subscription, so later logins no longer trigger
     * uploads.
     */
    fun observeLoginEvents() {
        loginManager.loginEventProcessor
            .ofType(LoginEvent.NewLogin::class.java)
            .subscribeBy(
                onError = {
                    Logger.w(LOG_TAG, "Error registering push token on new login: $it", false)
                },
                onNext = {
                    enqueuePushTokenUploadWithWorkManager()
                },
            ).addTo(compositeDisposable)
    }

    /**
     * The stored flag changes only after the returned Completable completes. Nothing happens until
     * a caller subscribes, and an error leaves the old value in place.
     */
    fun updatePushSubscribeSettings(isSubscribed: Boolean): Completable =
        notificationsRepository
            .updatePushSubscribeSettings(isSubscribed)
            .doOnComplete {
                notificationsRepository.isSubscribedToNotifications = isSubscribed
            }

    /**
     * Same pattern as updatePushSubscribeSettings: the chat-replies flag is stored only when the
     * repository call completes successfully.
     */
    fun updateSendBirdChatRepliesSettings(isChatRepliesEnabled: Boolean): Completable =
        notificationsRepository
            .updatePushSubscribeSettings(isChatRepliesEnabled)
            .doOnComplete {
                notificationsRepository.isSendBirdChatRepliesEnabled = isChatRepliesEnabled
            }

    /**
     * Toggles marketing push in the SDK wrapper first, then stores the flag synchronously; there
     * is no completion or failure signal to wait for.
     */
    fun updateMarketingSubscribeSettings(isSubscribed: Boolean) {
        when (isSubscribed) {
            true -> IterableSdkWrapper.enableMarketingPush()
            false -> IterableSdkWrapper.disableMarketingPush()
        }

        notificationsRepository.isSubscribedToMarketingNotifications = isSubscribed
    }

    fun setNotificationUpgradeDialogSeen() {
        notificationsRepository.hasSeenNotificationUpgradeDialog = true
    }

    /**
     * On success the token is also kept in currentToken as a side effect; errors pass through to
     * the subscriber unchanged.
     */
    fun getDeviceToken(): Single<String> =
        notificationsRepository
            .getPushToken()
            .doOnSuccess { pushToken ->
                currentToken = pushToken
            }

    fun refreshPushToken() {
        enqueuePushTokenUploadWithWorkManager()
    }

    /**
     * The job may only run while a network connection is available. When the worker returns retry,
     * the delay grows exponentially from 10 seconds, roughly 10, 20, then 40 seconds.
     */
    fun enqueuePushTokenUploadWithWorkManager() {
        val uploadWorkRequest = OneTimeWorkRequest.Builder(PushNotificationTokenUploadWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            ).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10L,
                TimeUnit.SECONDS,
            ).build()

        // The fixed unique name combined with REPLACE means a newer request cancels any pending or
        // running upload, so back-to-back logins or refreshes leave a single job.
        workManager.enqueueUniqueWork(
            "PushTokenUpload",
            ExistingWorkPolicy.REPLACE,
            uploadWorkRequest,
        )
    }

    /**
     * cache() plus an immediate internal subscribe starts the deletion right away, even if the
     * caller never subscribes. Later subscribers share that single run and get its outcome instead
     * of deleting again. Errors are logged here and still reach callers.
     */
    fun deleteToken(): Completable {
        val completable = notificationsRepository.deletePushToken().cache()
        completable.subscribeBy(
            onError = { Logger.w(LOG_TAG, "Error deleting push notification token: $it", false) },
        )
        return completable
    }

    /**
     * Logged-out users are rejected first, then users whose system or stored setting is off; only
     * after both checks is the message shown.
     */
    fun handleNotification(
        context: Context,
        remoteMessageData: Map<String, String?>,
    ) {
        if (!loginManager.isLoggedIn()) {
            Logger.w(LOG_TAG, "Cannot display notifications while logged-out.", false)
            return
        }
        if (!isNotificationsEnabled()) {
            Logger.w(
                LOG_TAG,
                "Cannot display notifications while legacy notifications disabled.",
                false,
            )
            return
        }

        Logger.d(LOG_TAG, "Notification received")

        // True means a Glide load is in flight and its callbacks will post the notification. With
        // no hero shot it returns false, and the notification is posted at once without an image.
        val shouldWaitForDownload =
            downloadHeroShot(
                remoteMessageData["propertyHeroShot"],
                context,
                remoteMessageData,
            )

        if (!shouldWaitForDownload) {
            notificationController.createAndNotify(context, remoteMessageData, null)
        }
    }

    private fun downloadHeroShot(
        heroShotUri: String?,
        context: Context,
        remoteMessageData: Map<String, String?>,
    ): Boolean {
        // For example, a "propertyHeroShot" value that is missing, empty or only spaces returns
        // false without starting any request.
        if (heroShotUri.isNullOrBlank()) {
            Logger.d(LOG_TAG, "No hero shot to download")
            return false
        }

        return try {
            Glide.with(context)
                .asBitmap()
                .load(Uri.parse(heroShotUri))
                .listener(
                    object : RequestListener<Bitmap> {
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the CustomTarget; the notification is posted here without a bitmap
                        // instead.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            Logger.w(
                                LOG_TAG,
                                "Hero shot download failed: ${e?.message}, proceeding without image",
                                false,
                            )
                            notificationController.createAndNotify(
                                context,
                                remoteMessageData,
                                null,
                            )
                            return true
                        }

                        // Returning false lets Glide deliver the bitmap to the CustomTarget below,
                        // which posts the notification; this override only logs.
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            Logger.d(LOG_TAG, "Hero shot download succeeded in listener")
                            return false
                        }

                    },
                ).into(object : CustomTarget<Bitmap>() {
                    // Receives the decoded bitmap and posts the notification with it attached.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        Logger.d(LOG_TAG, "Hero shot download succeeded, calling createAndNotify with bitmap")
                        notificationController.createAndNotify(
                            context,
                            remoteMessageData,
                            resource,
                        )
                    }

                    // The bitmap is handed to createAndNotify and not kept by this target, so
                    // there is nothing to release when Glide clears the load.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // No cleanup needed
                    }
                })

            true
        } catch (e: Exception) {
            // A failure while building or starting the request, rather than during the load
            // itself, lands here and posts the notification without an image.
            Logger.exception(LOG_TAG, "Exception during hero shot download: ${e.message}", e)
            notificationController.createAndNotify(context, remoteMessageData, null)
            false
        }
    }

    /**
     * Stops reacting to login events. clear() keeps the container usable, so observeLoginEvents
     * can subscribe again later.
     */
    fun clear() {
        compositeDisposable.clear()
    }
}
