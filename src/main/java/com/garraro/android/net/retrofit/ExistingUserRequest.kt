/*
 * Wraps the login email used to look up an existing user.
 */
package com.garraro.android.net.retrofit

data class ExistingUserRequest(val loginEmail: String)
