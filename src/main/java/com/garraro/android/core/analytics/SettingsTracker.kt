/*
 * Records settings-screen interactions as tracking events through one injected TrackingController,
 * which supplies the page name and the FA flag. Most methods send fixed section and target strings
 * through the legacyTrackClick extension. The feed method instead completes a builder passed in by
 * the caller and sends it through legacyTrackEvent, and the password method uses the newer
 * trackClick path.
 */
package com.garraro.android.core.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.util.extensions.legacyTrackClick

class SettingsTracker(private val trackingController: TrackingController) {
    fun trackNotificationSettings() {
        trackingController.legacyTrackClick {
            section("notifications")
            target("app")
        }
    }

    fun trackEmailSettings() {
        trackingController.legacyTrackClick {
            section("notifications")
            target("email")
        }
    }

    fun trackTextSettings() {
        trackingController.legacyTrackClick {
            section("notifications")
            target("text")
        }
    }

    fun trackAboutSettingsFA() {
        trackingController.legacyTrackClick {
            section("settings_list")
            target("about_redfin")
        }
    }

    fun trackAboutSettingsRIFT() {
        trackingController.legacyTrackClick {
            section("my_redfin")
            target("learn_about_redfin")
        }
    }

    fun trackTermsSettings() {
        trackingController.legacyTrackClick {
            section("settings_list")
            target("terms_of_use")
        }
    }

    fun trackPolicySettings() {
        trackingController.legacyTrackClick {
            section("settings_list")
            target("privacy_policy")
        }
    }

    /**
     * Sets section and target on the caller's builder and sends the result; when the controller's
     * FA flag is false, legacyTrackEvent rebuilds the event with FA sending off, otherwise it goes
     * out as built.
     */
    fun trackFeedSettings(builder: TrackingEventDataBuilder) {
        trackingController.legacyTrackEvent(
            builder
                .section("settings_list")
                .target("feed_settings_button")
                .build()
        )
    }

    fun trackGroupManagerSettings() {
        trackingController.legacyTrackClick {
            section("general")
            target("group_settings")
        }
    }

    /**
     * The caller supplies section and target, while page is fixed to the settings constant.
     */
    fun trackAppThemeClicked(section: String, target: String) {
        trackingController.legacyTrackClick {
            section(section)
            page(DARK_MODE_PAGE_NAME_SETTINGS)
            target(target)
        }
    }

    fun trackAppThemeValueClicked(section: String, target: String) {
        trackingController.legacyTrackClick {
            section(section)
            page(DARK_MODE_PAGE_NAME_APP_THEME)
            target(target)
        }
    }

    /**
     * trackClick sets action to "click" before this block runs and applies the controller's FA
     * flag after it.
     */
    fun trackPasswordSecuritySectionClick() {
        trackingController.trackClick {
            section = "password_security"
            target = "password_security"
        }
    }
}

private const val DARK_MODE_PAGE_NAME_SETTINGS = "settings"

private const val DARK_MODE_PAGE_NAME_APP_THEME = "app_theme"
