/*
 * Shows a screen with a single button that opts the user into push notifications. Tapping it logs
 * a click event and starts push registration in the background. It then opens the notification
 * settings screen through the navigation helper, sets RESULT_OK and closes. The registration
 * subscription is handed to addDisposable, and a failed registration is only logged.
 */
package com.garraro.android.activity.notifications

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.logging.Logger
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.notifications.PushNotificationSettingsNavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnablePushNotificationsActivity : Hilt_EnablePushNotificationsActivity() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    /**
     * Built lazily so the lateinit pushNotificationManager is read on first use, after Hilt has
     * injected it, rather than at construction when reading it would throw.
     */
    private val pushNotificationSettingsNavigationHelper by lazy {
        PushNotificationSettingsNavigationHelper(pushNotificationManager)
    }

    override val trackingPageName: String
        get() = "enable_push_notifications"

    private companion object {
        private const val LOG_TAG = "EnablePushNotifActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enable_push_notifications)
        findViewById<Button>(R.id.enable_button).setOnClickListener {
            onEnableNotificationsClicked()
        }
    }

    private fun onEnableNotificationsClicked() {
        trackEnableNotificationsClicked()
        updateNotificationPreferenceAndRegisterDeviceForPushNotifications()

        // RESULT_OK is set as soon as registration starts, without waiting for it to finish or
        // succeed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun trackEnableNotificationsClicked() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .target("enable_push_notifications_button")
                .shouldSendToFA(false)
                .build()
        )
    }

    private fun updateNotificationPreferenceAndRegisterDeviceForPushNotifications() {
        // Success is ignored and an error is only logged, so the user never sees a registration
        // failure.
        addDisposable(
            pushNotificationManager.register().subscribe(
                {},
                { e -> Logger.exception(LOG_TAG, "Error registering for push notifications", e) }
            )
        )

        pushNotificationSettingsNavigationHelper.navigateToEditNotificationSettings(this)
    }
}
