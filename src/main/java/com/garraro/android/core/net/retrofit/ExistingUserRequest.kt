/*
 * Request body that carries only the email of an existing user.
 */
package com.garraro.android.core.net.retrofit

data class ExistingUserRequest(val loginEmail: String)
