/*
 * Deprecated immutable event carrying one Region, fixed at construction and returned by getRegion.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.Region;

@Deprecated
public class RemoveRegionEvent implements RedfinEvent {
    private final Region region;

    public RemoveRegionEvent(Region region) {
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }
}
