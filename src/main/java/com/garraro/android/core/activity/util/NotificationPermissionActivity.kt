/*
 * Shows the notification permission flow as a near-invisible activity over whatever started it,
 * and reports the outcome back through a ResultReceiver. The caller starts it through
 * IntentBuilder, whose extras the getters read back. On its first composition it picks one of
 * three paths: a settings dialog, a rationale dialog, or the system prompt directly. Denials are
 * recorded in PermissionsSPAO, and those counters choose the path on later launches. Every path
 * ends in sendNotificationPermissionResult, which reports a boolean and finishes the activity.
 */
package com.garraro.android.core.activity.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key for the granted/denied boolean sent to the caller's ResultReceiver.
 */
const val NOTIFICATION_RESULT = "NOTIFICATION_RESULT"

@AndroidEntryPoint
class NotificationPermissionActivity : Hilt_NotificationPermissionActivity() {

    @Inject
    lateinit var permissionsSPAO: PermissionsSPAO

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    /**
     * Reads 0 when the extra is absent; OnCreateContent treats 0 as "use the default rationale
     * message".
     */
    private val rationaleMessageId: Int get() = intent.getIntExtra(RATIONALE_MESSAGE, 0)
    /**
     * IntentBuilder puts a ResultReceiver under this key, and the cast relies on it being there.
     */
    private val resultReceiver get() = intent.getParcelableExtra<Parcelable>(RESULT_RECEIVER) as ResultReceiver
    val permission: String get() = intent.getStringExtra(PERMISSION) as String
    /**
     * When the extra is absent this defaults to true, which opens the app's notification settings
     * page rather than its general details page.
     */
    val openSettingsToNotifications: Boolean get() = intent.getBooleanExtra(OPEN_SETTINGS_TO_NOTIFICATIONS, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 35 only, this sets the navigation bar icons to light-background styling
        // whenever the app theme is not dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val layoutStatusBar = WindowInsetsControllerCompat(window, window.decorView)
            layoutStatusBar.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        setContent {
            // Once set to false, nothing is drawn for the rest of the activity's life, even when it
            // is recreated.
            val showDialog = rememberSaveable { mutableStateOf(true) }
            if (showDialog.value) {
                BPRedfinTheme {
                    OnCreateContent(activity = this@NotificationPermissionActivity, showDialog = showDialog)
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Fades out on exit; the launch side already suppresses the entry animation with
        // FLAG_ACTIVITY_NO_ANIMATION.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    /**
     * Handles the system prompt's answer, which is the single place where denials are counted.
     */
    val notificationPermissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (!permissionGranted) {
            if (shouldShowRequestPermissionRationale()) {
                // Android only returns true for shouldShowRequestPermissionRationale here if the user
                // hits the DENY button and not deny+"Don't ask again".
                userClickedDontAllowButton()
            }
            // These counters drive shouldShowSettingsDialog on the next launch. For example, a
            // second denial brings the count to 2, so the following request goes straight to the
            // settings dialog.
            permissionsSPAO.hasDeniedNotificationPermission = true
            permissionsSPAO.timesDeniedNotificationPermission += 1
        }
        // Runs for both outcomes, so the caller always hears back and the activity closes.
        sendNotificationPermissionResult(permissionGranted)
    }

    /**
     * Whatever result code settings returns, this asks again so the answer reflects any change the
     * user made there; the reply then arrives in notificationPermissionRequest.
     */
    val appSettingsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        notificationPermissionRequest.launch(permission)
    }

    private fun userClickedDontAllowButton() {
        permissionsSPAO.hasExplicitlyHitDenyNotificationPermission = true
    }

    /**
     * The result code is always 0; callers read the outcome only from the NOTIFICATION_RESULT
     * boolean in the bundle.
     */
    fun sendNotificationPermissionResult(permissionGranted: Boolean) {
        resultReceiver.send(0, bundleOf(NOTIFICATION_RESULT to permissionGranted))
        finish()
    }

    fun shouldShowSettingsDialog(): Boolean {
        // && binds tighter than ||, so this is true after two or more denials, or after an
        // explicit deny once the system has stopped offering a rationale.
        return permissionsSPAO.timesDeniedNotificationPermission >= 2 ||
                permissionsSPAO.hasExplicitlyHitDenyNotificationPermission && !shouldShowRequestPermissionRationale()
    }

    fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    /**
     * What the activity shows over the caller: after repeated denials a dialog that leads to the
     * app's notification settings; when the system offers a rationale, the rationale dialog before
     * the system prompt; otherwise straight to the system prompt, with nothing drawn.
     */
    @Composable
    private fun OnCreateContent(
        activity: NotificationPermissionActivity,
        showDialog: MutableState<Boolean>,
    ) {
        // Decided once on first composition, like the location permission screen.
        val showSettings = remember { activity.shouldShowSettingsDialog() }
        // Only considered when the settings dialog is not shown, so at most one of the two dialog
        // paths is taken.
        val showRationale = remember { !showSettings && activity.shouldShowRequestPermissionRationale() }
        when {
            // Confirming hides the content and sends the user to system settings; dismissing
            // reports a denial without touching the counters.
            showSettings -> NotificationPermissionDialog(
                titleId = R.string.notification_permission_title,
                messageId = R.string.notification_permission_message_allow_notifications,
                onDismiss = { activity.sendNotificationPermissionResult(false) },
                onConfirm = {
                    showDialog.value = false
                    val settingsIntent = if (activity.openSettingsToNotifications) {
                        // The notification page of settings takes the package as an extra.
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    } else {
                        // The details page takes the package as a package: URI.
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", activity.packageName, null))
                    }
                    activity.appSettingsRequest.launch(settingsIntent)
                },
                dismissText = R.string.permission_request_dialog_negative_btn,
                confirmText = R.string.permission_request_dialog_go_to_settings_btn,
            )
            // Dismissing here counts as an explicit deny, which later makes
            // shouldShowSettingsDialog true once the system stops offering a rationale.
            showRationale -> NotificationPermissionDialog(
                messageId = rationaleMessageId.takeIf { it != 0 } ?: R.string.notification_permission_message,
                onDismiss = {
                    userClickedDontAllowButton()
                    activity.sendNotificationPermissionResult(false)
                },
                onConfirm = {
                    showDialog.value = false
                    activity.notificationPermissionRequest.launch(activity.permission)
                },
                dismissText = R.string.permission_request_dialog_negative_btn,
                confirmText = R.string.permission_request_dialog_positive_btn,
            )
            else -> LaunchedEffect(Unit) {
                // Clears the content before the prompt appears; because showDialog is saved, a
                // recreated activity composes nothing and does not launch the prompt a second
                // time.
                showDialog.value = false
                activity.notificationPermissionRequest.launch(activity.permission)
            }
        }
    }

    /**
     * Entry point for callers; its extras are what the getters above read back.
     */
    object IntentBuilder {

        fun requestPermission(
            @StringRes rationale: Int,
            permission: String,
            openSettingsToNotifications: Boolean,
            resultReceiver: ResultReceiver,
            context: Context,
        ) {
            context.startActivity(Intent(context, NotificationPermissionActivity::class.java).apply {
                putExtra(RATIONALE_MESSAGE, rationale)
                putExtra(PERMISSION, permission)
                putExtra(RESULT_RECEIVER, resultReceiver)
                putExtra(OPEN_SETTINGS_TO_NOTIFICATIONS, openSettingsToNotifications)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Needed because the context passed in may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Intent extra keys, shared only by IntentBuilder and the getters.
     */
    companion object {
        private const val RATIONALE_MESSAGE = "RATIONALE_MESSAGE"
        private const val RESULT_RECEIVER = "RESULT_RECEIVER"
        private const val PERMISSION = "PERMISSION"
        private const val OPEN_SETTINGS_TO_NOTIFICATIONS = "OPEN_SETTINGS_TO_NOTIFICATIONS"
        private const val DIRECTLY_SHOW_NOTIFICATIONS_SETTINGS = "DIRECTLY_SHOW_NOTIFICATIONS_SETTINGS"
    }
}
