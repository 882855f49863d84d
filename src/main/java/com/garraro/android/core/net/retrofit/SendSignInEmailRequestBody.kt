/*
 * Single-field request body that carries the login email as loginEmail.
 */
package com.garraro.android.core.net.retrofit

data class SendSignInEmailRequestBody(val loginEmail: String)
