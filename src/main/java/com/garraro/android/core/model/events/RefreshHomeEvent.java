/*
 * Immutable event carrying one IHome, fixed at construction and returned by getHome.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.homes.IHome;

public class RefreshHomeEvent implements RedfinEvent {

    private final IHome home;

    public RefreshHomeEvent(IHome home) {
        this.home = home;
    }

    public IHome getHome() {
        return home;
    }
}
