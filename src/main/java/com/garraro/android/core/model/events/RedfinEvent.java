package com.garraro.android.core.model.events;

/**
 * Every event created for the global event bus should be derived from this common interface.
 */

public interface RedfinEvent {
}
