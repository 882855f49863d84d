/*
 * One-shot listener on the default EventBus: after register(), the next LoginEvent goes to the
 * subclass's onLoginResult, then the callback unregisters itself.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.model.events.LoginEvent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class LoginCallback {

    private static final int MAX_TIME_FOR_NEW_LOGIN = 60000; // 60 seconds

    public void register() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Login l = event.getLogin();
        boolean isNewLogin = l.isNewLogin();

        // A null date becomes 0, so an account created 10 seconds ago with isNewLogin false is
        // reported as new, but one with a null date never is.
        long memberSince = l.getMemberSinceDate() != null ? l.getMemberSinceDate().getTime() : 0;

        // flag rapid auto login of a few second old account
        onLoginResult(!l.isNewLogin() && (new Date().getTime() - memberSince) < MAX_TIME_FOR_NEW_LOGIN ? true : isNewLogin, l);

        unregister();
    }

    public abstract void onLoginResult(boolean isNewLogin, Login login);
}
