/*
 * Empty RedfinEvent; subscribers key off the class alone.
 */
package com.garraro.android.model.events;

public class LoggedInEvent implements RedfinEvent {
    public LoggedInEvent() {
    }
}
