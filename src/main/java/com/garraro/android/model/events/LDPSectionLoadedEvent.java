/*
 * RedfinEvent handing listeners the LDPViewDisplayController given at construction, kept by
 * reference in a final field.
 */
package com.garraro.android.model.events;

import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;

public class LDPSectionLoadedEvent implements RedfinEvent {

    private final LDPViewDisplayController controller;

    public LDPSectionLoadedEvent(LDPViewDisplayController controller) {
        this.controller = controller;
    }

    public LDPViewDisplayController getController() {
        return controller;
    }
}
