/*
 * Plain holder for one tour's metadata, read through getters only. Nothing in it sets the fields,
 * so the id defaults to 0 and the flag to false when never filled.
 */
package com.garraro.android.model.tours.old;

import com.garraro.android.model.tours.TourTimezoneStub;

import java.util.Date;

/** 
 * A TourMeta is all of the metadata for a given tour.
 */
public class TourMeta {

    /**
     * Read together with scheduledDateTZ, which holds the time zone stub for this date.
     */
    private Date scheduledDate;
    private TourTimezoneStub scheduledDateTZ;
    private long id;
    private String status;
    private boolean submittedStatus;
    private String agentPhone;
    private String notes;
    
    public long getId() {
        return id;
    }
    public String getStatus() {
        return status;
    }
    public boolean isSubmittedStatus() {
        return submittedStatus;
    }
    public Date getScheduledDate() {
        return scheduledDate;
    }
    public TourTimezoneStub getScheduledDateTZ() {
        return scheduledDateTZ;
    }
    public String getAgentPhone() {
        return agentPhone;
    }
    public String getNotes() {
        return notes;
    }
}
