/*
 * Requests a caller-supplied set of permissions and reports whether all were granted back through
 * a ResultReceiver. Callers start it with IntentBuilder.requestPermissions, which packs the
 * rationale string resource, the permission array and the receiver into extras that the getters
 * read back on each access. On creation the Compose content picks one of three paths: a dialog
 * leading to app settings, an in-app rationale dialog, or the system prompt launched directly.
 * Each dialog button and the permission callback end in sendLocationPermissionResult, which sends
 * a bundle keyed by LOCATION_RESULT and finishes. Denials are recorded in PermissionsSPAO, and
 * later launches read that history to choose the settings path.
 */
package com.garraro.android.activity.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.garraro.android.R
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.compose.redfinTypography

@AndroidEntryPoint
class LocationPermissionActivity : ComponentActivity() {

    /**
     * Holds the persisted denial flags and counter that shouldShowSettingsDialog reads and the
     * permission callback writes; Hilt fills it during super.onCreate, before any of them are
     * used.
     */
    @Inject
    lateinit var permissionsSPAO: PermissionsSPAO

    /**
     * Extra keys written by IntentBuilder and read by the getters below; both sides must use the
     * same constants.
     */
    companion object {
        private const val KEY_RATIONALE_MESSAGE = "rationale_message"
        private const val KEY_PERMISSIONS = "permissions"
        private const val KEY_RESULT_RECEIVER = "result_receiver"
        const val LOCATION_RESULT = "LOCATION_RESULT"
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            val hasAccess = permissions.all { map.getOrDefault(it, false) }

            if (!hasAccess) {
                // A denial after which the system still offers a rationale is recorded as the user
                // explicitly tapping deny.
                if (shouldShowRequestPermissionRationale()) {
                    userClickedDontAllowButton()
                }

                // Every denial raises the counter, so after three denials shouldShowSettingsDialog
                // is true on Android 11 and later.
                permissionsSPAO.hasDeniedForegroundLocationPermissions = true
                permissionsSPAO.timesDeniedForegroundLocationPermissions += 1
            }

            sendLocationPermissionResult(hasAccess)
        }

    /**
     * Whatever the settings screen returns, the permissions are requested again, so the callback
     * reports their current state rather than the settings result code.
     */
    val appSettingsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        locationPermissionRequest.launch(permissions)
    }

    internal val rationaleMessage: Int
        get() = intent.getIntExtra(KEY_RATIONALE_MESSAGE, 0)

    private val resultReceiver: ResultReceiver
        get() = intent.getParcelableExtra<Parcelable>(KEY_RESULT_RECEIVER) as ResultReceiver

    internal val permissions: Array<String>
        get() = intent.getStringArrayExtra(KEY_PERMISSIONS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Cleared once the user proceeds or the prompt is launched so recomposition does not show
            // the dialog or prompt again while settings or the system prompt is open.
            var showDialog by rememberSaveable { mutableStateOf(true) }

            if (showDialog) {
                RedfinTheme {
                    // Checked before the rationale, because the denial count can reach three while
                    // a rationale is still offered; in that case the settings dialog wins.
                    if (shouldShowSettingsDialog()) {
                        LocationPermissionDialog(
                            title = R.string.location_permission_title,
                            message = R.string.location_permission_message,
                            onDismiss = {
                                sendLocationPermissionResult(false)
                            },
                            onConfirm = {
                                com.garraro.android.activity.IntentBuilder.forAppSettings().also(appSettingsRequest::launch)
                                showDialog = false
                            },
                            dismissText = R.string.location_permission_request_negative_btn,
                            confirmText = R.string.permission_request_dialog_go_to_settings_btn
                        )
                    } else if (shouldShowRequestPermissionRationale()) {
                        LocationPermissionDialog(
                            message = rationaleMessage,
                            onDismiss = {
                                sendLocationPermissionResult(false)
                            },
                            onConfirm = {
                                locationPermissionRequest.launch(permissions)
                                showDialog = false
                            },
                            dismissText = R.string.permission_request_dialog_negative_btn,
                            confirmText = R.string.permission_request_dialog_positive_btn
                        )
                    } else {
                        // Keyed on Unit, so the system prompt launches once when this branch
                        // enters composition rather than on every recomposition.
                        LaunchedEffect(Unit) {
                            locationPermissionRequest.launch(permissions)
                            showDialog = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Every exit, including the one from sendLocationPermissionResult, fades out instead of using
     * the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    private fun userClickedDontAllowButton() {
        permissionsSPAO.hasExplicitlyHitDenyForegroundLocationPermissions = true
    }

    /**
     * The result code is always 0 and the outcome travels only in the bundle; the activity
     * finishes after each send.
     */
    fun sendLocationPermissionResult(granted: Boolean) {
        resultReceiver.send(0, bundleOf(LOCATION_RESULT to granted))
        finish()
    }

    /**
     * Only on Android 11 and later: true after three or more denials, or after an explicit deny
     * once no rationale is offered. For example, a count of 1 with the explicit flag set and no
     * rationale gives true; on Android 10 it is always false.
     */
    internal fun shouldShowSettingsDialog() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && (permissionsSPAO.timesDeniedForegroundLocationPermissions >= 3
                || (permissionsSPAO.hasExplicitlyHitDenyForegroundLocationPermissions
                && !shouldShowRequestPermissionRationale()))

    /**
     * True if any permission in the set would get a rationale.
     */
    internal fun shouldShowRequestPermissionRationale() =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen, and
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the enter transition, while finish supplies a fade-out
     * on exit.
     */
    object IntentBuilder {
        /**
         * This method starts the request for the permissions defined by [permissions].
         * If they are restricted permissions, then the user will be shown an in-app rationale
         * with a [rationale].
         * Once the corresponding permission prompt dialog appears, the result will be forwarded back to the receiver [resultReceiver]
         */
        fun requestPermissions(
            @StringRes rationale: Int,
            permissions: Array<String>,
            resultReceiver: ResultReceiver,
            context: Context
        ) {
            val intent = Intent(context, LocationPermissionActivity::class.java).apply {
                putExtra(KEY_RATIONALE_MESSAGE, rationale)
                putExtra(KEY_PERMISSIONS, permissions)
                putExtra(KEY_RESULT_RECEIVER, resultReceiver)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/**
 * Has the same value as the companion's LOCATION_RESULT, so either constant reads the result
 * bundle.
 */
const val LOCATION_RESULT = "LOCATION_RESULT"

private const val PERMISSIONS = "permissions"
private const val RATIONALE_MESSAGE = "rationale_message"
private const val RESULT_RECEIVER = "result_receiver"

/**
 * With a null title the title slot is left empty. Tapping outside the dialog or pressing back
 * calls onDismiss, the same as the dismiss button, so here both report a denial.
 */
@Composable
fun LocationPermissionDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int,
    @StringRes confirmText: Int
) {
    // Shared renderer for the confirm and dismiss buttons
    val button: @Composable (onClick: () -> Unit, text: Int) -> Unit = { onClick, text ->
        TextButton(onClick = onClick) { Text(text = stringResource(text)) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        dismissButton = {
            button(onDismiss, dismissText)
        },
        confirmButton = {
            button(onConfirm, confirmText)
        },
        title = title?.let { { Text(text = stringResource(it), style = redfinTypography.h6) } },
        text = { Text(text = stringResource(message), style = redfinTypography.subtitle1) }
    )
}

/**
 * Shows the rationale variant without a title, with no-op callbacks.
 */
@Preview
@Composable
private fun RationaleDialogPreview() {
    LocationPermissionDialog(
        message = R.string.foreground_location_permission_rationale,
        onDismiss = { },
        onConfirm = { },
        dismissText = R.string.permission_request_dialog_negative_btn,
        confirmText = R.string.permission_request_dialog_positive_btn,
    )
}
