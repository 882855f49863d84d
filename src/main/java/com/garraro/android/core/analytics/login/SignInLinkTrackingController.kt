/*
 * Sends sign-in analytics for email-link sign-in, password-reset and set-password screens,
 * passcode prompts, sign-in attempts and successes, and a one-tap removal experiment. The class
 * builds its own TrackingController from a lambda that returns an empty string, so its constructor
 * takes no dependencies. Each method assigns page, section, target or params in a trackImpression
 * or trackClick block and sends one event. Any property a method does not assign is left unset.
 */
package com.garraro.android.core.analytics.login

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInLinkTrackingController @Inject constructor() {

    private val trackingController = TrackingController { "" }

    fun trackSignInViaEmailImpression() {
        trackingController.trackImpression {
            page = SIGN_IN_EMAIL_LINK_PAGE
        }
    }

    fun trackSignInViaEmailBackClick() {
        trackingController.trackClick {
            page = SIGN_IN_EMAIL_LINK_PAGE
            target = "back_link"
        }
    }

    /**
     * currentPage may be null and is passed straight through, so this event can be sent without a
     * page.
     */
    fun trackSignInViaEmailLinkToastImpression(currentPage: String?) {
        trackingController.trackImpression {
            page = currentPage
            section = "signed_in_via_email_link_toast"
            target = CONFIRM_TARGET
        }
    }

    fun trackResetPasswordEmailSentAlertImpression(currentPage: String?) {
        trackingController.trackImpression {
            page = currentPage
            section = "reset_pw_email_sent_alert"
        }
    }

    fun trackSetAPasswordImpression() {
        trackingController.trackImpression {
            page = "set_a_password"
        }
    }

    fun trackPasswordResetToastImpression(currentPage: String) {
        trackingController.trackImpression {
            page = currentPage
            section = "password_reset_toast"
            target = CONFIRM_TARGET
        }
    }

    fun trackPasscodeCtaClicked(currentPage: String) {
        trackingController.trackClick {
            page = currentPage
            section = "sign_in_single_use_code"
            target = "passcode_cta"
        }
    }

    /**
     * The attempt uses the caller's page, while trackSignInSuccess always reports page sign_in.
     * Both send the method and authority strings unchanged under their keys.
     */
    fun trackSignInAttempt(currentPage: String,
                           method: String,
                           authority: String) {
        trackingController.trackClick {
            page = currentPage
            section = "conversion_event"
            target = "attempt"
            params =
                mapOf(
                    METHOD_PARAM to method,
                    AUTHORITY_PARAM to authority
                )
        }
    }

    fun trackSignInSuccess(method: String,
                           authority: String) {

        trackingController.trackClick {
            page = "sign_in"
            section = "conversion_event"
            target = "success"
            params =
                mapOf(
                    METHOD_PARAM to method,
                    AUTHORITY_PARAM to authority
                )
        }
    }

    fun experimentStartRemoveGoogleOneTap(isRemoveGoogleOneTapBouncerEnabled: Boolean) {
        trackingController.trackImpression {
            page = "experiment_start"
            section = "google_one_tap"
            // The flag picks the single bouncer entry: true sends variant and false sends control.
            params = mapOf(
                if (isRemoveGoogleOneTapBouncerEnabled) {
                    "bouncer" to "variant"
                } else {
                    "bouncer" to "control"
                }
            )
        }
    }

    companion object {
        private const val SIGN_IN_EMAIL_LINK_PAGE = "sign_in_via_email_link"
        private const val CONFIRM_TARGET = "confirm"

        private const val AUTHORITY_PARAM = "authority"
        private const val METHOD_PARAM = "method"
    }
}
