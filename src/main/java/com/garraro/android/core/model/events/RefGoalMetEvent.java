/*
 * Immutable event carrying one event name string, set at construction.
 */
package com.garraro.android.core.model.events;

public class RefGoalMetEvent implements RedfinEvent {
    private final String eventName;

    public RefGoalMetEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
