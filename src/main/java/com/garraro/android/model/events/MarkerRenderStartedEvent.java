/*
 * RedfinEvent carrying one boolean, firstResultDisplay, which is read back through
 * getFirstResultDisplay.
 */
package com.garraro.android.model.events;

public class MarkerRenderStartedEvent implements RedfinEvent {
    boolean firstResultDisplay;

    public MarkerRenderStartedEvent(boolean firstResultDisplay) {
        this.firstResultDisplay = firstResultDisplay;
    }

    public boolean getFirstResultDisplay() {
        return this.firstResultDisplay;
    }
}
