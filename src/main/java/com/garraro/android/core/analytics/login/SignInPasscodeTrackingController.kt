/*
 * Sends analytics for signing in with a single-use passcode and for the multi-factor code step.
 * The class builds its own TrackingController from a lambda that returns the passcode form section
 * name. Each method fills a trackImpression or trackClick block with page, section, target or
 * params. Passcode screen actions report under the single-use-code section with no page,
 * conversion attempt and success use the conversion_event section, and the MFA methods share the
 * MFA page.
 */
package com.garraro.android.core.analytics.login

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInPasscodeTrackingController @Inject constructor(){

    private val trackingController = TrackingController { SIGN_IN_FORM_PASSCODE_SECTION }

    fun trackPasscodeImpression() {
        trackingController.trackImpression {
            section = SIGN_IN_FORM_PASSCODE_SECTION
            target = "attempt"
        }
    }

    fun trackSetPasswordClicked() {
        trackingController.trackClick {
            section = SIGN_IN_SINGLE_USE_CODE_SECTION
            target = "set_password_cta"
        }
    }

    fun trackSignInWithPasswordClicked() {
        trackingController.trackClick {
            section = SIGN_IN_SINGLE_USE_CODE_SECTION
            target = "sign_in_password_cta"
        }
    }

    fun trackTermsClicked() {
        trackingController.trackClick {
            section = SIGN_IN_SINGLE_USE_CODE_SECTION
            target = TERMS_OF_USE_LINK_TARGET
        }
    }

    fun trackPrivacyClicked() {
        trackingController.trackClick {
            section = SIGN_IN_SINGLE_USE_CODE_SECTION
            target = PRIVACY_POLICY_LINK_TARGET
        }
    }

    /**
     * Method and authority are fixed here rather than passed in. The page is sign_in, while the
     * success event below uses registration_or_sign_in.
     */
    fun trackSignInPasscodeAttempt() {
        trackingController.trackClick {
            page = "sign_in"
            section = "conversion_event"
            target = "attempt"
            params =
                mapOf(
                    METHOD_PARAM to PASSCODE_PARAM_VALUE,
                    AUTHORITY_PARAM to "REDFIN"
                )
        }
    }

    /**
     * isMfaEnabled is sent as text through a string template, so true becomes "true" and false
     * becomes "false" under the Mfa key.
     */
    fun trackSignInPasscodeSuccess(isMfaEnabled: Boolean) {
        trackingController.trackClick {
            page = "registration_or_sign_in"
            section = "conversion_event"
            target = "success"
            params =
                mapOf(
                    METHOD_PARAM to PASSCODE_PARAM_VALUE,
                    AUTHORITY_PARAM to "REDFIN",
                    "Mfa" to "$isMfaEnabled"
                )
        }
    }

    /**
     * Sent as an impression, not a click, with target attempt. The regeneration event below
     * differs only in its target.
     */
    fun trackSignInMFAPasscodeAttempt() {
        trackingController.trackImpression {
            page = PAGE_NAME
            section = LAST_STEP_SECTION
            target = "attempt"
        }
    }

    fun trackSignInMFAPasscodeRegeneration() {
        trackingController.trackImpression {
            page = PAGE_NAME
            section = LAST_STEP_SECTION
            target = CODE_REGENERATE_TARGET
        }
    }

    /**
     * The only MFA event sent as a click and under the conversion_event section rather than
     * last_step.
     */
    fun trackSignInMFAPasscodeSuccess() {
        trackingController.trackClick {
            page = PAGE_NAME
            section = "conversion_event"
            target = "success"
        }
    }

    companion object {
        private const val SIGN_IN_FORM_PASSCODE_SECTION = "sign_in_form_passcode"
        private const val SIGN_IN_SINGLE_USE_CODE_SECTION = "sign_in_single_use_code"
        private const val LAST_STEP_SECTION = "last_step"
        private const val PAGE_NAME = "MFA"

        private const val PASSCODE_PARAM_VALUE = "passcode"

        private const val TERMS_OF_USE_LINK_TARGET = "terms_of_use_link"
        private const val PRIVACY_POLICY_LINK_TARGET = "privacy_policy_link"

        private const val CODE_REGENERATE_TARGET = "code_regenerate"

        private const val AUTHORITY_PARAM = "authority"
        private const val METHOD_PARAM = "method"
    }
}
