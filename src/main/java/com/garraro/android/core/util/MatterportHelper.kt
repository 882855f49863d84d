/*
 * Opens a Matterport 3D tour URL in a Chrome Custom Tab, or in an in-app web view when that is not
 * available, and records an impression each time the tour opens. setup must run first: it stores
 * the tagged URL, title and ids, and binds to the Chrome custom tabs service so a session can warm
 * up and preload the page. start then reads that shared state to choose how to launch, and
 * unbindCustomTabsService releases the binding when the caller is done. The instance holds one
 * connection at a time, and a fresh setup replaces any earlier connection.
 */
package com.garraro.android.core.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.MatterportWebviewActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class MatterportHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Null when setup got a null url; start then does nothing, not even tracking.
     */
    private var matterPortUrl: Uri? = null
    private var title: String? = null
    /**
     * Result of the last bind attempt; it decides whether start uses a Custom Tab and whether
     * unbinding is attempted, and unbinding does not reset it.
     */
    private var hasCustomTabs = false
    /**
     * Set only once the service connects, so it may still be null when start runs.
     */
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null
    private var propertyId: Long = 0L
    private var listingId: Long? = null

    // Setup Matterport Url, title and unbound connection, session
    fun setup(url: String?, title: String, propertyId: Long, listingId: Long?) {
        // Append query parameter, used for matterport mobile flow
        matterPortUrl = url?.toUri()?.buildUpon()
            ?.appendQueryParameter(
                "rf-experience",
                "android-app-3d-button"
            )
            ?.build()
        this.propertyId = propertyId
        this.listingId = listingId
        // Pass the title to MatterportWebviewActivity along with the URL if customTabs are not supported
        this.title = title

        // Prepare the custom tab connection to make the page load as fast as possible
        session?.let {
            // An existing session is reused without a new binding, and only the unmodified url,
            // without the rf-experience parameter, is hinted for preloading.
            it.mayLaunchUrl(url?.toUri(), null, null)
        } ?: run {
            // Drops any earlier connection before creating a new one so only one binding is held.
            unbindCustomTabsService()
            connection = object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    name: ComponentName,
                    client: CustomTabsClient
                ) {
                    // Warmup and the new session happen in this callback because the client exists
                    // only after the asynchronous bind completes.
                    client.warmup(0L)
                    session = client.newSession(null)
                    // Initialize the session and set the URL to preload
                    session?.mayLaunchUrl(url?.toUri(), null, null)
                }

                override fun onServiceDisconnected(componentName: ComponentName) {
                    // Clearing the session makes the next setup bind again instead of reusing a
                    // dead session.
                    session = null
                }
            }
            // Check if the chrome service is available on the device and bind it.
            hasCustomTabs = CustomTabsClient.bindCustomTabsService(
                context,
                CUSTOM_TABS_PACKAGE_NAME,
                connection!!
            )
        }
    }

    // Start Matterport
    fun start(activity: Activity) {
        // Both launch paths fall through to the impression event, whose listing_id is an empty
        // string when listingId is null.
        matterPortUrl?.let { url ->
            if (hasCustomTabs) {
                // The same colour is applied to both the toolbar and the navigation bar.
                val colorPrimary = ContextCompat.getColor(activity, R.color.default_background)
                val params = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colorPrimary)
                    .setNavigationBarColor(colorPrimary)
                    .build()
                // Build a intent with default params and launch matterport url in CTA
                CustomTabsIntent.Builder(session)
                    .setDefaultColorSchemeParams(params)
                    .setShowTitle(true)
                    .setCloseButtonIcon(
                        BitmapFactory.decodeResource(
                            activity.resources,
                            com.garraro.android.uikit.R.drawable.bp_arrow_left
                        )
                    ).build()
                    .launchUrl(activity, url)
            } else {
                // launch matterport page in a dedicated webview
                MatterportWebviewActivity.UrlOpener.openMatterportWebView(
                    activity,
                    url.toString(),
                    title ?: ""
                )
            }
            // Track Matterport
            Tracker.trackEvent(
                impressionEventBuilder()
                    .page(TRACKING_NAME)
                    .section(TRACKING_NAME)
                    .params(
                        RiftUtil.getParamMap(
                            "property_id",
                            propertyId.toString(),
                            "listing_id",
                            listingId?.toString() ?: ""
                        )
                    )
                    .build(),
                TRACKING_NAME
            )
        }
    }

    fun unbindCustomTabsService() {
        // unbindService is called only when the earlier bind succeeded, while the connection
        // reference is cleared either way.
        if (hasCustomTabs) connection?.let { context.unbindService(it) }
        connection = null
    }

    companion object {
        private const val CUSTOM_TABS_PACKAGE_NAME = "com.android.chrome"
        private const val TRACKING_NAME = "matterport"
    }
}
