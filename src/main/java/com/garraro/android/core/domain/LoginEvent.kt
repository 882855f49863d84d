/*
 * Login lifecycle events: a new sign-in, a change to the current login, or a logout.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.Login

sealed class LoginEvent {
    data class NewLogin(val login: Login, val isNewLogin: Boolean? = null) : LoginEvent()
    data class LoginUpdate(val login: Login) : LoginEvent()
    data class Logout(val previousLogin: Login?) : LoginEvent()
}
