package com.garraro.android.fragment.login

/**
 * File-private, so these strings are visible only to code in this file.
 */
private const val REGISTRATION_OPTIONS: String = "registration_options"
private const val SIGN_IN_OPTIONS: String = "sign_in_options"
private const val EMAIL_BUTTON: String = "email_button"
private const val SUCCESS : String = "success"
private const val UNKNOWN = "unknown"
private const val REGISTRATION_REASON: String = "REGISTRATION_REASON"
private const val SIGNIN_REASON: String = "SIGNIN_REASON"
private const val TYPE: String = "type"
private const val CLICK_RESULT: String = "click_result"
