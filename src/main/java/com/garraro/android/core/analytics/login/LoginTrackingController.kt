/*
 * Reports login analytics for a one-tap sign-in drawer, the login conversion that follows it, and
 * a sign-in nudge page, through the injected TrackingController's legacy impression and click
 * builders. Each public method fills a builder block with section, target, page or params and
 * sends one event. The three nudge click methods share a private helper that differs only in
 * target. Parameter keys and the nudge page name are top-level constants in this package.
 */
package com.garraro.android.core.analytics.login

import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.login.LoginData
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import java.util.Locale

class LoginTrackingController(private val trackingController: TrackingController) {

    /**
     * The registration reason id comes from loginData. When loginData or its reason is null, the
     * map still has the registration_reason key, with a null value.
     */
    fun trackGoogleOneTapImpression(loginData: LoginData?) {
        trackingController.legacyTrackImpression {
            section("google_one_tap_drawer")
            params(
                mapOf(REGISTRATION_REASON to loginData?.registrationReason?.id)
            )
        }
    }

    fun trackGoogleOneTapContinueClicked(loginData: LoginData?) {
        trackingController.legacyTrackClick {
            section("google_one_tap_drawer")
            target("continue_button")
            params(
                mapOf(REGISTRATION_REASON to loginData?.registrationReason?.id)
            )
        }
    }

    fun trackGoogleOneTapDismissed(loginData: LoginData?) {
        trackingController.legacyTrackClick {
            section("google_one_tap_drawer")
            target("dismissed")
            params(
                mapOf(REGISTRATION_REASON to loginData?.registrationReason?.id)
            )
        }
    }

    fun trackGoogleOneTapLoginConversion(isNewLogin: Boolean, loginData: LoginData?) {
        // isNewLogin picks the page: true gives registration and false gives sign_in. The same
        // flag is passed to shouldSendToFA below.
        val pageDetail = if (isNewLogin) {
            "registration"
        } else {
            "sign_in"
        }

        trackingController.legacyTrackClick {
            page(pageDetail)
            section("conversion_event")
            target("success")
            params(
                mapOf(
                    REGISTRATION_AUTHORITY to "google",
                    REGISTRATION_FLOW to "google_one_tap",
                    REGISTRATION_REASON to loginData?.registrationReason?.id
                )
            )
            shouldSendToFA(isNewLogin)
        }
    }

    fun trackSignInNudgeImpression(authority: RegistrationAuthority) {
        trackingController.legacyTrackImpression {
            page(SIGN_IN_NUDGE_PAGE)
            // The nudge value is the authority's enum name lowercased with the default locale, so
            // the text sent can vary with the device's locale settings.
            params(
                mapOf("nudge" to authority.name.lowercase(Locale.getDefault()))
            )
        }
    }

    fun trackGoogleSignInNudgeClick() {
        trackSignIn("google_button")
    }

    fun trackFacebookSignInNudgeClick() {
        trackSignIn("facebook_button")
    }

    fun trackEmailSignInClick() {
        trackSignIn("email_link")
    }

    /**
     * Shared by the three nudge click methods. It sets only page and target, so no section or
     * params are sent.
     */
    private fun trackSignIn(type: String) {
        trackingController.legacyTrackClick {
            page(SIGN_IN_NUDGE_PAGE)
            target(type)
        }
    }
}
