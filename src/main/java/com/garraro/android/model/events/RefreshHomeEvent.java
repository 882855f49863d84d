/*
 * RedfinEvent carrying one IHome, held by reference in a final field.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.homes.IHome;

public class RefreshHomeEvent implements RedfinEvent {
    private final IHome home;

    public RefreshHomeEvent(IHome home) {
        this.home = home;
    }

    public IHome getHome() {
        return home;
    }
}
