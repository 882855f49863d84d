/*
 * Wraps one Login so that it sits under a property named login.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.Login

data class WrappedLogin(
    val login: Login
)
