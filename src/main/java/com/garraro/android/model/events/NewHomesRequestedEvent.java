/*
 * Marker event with no data; only its type tells listeners what happened.
 */
package com.garraro.android.model.events;

import com.garraro.android.core.model.events.RedfinEvent;
public class NewHomesRequestedEvent implements RedfinEvent {
}
