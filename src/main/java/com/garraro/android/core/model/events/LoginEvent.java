/*
 * Immutable event carrying one Login, fixed at construction and returned by getLogin.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.Login;

public class LoginEvent implements RedfinEvent {

    private final Login login;

    public LoginEvent(Login login) {
        this.login = login;
    }

    public Login getLogin() {
        return login;
    }
}
