/*
 * Keeps one region's cleaned name, URL, display name and RegionId as fixed values. Only the
 * RegionId and the display name (through toString) can be read outside this class.
 */
package com.garraro.android.core.model;

import java.io.Serializable;

public class RegionView implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String cleanedName;
    private final String url;
    private final String displayName;
    private final RegionId regionId;

    public RegionView(final String cleanedName, final String url, final String displayName,
                      RegionId regionId) {
        this.cleanedName = cleanedName;
        this.url = url;
        this.displayName = displayName;
        this.regionId = regionId;
    }

    public String toString() {
        return displayName;
    }

    public RegionId getRegionId() {
        return regionId;
    }
}
