/*
 * RedfinEvent carrying one event name string, fixed at construction.
 */
package com.garraro.android.model.events;

public class RefGoalMetEvent implements RedfinEvent {
    private final String eventName;

    public RefGoalMetEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
