/*
 * Serializable record of an existing tour whose start and end times are stored as epoch
 * milliseconds and turned into Instant values on each read.
 */
package com.garraro.android.model.tours;

import j$.time.Instant;

import java.io.Serializable;

public class ExistingTour implements Serializable {
    private Long tourId;
    private Long tourStartTime;
    private Long tourEndTime;
    private Boolean isScheduled;
    private Integer homesOnTour;
    private Boolean showWarningMessage;

    public Long getTourId() {
        return tourId;
    }

    /**
     * Needs tourStartTime to be set, since the Long is unboxed when passed to ofEpochMilli;
     * getTourEndTime has the same requirement for tourEndTime.
     */
    public Instant getTourStartTime() {
        return Instant.ofEpochMilli(tourStartTime);
    }

    public Instant getTourEndTime() {
        return Instant.ofEpochMilli(tourEndTime);
    }

    public Boolean getIsScheduled() {
        return isScheduled;
    }

    public Integer getHomesOnTour() {
        return homesOnTour;
    }

    public Boolean getShowWarningMessage() {
        return showWarningMessage;
    }
}
