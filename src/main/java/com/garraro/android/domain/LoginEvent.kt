package com.garraro.android.domain

import com.garraro.android.model.Login

/**
 * Events for changes to the signed-in state, covering a new login, a logout and an update.
 */
sealed class LoginEvent {
    /**
     * True if this login was new, false otherwise. This refers to if the user logged in
     * from a logged out state or if the user already was logged in.
     */
    data class NewLogin(
        val login: Login,
        val isNewLogin: Boolean? = null
    ) : LoginEvent()

    /**
     * previousLogin may be null when no earlier login is known.
     */
    data class Logout(
        val previousLogin: Login?
    ) : LoginEvent()

    data class LoginUpdate(
        val login: Login
    ) : LoginEvent()
}
