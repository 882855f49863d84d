/*
 * Wrapper exposing one tour request field through a read-only getter.
 */
package com.garraro.android.model.tours;

import com.garraro.android.core.model.tours.TourRequest;
public class TourWrapper {
    private TourRequest tourRequest;

    public TourRequest getTourRequest() {
        return tourRequest;
    }
}
