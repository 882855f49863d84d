/*
 * Holds one tour's id, start and end times, scheduled flag, home count and warning flag. All six
 * are set once in the constructor and only read afterwards. Every field is a boxed type, so any of
 * them may be null, and all of them can be serialized with the object.
 */
package com.garraro.android.domain.model.tours;

import java.io.Serializable;
import java.time.Instant;

public class ExistingTour implements Serializable {

    private Long tourId;
    private Long tourStartTime;
    private Long tourEndTime;
    private Boolean isScheduled;
    private Integer homesOnTour;
    private Boolean showWarningMessage;

    public ExistingTour(
            Long tourId,
            Long tourStartTime,
            Long tourEndTime,
            Boolean isScheduled,
            Integer homesOnTour,
            Boolean showWarningMessage) {
        this.tourId = tourId;
        this.tourStartTime = tourStartTime;
        this.tourEndTime = tourEndTime;
        this.isScheduled = isScheduled;
        this.homesOnTour = homesOnTour;
        this.showWarningMessage = showWarningMessage;
    }

    public Long getTourId() {
        return tourId;
    }

    /**
     * Treats the stored number as milliseconds since the epoch, so 1500 gives an Instant 1.5
     * seconds after it. A null start time fails with a NullPointerException when it is unboxed,
     * whereas the plain getters return null.
     */
    public Instant getTourStartTime() {
        return Instant.ofEpochMilli(this.tourStartTime);
    }

    /**
     * Uses the same conversion and the same null rule as the start time, and nothing checks that
     * the end comes after the start.
     */
    public Instant getTourEndTime() {
        return Instant.ofEpochMilli(this.tourEndTime);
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
