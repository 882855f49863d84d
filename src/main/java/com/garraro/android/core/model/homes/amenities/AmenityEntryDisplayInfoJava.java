/*
 * One amenity entry for display: a name, an access level, a display level id and the values listed
 * under it. The access level starts at PUBLIC and the display level at ACCESSIBLE. The display
 * level is stored as an Integer and turned into a DisplayLevel only when read.
 */
package com.garraro.android.core.model.homes.amenities;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.DisplayLevel;

import java.util.ArrayList;
import java.util.List;

public class AmenityEntryDisplayInfoJava {

    private String amenityName = null;
    private AccessLevel accessLevel = AccessLevel.PUBLIC;
    private Integer displayLevel = DisplayLevel.ACCESSIBLE.getId();
    private final List<String> amenityValues = new ArrayList<>();

    public String getAmenityName() {
        return amenityName;
    }

    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

    /**
     * Compares from the constant side, so a null access level gives false instead of throwing.
     */
    public boolean getIsAgentOnly() {
        return AccessLevel.AGENT.equals(this.accessLevel);
    }

    public AccessLevel getAccessLevel() {
        return this.accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public List<String> getAmenityValues() {
        return this.amenityValues;
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addAmenityValue(String amenityValue) {
        this.amenityValues.add(amenityValue);
    }

    public DisplayLevel getDisplayLevel() {
        // A null id, for example after setDisplayLevel(null), reads as AGENT_ACCESSIBLE, not as
        // the ACCESSIBLE default.
        return displayLevel == null ? DisplayLevel.AGENT_ACCESSIBLE : DisplayLevel.getEnum(displayLevel);
    }

    public void setDisplayLevel(Integer displayLevel) {
        this.displayLevel = displayLevel;
    }
}
