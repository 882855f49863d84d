/*
 * Event carrying one TourRequest. The constructor uses the public setter, so the request can be
 * replaced after construction and is null if null was passed.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.tours.TourRequest;

public class TourRequestHomeCardClickEvent implements RedfinEvent {
    private TourRequest tourRequest;

    public TourRequest getTourRequest() {
        return tourRequest;
    }

    public void setTourRequest(TourRequest tourRequest) {
        this.tourRequest = tourRequest;
    }

    public TourRequestHomeCardClickEvent(TourRequest tourRequest) {
        setTourRequest(tourRequest);
    }
}
