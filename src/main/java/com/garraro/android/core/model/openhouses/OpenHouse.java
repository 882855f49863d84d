/*
 * Serializable open-house record whose date getters convert the stored Date values to Instant.
 */
package com.garraro.android.core.model.openhouses;

import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.homes.CorgiListing;

import java.io.Serializable;
import java.time.Instant;
import java.util.Date;

public class OpenHouse implements Serializable {
    private Long id;
    private Date startDate;
    private Date endDate;
    private String comments;
    private CorgiListing listing;
    private DataSource dataSource;
    private Date createdDate;
    private Boolean removed;
    private Boolean dateIncludesTime;

    /**
     * Requires startDate to be set. The epoch milliseconds pass through unchanged, so a Date of
     * 1500 ms gives an Instant 1.5 s after the epoch.
     */
    public Instant getStartDate() {
        return Instant.ofEpochMilli(this.startDate.getTime());
    }

    public Instant getEndDate() {
        return Instant.ofEpochMilli(this.endDate.getTime());
    }

    public Long getId() {
        return id;
    }
}
