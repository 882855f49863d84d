/*
 * Holds an optional login email, which defaults to null.
 */
package com.garraro.android.model

data class LoginData(
        val email: String? = null
)
