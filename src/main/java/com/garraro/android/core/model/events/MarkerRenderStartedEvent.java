/*
 * Event with one flag, set at construction, telling whether marker rendering began for the first
 * display of results.
 */
package com.garraro.android.core.model.events;

public class MarkerRenderStartedEvent implements RedfinEvent {
    public MarkerRenderStartedEvent(boolean firstResultDisplay) {
        this.firstResultDisplay = firstResultDisplay;
    }

    boolean firstResultDisplay;

    public boolean getFirstResultDisplay() {
        return this.firstResultDisplay;
    }
}
