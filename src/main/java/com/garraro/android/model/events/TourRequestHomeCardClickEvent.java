/*
 * RedfinEvent carrying one TourRequest; the constructor goes through the public setter, so the
 * request can also be replaced later.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.tours.TourRequest;

public class TourRequestHomeCardClickEvent implements RedfinEvent {
    TourRequest tourRequest;

    public TourRequest getTourRequest() {
        return this.tourRequest;
    }

    public void setTourRequest(TourRequest tourRequest) {
        this.tourRequest = tourRequest;
    }

    public TourRequestHomeCardClickEvent(TourRequest tourRequest) {
        this.setTourRequest(tourRequest);
    }
}
