/*
 * Lists the kinds of geographic region, each with a numeric id, a singular display name and a
 * plural display name. getId and getName satisfy IntegerIdentifiable and FriendlyNameIdentifiable,
 * and toString returns the singular name. The two getEnum lookups go through EnumHelper and map
 * any IllegalArgumentException to UNKNOWN, so a lookup never hands that exception to its caller.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;

public enum RegionType implements IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {
    /**
     * UNKNOWN uses id -1 and is the fallback value that both getEnum overloads return.
     */
    UNKNOWN(-1, "Unknown", "Unknowns"),
    NEIGHBORHOOD(
            1, "Neighborhood",
            "Neighborhoods"),
    /**
     * The ids are not contiguous: 3 is skipped, and the CA_ entries start at 30.
     */
    ZIP_CODE(2, "Zip Code", "Zip Codes"),
    STATE(4, "State", "States"),
    COUNTY(5, "County", "Counties"),
    /**
     * PLACE is shown to users as "City" and "Cities" rather than by its constant name.
     */
    PLACE(6, "City", "Cities"),
    SCHOOL(7, "School", "Schools"),
    SCHOOL_DISTRICT(8, "School District",
            "School Districts"),
    SERVICE_REGION(9, "Service Region",
            "Service Regions"),
    MINOR_CIVIL_DIVISION(10,
            "Minor Civil Division", "Minor Civil Divisions"),
    COUNTRY(11, "Country", "Countries"),
    CA_POSTAL_CODE(30, "Postal Code", "Postal Codes"),
    CA_PROVINCE(31, "Province", "Provinces"),
    CA_PROVINCIAL_DIVISION(32,
            "Provincial Division", "Provincial Divisions"),
    CA_MUNICIPALITY(33, "Municipality",
            "Municipalities"),
    CA_FORWARD_SORTATION_AREA(34,
            "Forward Sortation Area", "Forward Sortation Areas");

    private final String name;
    private final int id;
    private final String pluralName;

    private RegionType(final int id, final String name, final String pluralName) {
        this.id = id;
        this.name = name;
        this.pluralName = pluralName;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getPluralName() {
        return this.pluralName;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Any id that EnumHelper rejects with IllegalArgumentException becomes UNKNOWN.
     */
    public static RegionType getEnum(Integer id) {
        try {
            return EnumHelper.getEnum(RegionType.class, id);
        } catch (IllegalArgumentException e) {
            return RegionType.UNKNOWN;
        }
    }

    /**
     * Resolves by name through EnumHelper, and maps a rejected name to UNKNOWN like the id
     * overload.
     */
    public static RegionType getEnum(String name) {
        try {
            return EnumHelper.getEnum(RegionType.class, name);
        } catch (IllegalArgumentException e) {
            return RegionType.UNKNOWN;
        }
    }
}
