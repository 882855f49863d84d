package com.garraro.android.model.tours.old;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the tours of a tour search, partitioned into submitted, scheduled
 * and completed tours.
 */

public class ToursSearchResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each list may be null when absent. TourAndCartModel calls addAll on all three, so a null
     * list makes its constructor throw.
     */
    private List<Tour> submittedTours;
    private List<Tour> scheduledTours;
    private List<Tour> completedTours;
    
    public List<Tour> getSubmittedTours() {
        return submittedTours;
    }
    public List<Tour> getScheduledTours() {
        return scheduledTours;
    }
    public List<Tour> getCompletedTours() {
        return completedTours;
    }
}
