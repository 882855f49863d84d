/*
 * Sends click and impression events for the password and security screen through the
 * trackingController inherited from SharedActivityTracker. Both private helpers always set the
 * password_security section, so the public methods differ only by target.
 */
package com.garraro.android.core.analytics

import javax.inject.Inject

/**
 * A tracker for password and security screen analytics
 */
class PasswordAndSecurityTracker @Inject constructor(trackingControllerFactory: TrackingController.Factory) :
    SharedActivityTracker(trackingControllerFactory) {

    /**
     * Target defaults to null and params to an empty map, so a bare call sends an event with only
     * the section set.
     */
    private fun trackClick(target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackClick {
            section = PASSWORD_SECURITY_SECTION
            this.target = target
            params = extraParams
        }
    }

    private fun trackImpression(target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackImpression {
            section = PASSWORD_SECURITY_SECTION
            this.target = target
            params = extraParams
        }
    }

    fun trackEnableMfaClick() {
        trackClick(ENABLE_MFA_TARGET)
    }

    fun trackDisableMfaClick() {
        trackClick(DISABLE_MFA_TARGET)
    }

    /**
     * Sends the impression with no target and no extra params, so the section alone identifies it.
     */
    fun trackPageImpression() {
        trackImpression()
    }

    companion object {
        const val PASSWORD_SECURITY_SECTION = "password_security"
        const val PASSWORD_SECURITY_TARGET = "password_security"
        const val ENABLE_MFA_TARGET = "enable_mfa"
        const val DISABLE_MFA_TARGET = "disable_mfa"
    }
}
