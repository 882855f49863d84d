/*
 * Data-free event; its type alone is the signal.
 */
package com.garraro.android.core.model.events;

public class SearchbarRegionSummaryClickedEvent implements RedfinEvent {
}
