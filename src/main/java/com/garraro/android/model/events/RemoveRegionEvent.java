/*
 * RedfinEvent carrying one Region, held by reference in a final field and returned unchanged.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.Region;

public class RemoveRegionEvent implements RedfinEvent {
    private final Region region;

    public RemoveRegionEvent(Region region) {
        this.region = region;
    }

    public Region getRegion() {
        return this.region;
    }
}
