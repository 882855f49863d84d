/*
 * RedfinEvent with no data; its class alone is the signal.
 */
package com.garraro.android.model.events;

public class SearchbarRegionSummaryClickedEvent implements RedfinEvent {
    public SearchbarRegionSummaryClickedEvent() {
    }
}
