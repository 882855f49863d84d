/*
 * One-shot listener: register() subscribes it to the default EventBus, and the first LoginEvent is
 * reported to onLoginResult. It then unregisters itself, so it must be registered again for each
 * later login.
 */
package com.garraro.android.model;

import com.garraro.android.model.events.LoginEvent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class LoginCallback {

    private static final int MAX_TIME_FOR_NEW_LOGIN = 1000 * 60;

    public void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
        Login login = loginEvent.getLogin();

        boolean isNewLogin = login.isNewLogin();
        long memberSinceMilisec = login.getMemberSinceDate() != null ? login.getMemberSinceDate().getTime() : 0;

        // When the login's flag is false, a member-since date less than 60,000 ms old still counts
        // as new. A null date becomes 0, which is far older than a minute, so the result stays
        // false.
        if (!login.isNewLogin()) {
            Date currentDate = new Date();
            isNewLogin = (currentDate.getTime() - memberSinceMilisec) < MAX_TIME_FOR_NEW_LOGIN;
        }

        onLoginResult(isNewLogin, login);
        unregister();
    }

    public abstract void onLoginResult(boolean isNewLogin, Login login);
}
