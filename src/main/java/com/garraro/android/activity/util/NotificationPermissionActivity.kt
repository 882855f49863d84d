package com.garraro.android.activity.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.garraro.android.R
import com.garraro.android.activity.IntentBuilder as AppIntentBuilder
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Public, unlike the keys below, so code outside this file can use it.
 */
const val NOTIFICATION_RESULT = "NOTIFICATION_RESULT"

private const val OPEN_SETTINGS_TO_NOTIFICATIONS = "OPEN_SETTINGS_TO_NOTIFICATIONS"
private const val DIRECTLY_SHOW_NOTIFICATIONS_SETTINGS = "DIRECTLY_SHOW_NOTIFICATIONS_SETTINGS"
private const val PERMISSION = "PERMISSION"
private const val RATIONALE_MESSAGE = "RATIONALE_MESSAGE"
private const val RESULT_RECEIVER = "RESULT_RECEIVER"

/**
 * This activity is used to request notification permissions.
 *
 * - You need to pass the permission as a [String]
 * - You need to pass a Rationale message as an R.string resource
 * - You need to pass a [ResultReceiver], which will return a [Bundle] containing a Boolean
 *   "NOTIFICATION_RESULT" indicating whether permission was granted OK.
 *
 * There are 3 sequences this activity handles:
 *
 * 1. On API >= 30, if the user has denied permission at least twice, or has explicitly hit
 *    the deny button before and no rationale is shown anymore, we will show a dialog that
 *    can deep-link to the settings screen where they can enable notifications.
 *    Which of the two dialog copies is shown depends on whether the rental notifications
 *    bouncer is on. Once the settings screen is closed, the permission is requested again.
 * 2. Otherwise, if rationale should be shown, we will show a custom modal explaining why we
 *    need permission. If the user hits cancel, we will return false. Otherwise we will show
 *    the OS dialog requesting notification permission.
 *    The result of the OS dialog will be returned through [ResultReceiver].
 * 3. Otherwise, open settings to notifications if `openSettingsToNotifications` is true (this is
 *    the default). If this is false, we will launch the notification permission request.
 */
@AndroidEntryPoint
class NotificationPermissionActivity : Hilt_NotificationPermissionActivity() {
    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    @Inject
    lateinit var permissionsSPAO: PermissionsSPAO

    /**
     * Evaluated on each access, so each composition reads the current bouncer state.
     */
    private val rentalNotificationsBouncerIsOn: Boolean
        get() = rentalSavedSearchUseCase.getRentalNotificationsBouncerIsOn()

    /**
     * Returns 0 when the extra is absent. It is used only by the rationale dialog shown when the
     * bouncer is off.
     */
    private val rationaleMessageId: Int
        @StringRes
        get() {
            return intent.getIntExtra(EXTRA_RATIONALE_MESSAGE, 0)
        }

    /**
     * Throws if the extra is missing. The intent is re-read on each access, and IntentBuilder
     * always sets this extra.
     */
    private val resultReceiver: ResultReceiver get() = intent.getParcelableExtra<ResultReceiver>(EXTRA_RESULT_RECEIVER)!!

    /**
     * Throws if the extra is missing. IntentBuilder always sets it.
     */
    private val permission: String get() = intent.getStringExtra(EXTRA_PERMISSION)!!

    /**
     * Defaults to true when the extra is absent, matching the class documentation.
     */
    private val openSettingsToNotifications: Boolean
        get() = intent.getBooleanExtra(EXTRA_OPEN_SETTINGS_TO_NOTIFICATIONS, true)

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. Every outcome of the OS dialog ends in
     * sendNotificationPermissionResult, which finishes the activity.
     */
    private val notificationPermissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                if (shouldShowRequestPermissionRationale()) {
                    // While rationale is still shown, the denial came from the user tapping deny
                    // rather than from "don't ask again" blocking the request.
                    userClickedDontAllowButton()
                }
                // Both flags are updated on every denial, including ones the system makes without
                // showing a dialog. Two denials reach MIN_DENIALS_FOR_SETTINGS, which on API 30+
                // switches later requests to the settings dialog.
                permissionsSPAO.hasDeniedNotificationPermission = true
                permissionsSPAO.timesDeniedNotificationPermission =
                    permissionsSPAO.timesDeniedNotificationPermission + 1
            }
            sendNotificationPermissionResult(isGranted)
        }

    /**
     * The settings screen's own result is ignored. On return the permission is requested again,
     * and that request's callback reports the final result to the caller.
     */
    private val appSettingsRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { notificationPermissionRequest.launch(permission) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Set to false once a screen is launched, so nothing is drawn while the launched screen
            // is in front. The activity stays open until a result callback finishes it.
            var showDialog by rememberSaveable { mutableStateOf(true) }

            if (showDialog) {
                RedfinTheme {
                    if (shouldShowSettingsDialog()) {
                        // The same intent serves both dialog variants below. It opens either the
                        // notification settings page or the general app settings page.
                        val intent = if (openSettingsToNotifications) {
                            AppIntentBuilder.forAppNotificationSettings()
                        } else {
                            AppIntentBuilder.forAppSettings()
                        }
                        if (rentalNotificationsBouncerIsOn) {
                            BPAlertDialog(
                                title = stringResource(id = R.string.notification_permission_title_allow_notifications),
                                message = stringResource(id = R.string.notification_permission_message_allow_notifications),
                                confirmClickAction = {
                                    appSettingsRequest.launch(intent)
                                    notificationsTracker.trackNotificationsDialogClick()
                                    showDialog = false
                                },
                                cancelClickAction = { sendNotificationPermissionResult(false) },
                                confirmButtonText = stringResource(id = R.string.permission_request_dialog_go_to_settings_btn_v2),
                                confirmButtonTextColor = colorBlue700,
                                cancelButtonText = stringResource(id = R.string.permission_request_dialog_cancel_btn),
                                cancelButtonTextColor = colorBlue700,
                            )
                        } else {
                            NotificationPermissionDialog(
                                titleRes = R.string.notification_permission_title,
                                messageRes =
                                    if (openSettingsToNotifications) {
                                        R.string.notification_permission_simpler_message
                                    } else {
                                        R.string.notification_permission_message
                                    },
                                closeClickAction = { sendNotificationPermissionResult(false) },
                                confirmClickAction = {
                                    appSettingsRequest.launch(intent)
                                    notificationsTracker.trackNotificationsDialogClick()
                                    showDialog = false
                                },
                                negativeBtnResId = R.string.cancel,
                                positiveBtnResId = R.string.notification_permission_positive_btn,
                            )
                        }
                        notificationsTracker.trackNotificationsDialogImpression()
                    } else if (shouldShowRequestPermissionRationale()) {
                        if (rentalNotificationsBouncerIsOn) {
                            BPAlertDialog(
                                title = stringResource(id = R.string.notification_permission_title_v2),
                                message = stringResource(id = R.string.notification_permission_message_v2),
                                confirmClickAction = {
                                    notificationPermissionRequest.launch(permission)
                                    showDialog = false
                                },
                                cancelClickAction = { sendNotificationPermissionResult(false) },
                                confirmButtonText = stringResource(id = R.string.permission_request_dialog_allow_btn),
                                confirmButtonTextColor = colorBlue700,
                                cancelButtonText = stringResource(id = R.string.permission_request_dialog_dont_allow_btn),
                                cancelButtonTextColor = colorBlue700,
                            )
                        } else {
                            NotificationPermissionDialog(
                                closeClickAction = { sendNotificationPermissionResult(false) },
                                confirmClickAction = {
                                    notificationPermissionRequest.launch(permission)
                                    showDialog = false
                                },
                                messageRes = rationaleMessageId,
                                negativeBtnResId = R.string.permission_request_dialog_negative_btn,
                                positiveBtnResId = R.string.permission_request_dialog_positive_btn,
                            )
                        }
                        notificationsTracker.trackDeviceAllowNotificationsDialogImpression()
                    } else {
                        // No dialog on this path. The settings route still ends in a permission
                        // request when the settings screen closes.
                        LaunchedEffect(Unit) {
                            if (openSettingsToNotifications) {
                                appSettingsRequest.launch(AppIntentBuilder.forAppNotificationSettings())
                            } else {
                                notificationPermissionRequest.launch(permission)
                                notificationsTracker.trackDeviceAllowNotificationsDialogImpression()
                            }
                            showDialog = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs with FLAG_ACTIVITY_NO_ANIMATION on launch. Opening has no animation, and closing fades
     * out.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    private fun userClickedDontAllowButton() {
        permissionsSPAO.hasExplicitlyHitDenyNotificationPermission = true
    }

    /**
     * The result code is always 0. Callers read only the Boolean stored under
     * "NOTIFICATION_RESULT". Every cancel path also comes through here, so the receiver is
     * answered once before the activity closes.
     */
    private fun sendNotificationPermissionResult(isGranted: Boolean) {
        resultReceiver.send(0, bundleOf(EXTRA_NOTIFICATION_RESULT to isGranted))
        finish()
    }

    /**
     * Build.VERSION_CODES.R is API 30. For example, timesDeniedNotificationPermission = 2 shows
     * the settings dialog even if rationale would still be shown.
     */
    private fun shouldShowSettingsDialog(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // - If there have been multiple previous denials
            // - If the user has explicitly hit deny and rationale is no longer shown
            // Show the settings dialog
            permissionsSPAO.timesDeniedNotificationPermission >= MIN_DENIALS_FOR_SETTINGS ||
                (permissionsSPAO.hasExplicitlyHitDenyNotificationPermission && !shouldShowRequestPermissionRationale())
        } else {
            false
        }

    private fun shouldShowRequestPermissionRationale(): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

    object IntentBuilder {
        // rationale is a string resource id, shown only in the rationale dialog when the bouncer
        // is off.
        fun requestPermission(
            rationale: Int,
            permission: String,
            openSettingsToNotifications: Boolean,
            resultReceiver: ResultReceiver,
            context: Context,
        ) {
            with(Intent(context, NotificationPermissionActivity::class.java)) {
                putExtra(EXTRA_RATIONALE_MESSAGE, rationale)
                putExtra(EXTRA_PERMISSION, permission)
                putExtra(EXTRA_RESULT_RECEIVER, resultReceiver)
                putExtra(EXTRA_OPEN_SETTINGS_TO_NOTIFICATIONS, openSettingsToNotifications)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Required when context is not an Activity, for example an application context,
                // because starting an activity from such a context needs a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }
}

/**
 * The keys are private to this file, so callers build the intent through IntentBuilder.
 */
private const val EXTRA_RATIONALE_MESSAGE = "RATIONALE_MESSAGE"
private const val EXTRA_PERMISSION = "PERMISSION"
private const val EXTRA_RESULT_RECEIVER = "RESULT_RECEIVER"
private const val EXTRA_OPEN_SETTINGS_TO_NOTIFICATIONS = "OPEN_SETTINGS_TO_NOTIFICATIONS"
private const val EXTRA_NOTIFICATION_RESULT = "NOTIFICATION_RESULT"
private const val MIN_DENIALS_FOR_SETTINGS = 2
