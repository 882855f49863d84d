/*
 * Serializable pair of start and end dates that also records each as epoch milliseconds when
 * built.
 */
package com.garraro.android.model.tours;

import java.io.Serializable;
import java.util.Date;

public class TourTimePref implements Serializable {
    private Date startDate;
    private Date endDate;
    private long startTime;
    private long endTime;

    /**
     * Both dates must be non-null, since getTime is called on each at once.
     */
    public TourTimePref(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        startTime = startDate.getTime();
        endTime = endDate.getTime();
    }

    public Date getStartTime() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
