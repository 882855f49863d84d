/*
 * Forwards every login result, including a null login, to the given lambda, ignoring whether the
 * login is new.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback

internal class LaunchSignInLoginCallback(
    private val onResult: (Login?) -> Unit
) : LoginCallback() {
    override fun onLoginResult(
        isNewLogin: Boolean,
        login: Login?
    ) {
        onResult(login)
    }
}
