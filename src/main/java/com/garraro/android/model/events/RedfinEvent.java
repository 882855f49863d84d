package com.garraro.android.model.events;

/**
 * Tag interface to identify all events.
 */
public interface RedfinEvent {
}
