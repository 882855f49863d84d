/*
 * RedfinEvent carrying one Login object, kept by reference in a final field.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.Login;

public class LoginEvent implements RedfinEvent {
    private final Login login;

    public LoginEvent(Login login) {
        this.login = login;
    }

    public Login getLogin() {
        return login;
    }
}
