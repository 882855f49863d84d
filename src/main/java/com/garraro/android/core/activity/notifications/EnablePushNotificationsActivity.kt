/*
 * Shows a screen with one button that turns on push notifications. A click logs an analytics
 * event, queues the push token upload through WorkManager and opens notification settings through
 * a helper. It then sets RESULT_OK and finishes. The caller therefore sees success without waiting
 * for any change in settings.
 */
package com.garraro.android.core.activity.notifications

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.notifications.PushNotificationSettingsNavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnablePushNotificationsActivity : Hilt_EnablePushNotificationsActivity() {

    override val trackingPageName: String get() {
        return "enable_push_notifications"
    }

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    /**
     * Lazy because pushNotificationManager is injected during onCreate, after property
     * initializers run; building the helper earlier would read an uninitialized lateinit.
     */
    private val pushNotificationSettingsNavigationHelper by lazy {
        PushNotificationSettingsNavigationHelper(pushNotificationManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enable_push_notifications)

        val enableNotificationsButton: Button = findViewById(R.id.enable_button)
        enableNotificationsButton.setOnClickListener { onEnableNotificationsClicked() }
    }

    private fun onEnableNotificationsClicked() {
        trackEnableNotificationsClicked()

        updateNotificationPreferenceAndRegisterDeviceForPushNotifications()

        // Set right after starting the settings navigation; it does not reflect what the user
        // chooses there.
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
        // The upload is enqueued before navigating, so it is scheduled even if the settings screen
        // is left unchanged.
        pushNotificationManager.enqueuePushTokenUploadWithWorkManager()
        pushNotificationSettingsNavigationHelper.navigateToEditNotificationSettings(this)
    }
}
