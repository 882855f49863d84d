/*
 * Shows a screen asking the user to allow background location access, choosing its layout, texts,
 * preview image and button label from what the background permission manager reports. The allow
 * button either starts the system permission request or, once the manager says not to ask again,
 * opens the app settings screen. Both paths come back through onRequestPermissionsResult or
 * onActivityResult, and both re-check the grant. A grant finishes the activity with RESULT_OK and
 * a true IS_PERMISSION_GRANTED_KEY extra; otherwise the button is configured again. Each system
 * prompt outcome is tracked as a click on one of three targets.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager
import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Key of the boolean extra put in the result Intent, set to true only when the activity finishes
 * because background permission was granted.
 */
const val IS_PERMISSION_GRANTED_KEY = "is_permission_granted_key"

private const val LOCATION_PERMISSIONS_DIALOG_SECTION = "location_permissions_dialog"

@AndroidEntryPoint
class BackgroundLocationPermissionsRequestActivity : Hilt_BackgroundLocationPermissionsRequestActivity() {
    override val trackingPageName: String = "background_location_permissions"

    @Inject
    internal lateinit var backgroundLocationPermissionManager: BackgroundLocationPermissionGroupManager

    @Inject
    internal lateinit var foregroundLocationPermissionManager: ForegroundLocationPermissionGroupManager

    @Inject
    internal lateinit var redfinLocationManager: RedfinLocationManager

    /**
     * Each view is looked up on first access, so none may be read before setContentView in
     * onCreate, and both layouts used below must contain all four ids.
     */
    private val location_ask_header: TextView by lazy { findViewById(R.id.location_ask_header) }
    private val location_ask_body: TextView by lazy { findViewById(R.id.location_ask_body) }
    private val permissions_preview_image: ImageView by lazy { findViewById(R.id.permissions_preview_image) }
    private val allow_locations_services_button: Button by lazy { findViewById(R.id.allow_locations_services_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the permission can only be granted from settings, the header is a format string
        // filled with the system's label for the background option on API 30 and up, or with a
        // string resource below that; otherwise the older layout's texts depend on whether a
        // separate background request is needed.
        if (backgroundLocationPermissionManager.mustBackgroundPermissionBeGrantedInSettings) {
            setContentView(R.layout.activity_direct_access_location_permissions_ask)
            val locationAskHeader = getString(R.string.location_ask_for_direct_access_title)
            val backgroundResourceLabel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    packageManager.backgroundPermissionOptionLabel
                } else {
                    getString(R.string.location_ask_for_direct_access_title_arg1_pre_r)
                }
            location_ask_header.text = String.format(locationAskHeader, backgroundResourceLabel)
            location_ask_body.setText(R.string.location_ask_for_direct_access_body)
        } else {
            setContentView(R.layout.activity_direct_access_location_permissions_ask_pre_r)
            if (backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired()) {
                location_ask_header.setText(R.string.location_ask_for_direct_access_title_pre_r)
                location_ask_body.setText(R.string.location_ask_for_direct_access_body_pre_r)
            } else {
                location_ask_header.setText(R.string.location_ask_for_direct_access_title_pre_q)
                location_ask_body.setText(R.string.location_ask_for_direct_access_body_pre_q)
            }
        }

        // Runs after setContentView because it sets the preview image and the button found in the
        // chosen layout.
        configureAllowLocationButtonToRequestPermissionsOrOpenSettings()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results with request code 31 are handled here; any other code goes to the
        // superclass.
        if (requestCode == 31) {
            // The manager handles the result first, so the grant check and the tracked target that
            // follow see the updated state.
            backgroundLocationPermissionManager.handlePermissionResult(requestCode, permissions, grantResults)
            this.onLocationPermissionsUpdated()
            trackSystemPermissionPromptClick()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the app settings screen
        if (requestCode == RequestCode.DIRECT_ACCESS_LOCATION_PERMISSION_APP_SETTINGS_REQUEST_CODE) {
            this.onLocationPermissionsUpdated()
        }
    }

    /**
     * Shared outcome of both the permission dialog and the settings screen: finish when granted,
     * otherwise rebuild the button for the next attempt.
     */
    private fun onLocationPermissionsUpdated() {
        if (backgroundLocationPermissionManager.permissionIsGranted(this)) {
            finishActivityWithLocationPermissionsGrantedResult()
        } else {
            configureAllowLocationButtonToRequestPermissionsOrOpenSettings()
        }
    }

    /**
     * Determine if we need to request permissions or offer deep link to settings to enable this permission.
     *
     * If the permission should never be asked for again, offer a deep link to settings;
     * otherwise go through the request permission flow.
     */
    private fun configureAllowLocationButtonToRequestPermissionsOrOpenSettings() {
        if (backgroundLocationPermissionManager.shouldNeverAskAgain(this)) {
            onAskForNavigationToSettings()
        } else {
            onRequestLocationPermissionsViaDialog()
        }
    }

    /**
     * Unlike onLocationPermissionsUpdated, this does nothing when the permission is still missing.
     */
    private fun finishActivityIfPermissionsWereGranted() {
        if (backgroundLocationPermissionManager.permissionIsGranted(this)) {
            finishActivityWithLocationPermissionsGrantedResult()
        }
    }

    private fun finishActivityWithLocationPermissionsGrantedResult() {
        val data = Intent().putExtra(IS_PERMISSION_GRANTED_KEY, true)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun promptUserForLocationPermission() {
        // The outcome arrives later in onRequestPermissionsResult.
        backgroundLocationPermissionManager.forceRequestPermissionWithoutRationaleDialog(this)
    }

    private fun onRequestLocationPermissionsViaDialog() {
        val imageView = permissions_preview_image

        // A null id hides the preview, which happens in the settings-only case.
        val permissionDialogResourceId = getAppropriatePermissionDialogResourceId()
        if (permissionDialogResourceId != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(permissionDialogResourceId)
        } else {
            imageView.visibility = View.GONE
        }

        // Same three-way split as the header in onCreate, so the button text matches the
        // explanation shown.
        if (backgroundLocationPermissionManager.mustBackgroundPermissionBeGrantedInSettings) {
            allow_locations_services_button.setText(R.string.location_ask_allow_location_services_button)
        } else if (backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired()) {
            allow_locations_services_button.setText(R.string.location_ask_allow_location_services_button_pre_r)
        } else {
            allow_locations_services_button.setText(R.string.location_ask_allow_location_services_button_pre_q)
        }
        // Setting a listener replaces the previous one, so each reconfiguration switches the
        // button between requesting and opening settings.
        allow_locations_services_button.setOnClickListener {
            trackingController?.legacyTrackClick(
                "",
                "enable_location_button"
            )
            promptUserForLocationPermission()
        }
    }

    /**
     * Checks run in order and the first match wins. For example, with foreground granted but the
     * settings-only flag set, the result is still null; with foreground granted otherwise, it is
     * the escalation illustration.
     */
    private fun getAppropriatePermissionDialogResourceId(): Int? {
        if (backgroundLocationPermissionManager.mustBackgroundPermissionBeGrantedInSettings) {
            // No preview illustration when the permission must be granted in settings
            return null
        } else if (foregroundLocationPermissionManager.permissionIsGranted(this)) {
            // We have foreground already, so we are escalating to background
            return R.drawable.illustration_escalate_location_permission
        } else if (backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired()) {
            return R.drawable.illustration_background_location_permission
        }

        // if not the case, just show foreground only
        return R.drawable.illustration_location_permission_pre_q
    }

    private fun onAskForNavigationToSettings() {
        // The preview is hidden because the button now opens settings instead of a system dialog.
        permissions_preview_image.visibility = View.GONE
        allow_locations_services_button.setText(R.string.location_ask_open_settings)
        allow_locations_services_button.setOnClickListener {
            trackingController?.legacyTrackClick(
                "",
                "open_settings_button"
            )
            navigateToAppSettings()
        }
    }

    private fun navigateToAppSettings() {
        // This request code sends the return from settings to onActivityResult, which re-checks
        // the grant.
        startActivityForResult(
                com.garraro.android.activity.IntentBuilder.forAppSettings(),
                RequestCode.DIRECT_ACCESS_LOCATION_PERMISSION_APP_SETTINGS_REQUEST_CODE
        )
    }

    private fun trackSystemPermissionPromptClick() {
        trackingController?.legacyTrackClick {
            section(LOCATION_PERMISSIONS_DIALOG_SECTION)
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
     * Builds an explicit Intent for this activity with no extras; the caller reads the outcome
     * from the result.
     */
    object IntentBuilder {
        @JvmStatic
        fun forDirectAccessLocationPermissionsPrompt(context: Context): Intent {
            return Intent(context, BackgroundLocationPermissionsRequestActivity::class.java)
        }
    }
}
