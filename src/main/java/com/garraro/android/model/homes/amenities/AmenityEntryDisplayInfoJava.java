/*
 * Describes one amenity entry for display: its name, access level, display level and any number of
 * text values. The display level is stored as a raw integer id and turned back into a DisplayLevel
 * only when it is read.
 */
package com.garraro.android.model.homes.amenities;

import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.DisplayLevel;

import java.util.ArrayList;
import java.util.List;

public class AmenityEntryDisplayInfoJava {
    private String amenityName = null;
    private AccessLevel accessLevel = AccessLevel.PUBLIC;
    /**
     * Stores the id, not the enum; getDisplayLevel maps it back.
     */
    private Integer displayLevel = DisplayLevel.ACCESSIBLE.getId();
    private final List<String> amenityValues = new ArrayList<>();

    public String getAmenityName() {
        return amenityName;
    }

    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

    /**
     * True only for AGENT, so the default PUBLIC level yields false.
     */
    public boolean getIsAgentOnly() {
        return AccessLevel.AGENT == accessLevel;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * Returns the live list, so callers see every value appended later; duplicates are kept.
     */
    public List<String> getAmenityValues() {
        return amenityValues;
    }

    public void addAmenityValue(String amenityValue) {
        amenityValues.add(amenityValue);
    }

    /**
     * A null id falls back to AGENT_ACCESSIBLE, not the ACCESSIBLE default; any other id is
     * resolved through DisplayLevel.getEnum.
     */
    public DisplayLevel getDisplayLevel() {
        return displayLevel == null ? DisplayLevel.AGENT_ACCESSIBLE : DisplayLevel.getEnum(displayLevel);
    }

    public void setDisplayLevel(Integer displayLevel) {
        this.displayLevel = displayLevel;
    }
}
