/*
 * Asks the user for location permissions on a caller's behalf, reports the outcome through a
 * ResultReceiver, then finishes. Callers start it through IntentBuilder, which packs the rationale
 * text, the permission list and the receiver into extras. On creation the Compose content either
 * shows a dialog for one of three cases (rationale, app settings, system location settings) or
 * launches the system permission prompt straight away. Confirming the dialog opens either the
 * prompt or a settings screen, and returning from settings relaunches the prompt. The prompt's
 * callback records denials in PermissionsSPAO, and those records later decide whether the
 * app-settings case applies.
 */
package com.garraro.android.core.activity.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key under which the granted flag reaches the caller's ResultReceiver.
 */
const val LOCATION_RESULT = "LOCATION_RESULT"

@AndroidEntryPoint
class LocationPermissionActivity : Hilt_LocationPermissionActivity() {
    /**
     * The request counts as granted only if every requested permission is true in the result map.
     * The result is then sent and the activity finishes, whether or not access was granted.
     */
    val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var granted = true
        for (permission in getPermissions()) {
            // getOrDefault makes a permission missing from the result map count as denied.
            if (result.getOrDefault(permission, false) == false) {
                granted = false
                break
            }
        }
        if (!granted) {
            // A denial while the system would still show a rationale is recorded as an explicit
            // deny; a denial with no rationale pending leaves that flag untouched.
            if (shouldShowRequestPermissionRationale()) {
                userClickedDontAllowButton()
            }
            permissionsSPAO.hasDeniedForegroundLocationPermissions = true
            // The counter feeds shouldShowAppSettingsDialog: after the third denial that case
            // applies on every later launch.
            permissionsSPAO.timesDeniedForegroundLocationPermissions =
                permissionsSPAO.timesDeniedForegroundLocationPermissions + 1
        }
        sendLocationPermissionResult(granted)
    }
    val appSettingsRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The settings screen's result is ignored. The prompt is simply launched again, so after a
        // settings visit the answer comes from locationPermissionRequest's callback.
        locationPermissionRequest.launch(getPermissions())
    }

    fun getRationaleMessage(): Int {
        // Returns 0 when the caller passed no rationale extra.
        return intent.getIntExtra(RATIONALE_MESSAGE, 0)
    }

    private fun getResultReceiver(): ResultReceiver {
        // The receiver extra is required: if it is missing, the null cannot be cast to
        // ResultReceiver and this throws.
        return intent.getParcelableExtra<Parcelable>(RESULT_RECEIVER) as ResultReceiver
    }

    @Inject
    lateinit var permissionsSPAO: PermissionsSPAO

    @Inject
    lateinit var redfinLocationManager: RedfinLocationManager

    /**
     * The same array drives both the prompt and the rationale check.
     */
    fun getPermissions() = intent.getStringArrayExtra(PERMISSIONS)

    object IntentBuilder {
        // Starts the activity with its three extras. FLAG_ACTIVITY_NEW_TASK allows a non-activity
        // Context to start it, and FLAG_ACTIVITY_NO_ANIMATION suppresses the enter transition; the
        // exit fade is set in finish.
        fun requestPermissions(
            @StringRes rationale: Int,
            permissions: Array<String>,
            resultReceiver: ResultReceiver,
            context: Context
        ) {
            val intent = Intent(context, LocationPermissionActivity::class.java)
            intent.putExtra(RATIONALE_MESSAGE, rationale)
            intent.putExtra(PERMISSIONS, permissions)
            intent.putExtra(RESULT_RECEIVER, resultReceiver)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same navigation bar rule as setEdgeToEdgeForComposeActivity, applied here because this
        // activity does not call it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(context = this).isAppDarkThemeForNonComposable()
        }
        setContent {

            // Set to false before handing off to the system dialog or settings, so neither the
            // rationale dialog nor the prompt reappears, even when the activity is recreated.
            var showDialog by rememberSaveable {
                mutableStateOf(true)
            }
            if (showDialog) {
                BPRedfinTheme {

                    fun shouldShowDialog(): Boolean {
                        // True when at least one of the three dialog cases applies; when none
                        // does, the else branch below skips the dialog.
                        return shouldShowRequestPermissionRationale() || shouldShowSystemSettingsDialog() || shouldShowAppSettingsDialog()
                    }

                    fun getRationaleMessageForCurrentState(): Int {
                        // The four label functions share one precedence: rationale first, then app
                        // settings, then system settings. For example, after three denials with no
                        // rationale pending, the app-settings title, message and buttons are
                        // chosen. The else branches apply only if none of the cases holds when
                        // they are evaluated.
                        return when {
                            shouldShowRequestPermissionRationale() -> {
                                getRationaleMessage()
                            }

                            shouldShowAppSettingsDialog() -> {
                                R.string.manage_location_permissions_message
                            }

                            shouldShowSystemSettingsDialog() -> {
                                R.string.enable_system_location_permissions_message
                            }

                            else -> R.string.system_and_app_permissions_message
                        }
                    }

                    fun getTitleMessageForCurrentState(): Int {
                        return when {
                            shouldShowRequestPermissionRationale() -> {
                                R.string.location_permission_title
                            }

                            shouldShowAppSettingsDialog() -> {
                                R.string.turn_on_location_permissions_title
                            }

                            shouldShowSystemSettingsDialog() -> {
                                R.string.system_location_permission_title
                            }

                            else -> R.string.system_and_app_permissions_title
                        }
                    }

                    fun getConfirmCtaForCurrentState(): Int {
                        return when {
                            shouldShowRequestPermissionRationale() -> {
                                R.string.dialog_allow
                            }

                            shouldShowAppSettingsDialog() -> {
                                R.string.cta_manage_app_location_settings
                            }

                            shouldShowSystemSettingsDialog() -> {
                                R.string.cta_manage_system_app_location_settings
                            }

                            else -> R.string.cta_manage_system_app_location_settings
                        }
                    }

                    fun getDismissCtaForCurrentState(): Int {
                        return when {
                            shouldShowRequestPermissionRationale() -> {
                                R.string.dialog_dont_allow
                            }

                            shouldShowAppSettingsDialog() -> {
                                R.string.dialog_ok
                            }

                            shouldShowSystemSettingsDialog() -> {
                                R.string.dialog_not_now
                            }

                            else -> R.string.dialog_not_now
                        }
                    }

                    // Evaluated once when this branch first composes, with no saved state. Later
                    // changes to the three conditions therefore do not switch between the dialog
                    // and the direct prompt.
                    val shouldShowRationale = remember { mutableStateOf(shouldShowDialog()) }
                    if (shouldShowRationale.value) {
                        LocationPermissionDialog(
                            getRationaleMessageForCurrentState(),
                            getTitleMessageForCurrentState(),
                            dismissTextRes = getDismissCtaForCurrentState(),
                            confirmTextRes = getConfirmCtaForCurrentState(),
                            onDismiss = {
                                when {
                                    // Dismissing in the rationale case also counts as an explicit
                                    // deny. In each matched case the caller receives false and the
                                    // activity finishes; if no case holds at that moment, nothing
                                    // is sent.
                                    shouldShowRequestPermissionRationale() -> {
                                        userClickedDontAllowButton()
                                        sendLocationPermissionResult(false)
                                    }

                                    shouldShowAppSettingsDialog() -> {
                                        sendLocationPermissionResult(false)
                                    }

                                    shouldShowSystemSettingsDialog() -> {
                                        sendLocationPermissionResult(false)
                                    }
                                }
                            },
                            onConfirm = {
                                if (shouldShowAppSettingsDialog()) {
                                    // The app-settings case is tested first here, so three or more
                                    // denials always lead to the app details screen on confirm.
                                    showDialog = false
                                    appSettingsRequest.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        // A package-scheme URI carrying this app's package name
                                        // selects its own details page.
                                        data = Uri.fromParts("package", packageName, null)
                                    })
                                } else if (shouldShowRequestPermissionRationale() || shouldShowRequestPermissionRationale()) {
                                    showDialog = false
                                    locationPermissionRequest.launch(getPermissions())
                                } else if (shouldShowSystemSettingsDialog()) {
                                    showDialog = false
                                    // Opens device location settings; on return,
                                    // appSettingsRequest launches the permission prompt.
                                    appSettingsRequest.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                }
                            }
                        )
                    } else {
                        // No dialog is needed here (as in the older activity.util copy), so the
                        // system prompt is launched directly, once.
                        LaunchedEffect(Unit) {
                            locationPermissionRequest.launch(getPermissions())
                            showDialog = false
                        }
                    }

                }

            }


        }
    }

    override fun finish() {
        super.finish()
        // Pairs with the no-animation launch flag: the screen beneath appears without an enter
        // animation while this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    private fun userClickedDontAllowButton() {
        // Read by shouldShowAppSettingsDialog. Nothing here clears it, so once set, the
        // app-settings case applies whenever no rationale is pending.
        permissionsSPAO.hasExplicitlyHitDenyForegroundLocationPermissions = true
    }

    fun sendLocationPermissionResult(granted: Boolean) {
        // The result code is always 0, so callers must read the outcome from the LOCATION_RESULT
        // boolean. finish runs right after the send.
        val bundle = bundleOf(LOCATION_RESULT to granted)
        getResultReceiver().send(0, bundle)
        finish()
    }

    fun shouldShowAppSettingsDialog(): Boolean {
        // Evaluates as times >= 3 || (explicit deny && no rationale). Example: one denial with an
        // explicit deny and no rationale pending gives true; two denials without an explicit deny
        // give false; a third denial gives true whatever the rationale state.
        return permissionsSPAO.timesDeniedForegroundLocationPermissions >= 3 || permissionsSPAO.hasExplicitlyHitDenyForegroundLocationPermissions && !shouldShowRequestPermissionRationale()
    }

    fun shouldShowSystemSettingsDialog(): Boolean {
        // Depends only on RedfinLocationManager.hasDevicePermissions, not on the permission list
        // in the intent.
        return !redfinLocationManager.hasDevicePermissions()
    }

    fun shouldShowRequestPermissionRationale(): Boolean {
        // True if the system would show a rationale for any requested permission; an empty array
        // gives false.
        return getPermissions().any {
            ActivityCompat.shouldShowRequestPermissionRationale(this, it)
        }
    }

    companion object {
        private const val LOG_TAG = "LocationPermissionActivity"
        /**
         * The extra keys are private, so intents carrying them can only be built through
         * IntentBuilder.
         */
        private const val RATIONALE_MESSAGE = "rationale_message"
        private const val PERMISSIONS = "permissions"
        private const val RESULT_RECEIVER = "result_receiver"
    }
}

@Composable
private fun LocationPermissionDialog(
    @StringRes supportingTextRes: Int? = null,
    @StringRes titleRes: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissTextRes: Int,
    @StringRes confirmTextRes: Int,
) {
    // A null id leaves the dialog without a message.
    val supportingText: String? = when (supportingTextRes) {
        null -> null
        else -> stringResource(supportingTextRes)
    }

    val title = stringResource(titleRes)

    val dismissText = stringResource(dismissTextRes)
    // onDismiss serves both the dismiss button and onDismissRequest, so every dismissal runs the
    // same handler. Both buttons use the primary text color.
    BPAlertDialog(
        title = title,
        onConfirmClick = onConfirm,
        onDismissClick = onDismiss,
        onDismissRequest = onDismiss,
        message = supportingText,
        confirmText = stringResource(confirmTextRes),
        confirmColor = colorTheme.colorTextPrimary,
        dismissText = dismissText,
        dismissColor = colorTheme.colorTextPrimary

    )
}

@Preview(showBackground = true)
@Composable
private fun RationaleDialogPreview(@PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean) {
    // Renders the rationale-case strings with no-op callbacks, once for each theme value
    // DarkModeProvider supplies.
    BPRedfinTheme(isDarkTheme) {
        LocationPermissionDialog(
            R.string.location_permission_message,
            R.string.location_permission_title,
            {
            },
            {
            },
            R.string.dialog_dont_allow,
            R.string.dialog_allow
        )
    }
}
