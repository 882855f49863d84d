/*
 * Serializable open-house record whose date getters convert the stored java.util.Date fields to
 * java.time.Instant each time they are called.
 */
package com.garraro.android.model.openhouses;

import com.garraro.android.model.DataSource;
import com.garraro.android.model.homes.CorgiListing;

import java.io.Serializable;
import java.time.Instant;
import java.util.Date;

public class OpenHouse implements Serializable {
    private CorgiListing listing;
    private Date startDate;
    private Date endDate;
    private String comments;
    private Boolean removed;
    private DataSource dataSource;
    private Boolean dateIncludesTime;
    private Long id;
    private Date createdDate;

    public OpenHouse() {}

    /**
     * Converts through epoch milliseconds, so a Date whose getTime() is 1500 becomes an Instant
     * 1.5 seconds after the epoch. A null startDate throws NullPointerException here.
     */
    public Instant getStartDate() {
        return Instant.ofEpochMilli(startDate.getTime());
    }

    /**
     * Uses the same millisecond conversion as getStartDate, and endDate must likewise be non-null.
     */
    public Instant getEndDate() {
        return Instant.ofEpochMilli(endDate.getTime());
    }

    public Long getId() {
        return id;
    }
}
