/*
 * Holds an optional email and login id, both defaulting to null.
 */
package com.garraro.android.core.model

data class LoginData(val email: String? = null, val loginId: Long? = null)
