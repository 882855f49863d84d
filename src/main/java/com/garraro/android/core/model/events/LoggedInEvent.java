/*
 * Carries no data; receivers react to the event type alone.
 */
package com.garraro.android.core.model.events;

public class LoggedInEvent implements RedfinEvent {
}
