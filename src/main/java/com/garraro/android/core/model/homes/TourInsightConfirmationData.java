/*
 * Records a submission time and an average response time in minutes, and reports whether the
 * current time falls before their sum. The Instant is transient, so Java serialization keeps only
 * the Date copy. getTimeOfSubmission rebuilds the Instant from that Date on first use after
 * deserialization.
 */
package com.garraro.android.core.model.homes;

import java.io.Serializable;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class TourInsightConfirmationData implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient Instant timeOfSubmissionDateTime;
    private final Date timeOfSubmission;
    private final Integer avgResponseMinutes;

    public TourInsightConfirmationData(Integer avgResponseMinutes, Instant timeOfSubmissionDateTime) {
        this.avgResponseMinutes = avgResponseMinutes;
        this.timeOfSubmission = new Date(timeOfSubmissionDateTime.toEpochMilli());
        this.timeOfSubmissionDateTime = timeOfSubmissionDateTime;
    }

    public Integer getAvgResponseMinutes() {
        return avgResponseMinutes;
    }

    public Instant getTimeOfSubmission() {
        if (timeOfSubmissionDateTime == null) {
            timeOfSubmissionDateTime = Instant.ofEpochMilli(timeOfSubmission.getTime());
        }
        return timeOfSubmissionDateTime;
    }

    public boolean isStillValid() {
        Instant now = Instant.now();
        // For example, a submission at 10:00 with 30 minutes gives 10:30, and the result stays
        // true only until just before then. A null avgResponseMinutes throws NullPointerException
        // on unboxing.
        Instant avgResponseEndTime = getTimeOfSubmission().plus(avgResponseMinutes, ChronoUnit.MINUTES);
        return now.isBefore(avgResponseEndTime);
    }
}
