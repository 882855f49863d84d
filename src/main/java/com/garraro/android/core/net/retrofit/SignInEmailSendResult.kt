/*
 * Response body that only reports whether the sign-in email send succeeded.
 */
package com.garraro.android.core.net.retrofit

data class SignInEmailSendResult(val success: Boolean)
