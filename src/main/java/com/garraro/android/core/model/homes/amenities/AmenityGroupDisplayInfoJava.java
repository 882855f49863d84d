package com.garraro.android.core.model.homes.amenities;

import java.util.ArrayList;
import java.util.List;

/**
 * Java form of AmenityGroupDisplayInfo: the middle layer of the amenities section, a titled group of
 * amenity entries inside a SuperGroupJava.
 */
public class AmenityGroupDisplayInfoJava {
    private String groupTitle = null;
    private final List<AmenityEntryDisplayInfoJava> amenityEntries = new ArrayList<>();

    public String getGroupTitle() {
        return groupTitle;
    }

    /**
     * Returns the live list, so changes by callers alter this group.
     */
    public List<AmenityEntryDisplayInfoJava> getAmenityEntries() {
        return amenityEntries;
    }
}
