/*
 * Records when a tour request was submitted and the average response time in minutes, and reports
 * whether that response window is still open. The submission time is kept twice: as a Date that is
 * serialized, and as a transient Instant used as a cache. After deserialization the Instant is
 * null, and getTimeOfSubmission rebuilds it from the Date.
 */
package com.garraro.android.model.homes;

import java.io.Serializable;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class TourInsightConfirmationData implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Integer avgResponseMinutes;
    private transient Instant timeOfSubmissionDateTime;
    private final Date timeOfSubmission;


    /**
     * A null timeOfSubmission throws NullPointerException at toEpochMilli. Both time fields are
     * filled from the same instant.
     */
    public TourInsightConfirmationData(Integer averageResponseMinutes, Instant timeOfSubmission) {
        this.avgResponseMinutes = averageResponseMinutes;
        this.timeOfSubmission = new Date(timeOfSubmission.toEpochMilli());
        this.timeOfSubmissionDateTime = timeOfSubmission;
    }


    public Integer getAvgResponseMinutes() {
        return avgResponseMinutes;
    }

    public Instant getTimeOfSubmission() {
        // The Instant is transient, so rebuild it from the serialized Date when missing
        if (timeOfSubmissionDateTime == null) {
            timeOfSubmissionDateTime = Instant.ofEpochMilli(timeOfSubmission.getTime());
        }
        return timeOfSubmissionDateTime;
    }

    /**
     * Example: submitted at 10:00 with 30 minutes gives true until 10:30, and false at exactly
     * 10:30 because isBefore is strict. A null avgResponseMinutes throws NullPointerException when
     * unboxed for plus.
     */
    public boolean isStillValid() {
        return Instant.now().isBefore(getTimeOfSubmission().plus(avgResponseMinutes, ChronoUnit.MINUTES));
    }
}
