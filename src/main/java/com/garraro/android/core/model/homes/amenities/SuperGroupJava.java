/*
 * Holds a list of amenity groups that starts empty and has no setter. Callers fill it by adding to
 * the list the getter returns.
 */
package com.garraro.android.core.model.homes.amenities;

import java.util.ArrayList;
import java.util.List;

public class SuperGroupJava {
    private final List<AmenityGroupDisplayInfoJava> amenityGroups;

    public SuperGroupJava() {
        this.amenityGroups = new ArrayList<>();
    }

    public List<AmenityGroupDisplayInfoJava> getAmenityGroups() {
        return this.amenityGroups;
    }
}
