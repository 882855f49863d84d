/*
 * Holds the amenity groups of one super group in a final list that callers fill through the
 * returned reference.
 */
package com.garraro.android.model.homes.amenities;

import java.util.ArrayList;
import java.util.List;

public class SuperGroupJava {
    private final List<AmenityGroupDisplayInfoJava> amenityGroups = new ArrayList<>();

    public List<AmenityGroupDisplayInfoJava> getAmenityGroups() {
        return amenityGroups;
    }
}
