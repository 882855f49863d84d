package com.garraro.android.core.fragment.login

/**
 * Private to this file, so renaming any of these constants only affects references here.
 */
private const val TYPE = "type"
private const val REGISTRATION_OPTIONS = "registration_options"
private const val SIGN_IN_OPTIONS = "sign_in_options"
private const val SIGNIN_REASON = "SIGNIN_REASON"
private const val REGISTRATION_REASON = "REGISTRATION_REASON"
private const val UNKNOWN = "unknown"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val EMAIL_BUTTON = "email_button"
