/*
 * Decides whether incoming push data becomes an on-screen notification and keeps the device's push
 * token registered with the backend. Subscription flags are stored in NotificationsRepository, and
 * most properties here read or write straight through to it. A NewLogin event from LoginManager
 * triggers register(), which fetches the token, caches it in currentToken and posts it. register()
 * and deleteToken() start their own subscription and return a cached Completable, so callers share
 * that single run. Incoming data goes through handleNotification, which checks login and
 * enablement, then either loads a hero-shot bitmap with Glide or notifies at once without an
 * image.
 */
package com.garraro.android.notifications

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.iterable.IterableSdkWrapper
import com.garraro.android.logging.Logger
import com.garraro.android.repo.NotificationsRepository
import com.garraro.android.rx.util.await
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "redfin-fcmNotification"

@Singleton
class PushNotificationManager @Inject constructor(
    private val application: Application,
    private val loginManager: LoginManager,
    private val notificationsRepository: NotificationsRepository,
    private val notificationController: NotificationController,
) {
    /**
     * Last token seen by getDeviceToken; it stays null until a token fetch succeeds, and only this
     * class can set it.
     */
    var currentToken: String? = null
        private set

    val isNotificationsEnabledAtSystemLevel: Boolean
        get() = NotificationManagerCompat.from(application).areNotificationsEnabled()

    val isSubscribedToNotifications: Boolean
        get() = notificationsRepository.isSubscribedToNotifications

    val isNotificationUpgradeDialogSeen: Boolean
        get() = notificationsRepository.hasSeenNotificationUpgradeDialog

    /**
     * Holds the login-event subscription and each register() run for the life of this singleton.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribing in the constructor means every NewLogin event after this singleton is built
     * calls register(). The returned Completable is ignored because register() already subscribes
     * itself.
     */
    init {
        loginManager.loginEventProcessor.ofType(LoginEvent.NewLogin::class.java).subscribeBy(
            onNext = {
                register()
            },
            onError = {
                Logger.w(LOG_TAG, "Error registering push token on new login", false)
            }
        ).addTo(compositeDisposable)
    }

    /**
     * True only when the OS allows notifications for the app and the stored subscription flag is
     * also set. For example, enabled in the system but unsubscribed gives false.
     */
    val isNotificationsEnabled: Boolean
        get() {
            if (!isNotificationsEnabledAtSystemLevel) {
                return false
            }

            return isSubscribedToNotifications
        }

    var isMarketingSubscribed: Boolean?
        get() = notificationsRepository.isSubscribedToMarketingNotifications
        set(isSubscribed) {
            notificationsRepository.isSubscribedToMarketingNotifications = isSubscribed
        }

    var isReminderDismissed: Boolean by notificationsRepository::isReminderDismissed

    /**
     * The local flag changes only after the server call completes, so a failed request leaves the
     * stored subscription as it was. Nothing runs until the caller subscribes.
     */
    fun updatePushSubscribeSettings(isSubscribed: Boolean): Completable {
        return notificationsRepository.updatePushSubscribeSettings(isSubscribed).doOnComplete {
            notificationsRepository.isSubscribedToNotifications = isSubscribed
        }
    }

    /**
     * Switches marketing push in the SDK first, then stores the choice locally; no server call is
     * made here.
     */
    fun updateMarketingSubscribeSettings(isSubscribed: Boolean) {
        if (isSubscribed) {
            IterableSdkWrapper.enableMarketingPush()
        } else {
            IterableSdkWrapper.disableMarketingPush()
        }

        notificationsRepository.isSubscribedToMarketingNotifications = isSubscribed
    }

    fun setNotificationUpgradeDialogSeen() {
        notificationsRepository.hasSeenNotificationUpgradeDialog = true
    }

    /**
     * Each success overwrites currentToken as a side effect, so any caller of this Single
     * refreshes the cached token.
     */
    fun getDeviceToken(): Single<String> {
        return notificationsRepository.pushToken.doOnSuccess { pushToken ->
            currentToken = pushToken
        }
    }

    /**
     * When logged out, this returns an already-completed Completable and does no network work.
     * Otherwise cache() makes the token fetch and registration run once. The internal subscribe
     * starts it and logs failures, and a caller that subscribes later gets the same outcome
     * without a second request.
     */
    fun register(): Completable =
        if (!loginManager.isLoggedIn) Completable.complete() else
            getDeviceToken().flatMapCompletable { token ->
                notificationsRepository.registerPushToken(
                    token,
                    true
                )
            }
                .cache()
                .apply {
                    subscribe(
                        {},
                        { Logger.w(LOG_TAG, "Error registering push notification token", false) }
                    ).addTo(compositeDisposable)
                }

    @Suppress("Deprecation")
    suspend fun refreshPushToken() {
        // Returns quietly when logged out. Any failure in fetching or sending the token is logged
        // and swallowed, so callers never see an exception.
        if (!loginManager.isLoggedIn) return
        try {
            val token: String = getDeviceToken().await()
            notificationsRepository.refreshPushToken(token = token, subscribed = true)
        } catch (exception: Throwable) {
            Logger.w(LOG_TAG, "Error registering push notification token", false)
        }
    }


    fun deleteToken(): Completable {
        // Uses the same cache-then-subscribe pattern as register(): the delete request starts
        // immediately and callers share its result.
        return notificationsRepository.deletePushToken().cache().apply {
            subscribe(
                {},
                { Logger.w(LOG_TAG, "Error deleting push notification token", false) }
            )
        }
    }

    /**
     * Drops the message when logged out or when notifications are disabled. Otherwise the
     * notification is posted either right away without an image, or later from a Glide callback.
     */
    fun handleNotification(context: Context, remoteMessageData: Map<String, String>) {
        if (!loginManager.isLoggedIn) {
            Logger.w(LOG_TAG, "Cannot display notifications while logged-out.", false)
            return
        }

        if (!isNotificationsEnabled) {
            Logger.w(LOG_TAG, "Cannot display notifications while legacy notifications disabled.", false)
            return
        }

        Logger.d(LOG_TAG, "Notification received")

        // The hero-shot URL comes from the propertyHeroShot key. A missing key passes null and
        // takes the no-image path.
        if (!downloadHeroShot(remoteMessageData["propertyHeroShot"], context, remoteMessageData)) {
            notificationController.createAndNotify(context, remoteMessageData, null)
        }
    }

    /**
     * Download property hero shot to then load it as part of our notification.
     * Returns true if download in progress else false if no download.
     */
    private fun downloadHeroShot(
        heroShotUri: String?,
        context: Context,
        remoteMessageData: Map<String, String>
    ): Boolean {
        // A null, empty or whitespace-only URL skips Glide and returns false, so the caller posts
        // without an image.
        if (heroShotUri.isNullOrBlank()) {
            Logger.d(LOG_TAG, "No hero shot to download")
            return false
        }

        // Loads asynchronously. Returning true hands the job of posting to the callbacks below
        // instead of the caller.
        Glide
            .with(context)
            .asBitmap()
            .load(Uri.parse(heroShotUri))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Logger.d(LOG_TAG, "Hero shot notification sent")
                    notificationController.createAndNotify(context, remoteMessageData, resource)
                }

                // A failed load still posts the notification, just without the bitmap.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Logger.w(LOG_TAG, "Hero shot notification load failed", false)
                    notificationController.createAndNotify(context, remoteMessageData, null)
                }

                // Clearing the target also falls back to posting without an image.
                override fun onLoadCleared(placeholder: Drawable?) {
                    Logger.w(LOG_TAG, "Hero shot notification load failed", false)
                    notificationController.createAndNotify(context, remoteMessageData, null)
                }
            })
        return true
    }
}
