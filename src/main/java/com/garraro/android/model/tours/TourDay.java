/*
 * Serializable model of one day of tour times, holding a raw epoch-millisecond date, an integer
 * availability id and the list of times for that day.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.util.EnumHelper;

import j$.time.Instant;

import java.io.Serializable;
import java.util.List;

public class TourDay implements Serializable {
    @SerializedName("date") private Long _date;
    @SerializedName("availabilityType") private int _availabilityType;
    private List<TourTime> times;

    /**
     * Returns null when no date was received instead of unboxing a missing value.
     */
    public Instant getDate() { return _date != null ? Instant.ofEpochMilli(_date) : null; }

    /**
     * Looks the enum up by its stored integer id; a field absent from the data reads as 0.
     */
    public TourTimeAvailabilityType getAvailabilityType() {
        return EnumHelper.getEnum(TourTimeAvailabilityType.class, _availabilityType);
    }

    public List<TourTime> getTimes() {
        return times;
    }
}
