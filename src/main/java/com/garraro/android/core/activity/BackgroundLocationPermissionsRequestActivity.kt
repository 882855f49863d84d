/*
 * Shows a screen that asks for background location permission. It picks a layout and wording from
 * the background permission manager's flags, then wires the single button either to the system
 * permission dialog or to the app settings screen. Both ways back, the system dialog result and
 * the return from settings, go through onLocationPermissionsUpdated. If the permission is now
 * granted, the activity finishes with RESULT_OK and IS_PERMISSION_GRANTED_KEY set to true;
 * otherwise the button is set up again. The lazy view fields only work after setContentView has
 * run in onCreate.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.garraro.android.core.R
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.permissions.BackgroundLocationPermissionGroupManager
import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Specifically requests Direct Access (background) location permissions, either through the system
 * permission dialog or, when the system will no longer ask, by sending the user to the app settings.
 */
@AndroidEntryPoint
class BackgroundLocationPermissionsRequestActivity :
    Hilt_BackgroundLocationPermissionsRequestActivity() {
    /**
     * These are lateinit, so reading them before Hilt has injected them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var backgroundLocationPermissionManager: BackgroundLocationPermissionGroupManager
    @Inject
    internal lateinit var foregroundLocationPermissionManager: ForegroundLocationPermissionGroupManager
    @Inject
    internal lateinit var redfinLocationManager: RedfinLocationManager

    override val trackingPageName: String = "background_location_permissions"

    /**
     * Each lazy view runs findViewById on first access and keeps that result, so the first access
     * must come after setContentView.
     */
    private val locationAskHeader: TextView by lazy { findViewById(R.id.location_ask_header) }
    private val locationAskBody: TextView by lazy { findViewById(R.id.location_ask_body) }
    private val permissionsPreviewImage: ImageView by lazy { findViewById(R.id.permissions_preview_image) }
    private val allowLocationsServicesButton: Button by lazy { findViewById(R.id.allow_locations_services_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The settings-only case gets its own layout; the other cases share the pre-R layout and
        // differ only in text.
        when {
            backgroundLocationPermissionManager.mustBackgroundPermissionBeGrantedInSettings -> {
                setContentView(R.layout.activity_direct_access_location_permissions_ask)

                // On API 30 and above the system supplies its own label for the background option;
                // older versions use a bundled string.
                val backgroundPermissionLabel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    packageManager.backgroundPermissionOptionLabel
                } else {
                    getString(R.string.location_ask_for_direct_access_title_arg1_pre_r)
                }

                // The title resource is a format string, and the label fills its placeholder.
                locationAskHeader.text = String.format(
                    getString(R.string.location_ask_for_direct_access_title),
                    backgroundPermissionLabel
                )

                locationAskBody.setText(R.string.location_ask_for_direct_access_body)
            }
            else -> {
                // This layout must also hold all four view IDs used by the lazy fields, or
                // accessing them fails.
                setContentView(R.layout.activity_direct_access_location_permissions_ask_pre_r)

                // An explicit background request selects the pre-R wording; otherwise the pre-Q
                // wording is used.
                if (backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired) {
                    locationAskHeader.setText(R.string.location_ask_for_direct_access_title_pre_r)
                    locationAskBody.setText(R.string.location_ask_for_direct_access_body_pre_r)
                } else {
                    locationAskHeader.setText(R.string.location_ask_for_direct_access_title_pre_q)
                    locationAskBody.setText(R.string.location_ask_for_direct_access_body_pre_q)
                }
            }
        }

        // This runs after the layout is set, because it touches the lazy button and image views.
        configureAllowLocationButtonToRequestPermissionsOrOpenSettings()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only request code 31 is handled here; any other code goes to the superclass unchanged.
        when (requestCode) {
            // Background location permission request
            31 -> {
                // The manager sees the result first, so the checks that follow read the updated
                // state.
                backgroundLocationPermissionManager.handlePermissionResult(
                    requestCode,
                    permissions,
                    grantResults
                )

                // This may call finish(), but the tracking call below still runs because finish()
                // does not return early.
                onLocationPermissionsUpdated()

                trackSystemPermissionPromptClick()
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * resultCode and data are ignored here, since the settings screen reports nothing back; the
     * grant state is read again instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RequestCode.DIRECT_ACCESS_LOCATION_PERMISSION_APP_SETTINGS_REQUEST_CODE -> {
                // Returning from the app settings: re-check the permissions
                onLocationPermissionsUpdated()
            }
            else -> Unit
        }
    }

    /**
     * If the permission is still denied, the button is rewired, which can move it from dialog mode
     * to settings mode.
     */
    private fun onLocationPermissionsUpdated() {
        if (backgroundLocationPermissionManager.permissionIsGranted(this)) {
            finishActivityWithLocationPermissionsGrantedResult()
        } else {
            configureAllowLocationButtonToRequestPermissionsOrOpenSettings()
        }
    }

    private fun configureAllowLocationButtonToRequestPermissionsOrOpenSettings() {
        // When the system will no longer show the dialog, the button opens settings instead.
        if (backgroundLocationPermissionManager.shouldNeverAskAgain(this)) {
            onAskForNavigationToSettings()
        } else {
            onRequestLocationPermissionsViaDialog()
        }
    }

    private fun finishActivityIfPermissionsWereGranted() {
        if (backgroundLocationPermissionManager.permissionIsGranted(this)) {
            finishActivityWithLocationPermissionsGrantedResult()
        } else {
            // no op, stay on this page
        }
    }

    /**
     * The result is an empty Intent whose only content is the granted flag, read by the caller
     * under IS_PERMISSION_GRANTED_KEY.
     */
    private fun finishActivityWithLocationPermissionsGrantedResult() {
        val launchIntent = Intent().apply {
            putExtra(IS_PERMISSION_GRANTED_KEY, true)
        }
        setResult(RESULT_OK, launchIntent)
        finish()
    }

    private fun promptUserForLocationPermission() {
        // The outcome comes back through onRequestPermissionsResult.
        backgroundLocationPermissionManager.forceRequestPermissionWithoutRationaleDialog(this)
    }

    private fun onRequestLocationPermissionsViaDialog() {
        // The image is shown only when a drawable is chosen; otherwise it is set to GONE so the
        // layout collapses.
        permissionsPreviewImage.run {
            getAppropriatePermissionDialogResourceId()?.let {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
            }
        }

        when {
            // The button text follows the same priority as the onCreate wording: settings-only
            // first, then explicit background, then pre-Q.
            backgroundLocationPermissionManager.mustBackgroundPermissionBeGrantedInSettings -> {
                allowLocationsServicesButton.setText(R.string.location_ask_allow_location_services_button)
            }
            backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired -> {
                allowLocationsServicesButton.setText(R.string.location_ask_allow_location_services_button_pre_r)
            }
            else -> {
                allowLocationsServicesButton.setText(R.string.location_ask_allow_location_services_button_pre_q)
            }
        }

        // setOnClickListener replaces any earlier listener, so only the latest configuration is
        // active.
        allowLocationsServicesButton.setOnClickListener {
            trackingController?.legacyTrackClick("", "enable_location_button")
            promptUserForLocationPermission()
        }
    }

    @DrawableRes
    private fun getAppropriatePermissionDialogResourceId(): Int? {
        // Order matters here. Once the settings-only check fails, an existing foreground grant
        // selects the escalation illustration, even when an explicit background request is also
        // required.
        return when {
            backgroundLocationPermissionManager.mustBackgroundPermissionBeGrantedInSettings -> {
                // No illustration when the permission has to be granted in the OS settings
                null
            }

            // Escalation dialog
            foregroundLocationPermissionManager.permissionIsGranted(this) -> {
                R.drawable.illustration_escalate_location_permission
            }
            // OS explicit background permission dialog
            backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired -> {
                R.drawable.illustration_background_location_permission
            }
            // OS unified location permissions dialog (pre-Q)
            else -> {
                R.drawable.illustration_location_permission_pre_q
            }
        }
    }

    /**
     * Settings mode hides the preview image and gives the button a settings action.
     */
    private fun onAskForNavigationToSettings() {
        permissionsPreviewImage.visibility = View.GONE
        allowLocationsServicesButton.setText(R.string.location_ask_open_settings)
        allowLocationsServicesButton.setOnClickListener {
            trackingController?.legacyTrackClick("", "open_settings_button")
            navigateToAppSettings()
        }
    }

    private fun navigateToAppSettings() {
        // The fully qualified name selects the package-level IntentBuilder, not the nested object
        // of the same name declared below.
        val intent = com.garraro.android.core.activity.IntentBuilder.forAppSettings()
        // This request code is the one onActivityResult matches to re-check permissions.
        startActivityForResult(intent, RequestCode.DIRECT_ACCESS_LOCATION_PERMISSION_APP_SETTINGS_REQUEST_CODE)
    }

    private fun trackSystemPermissionPromptClick() {
        // The target is chosen from the most permissive grant now held. Background maps to always
        // allow, foreground only to while using the app, and neither to don't allow.
        trackingController?.legacyTrackClick {
            section("location_permissions_dialog")
            target(
                when {
                    backgroundLocationPermissionManager.permissionIsGranted(this@BackgroundLocationPermissionsRequestActivity) -> "always_allow_button"
                    foregroundLocationPermissionManager.permissionIsGranted(this@BackgroundLocationPermissionsRequestActivity) -> "only_while_using_the_app_button"
                    else -> "dont_allow_button"
                }
            )
        }
    }

    /**
     * The granted flag is delivered only through setResult, so it reaches only a caller that
     * starts this activity for a result.
     */
    object IntentBuilder {
        /**
         * Creates an intent to launch [BackgroundLocationPermissionsRequestActivity].
         */
        @JvmStatic
        fun forDirectAccessLocationPermissionsPrompt(context: Context): Intent {
            return Intent(context, BackgroundLocationPermissionsRequestActivity::class.java)
        }
    }
}
