/*
 * Wraps a list of Region objects exposed by a single getter.
 */
package com.garraro.android.core.model;

import java.util.List;

public class RegionInfos {
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }
}
