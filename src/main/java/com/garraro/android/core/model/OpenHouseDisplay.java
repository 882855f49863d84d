/*
 * Holds one open house entry: start and end Date, comment, id, and a flag saying whether the dates
 * carry a time of day. Only the times and id have getters; the comment and flag are
 * package-visible fields.
 */
package com.garraro.android.core.model;

import java.util.Date;

public class OpenHouseDisplay {
    Date startTime;
    Date endTime;
    String comment;
    Long id;
    boolean dateIncludesTime;

    public OpenHouseDisplay(Date startTime, Date endTime, String comment, Long id, boolean dateIncludesTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.comment = comment;
        this.id = id;
        this.dateIncludesTime = dateIncludesTime;
    }

    /**
     * Returns the same Date objects given to the constructor, so a caller that changes one changes
     * it here too.
     */
    public Date getStartTime() { return startTime; }

    public Date getEndTime() { return endTime; }

    public Long getId() { return id; }
}
