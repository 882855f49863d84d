/*
 * Event that carries the LDPViewDisplayController of a section that finished loading. The
 * controller is fixed at construction and the getter returns it unchanged.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.util.ldpViewDisplayControllers.LDPViewDisplayController;

public class LDPSectionLoadedEvent implements RedfinEvent {
    private final LDPViewDisplayController controller;
    public LDPSectionLoadedEvent(LDPViewDisplayController controller) {
        this.controller = controller;
    }

    public LDPViewDisplayController getController() {
        return this.controller;
    }
}
