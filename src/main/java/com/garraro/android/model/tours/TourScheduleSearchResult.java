/*
 * Envelope that maps the JSON key "data" to the tour schedule result.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;

public class TourScheduleSearchResult {
    @SerializedName("data")
    private TourScheduleResult tourSchedule;

    public TourScheduleResult getTourSchedule() {
        return tourSchedule;
    }
}
