package com.garraro.android.model.events;

/**
 * Marker event with no data; only its type carries meaning.
 */
public class NewHomesRequestedEvent implements RedfinEvent {
}
