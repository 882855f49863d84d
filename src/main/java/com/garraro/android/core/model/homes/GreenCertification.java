/*
 * Lists green-feature labels with ids 0 to 6 and display names, and finds a constant either by id
 * or by display name through EnumHelper.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum GreenCertification implements IntegerIdentifiable, FriendlyNameIdentifiable {

    GREEN_FEATURES(0, "Has Green Features"),
    SOLAR_FEATURES(1, "Solar Features"),
    GREEN_APPLIANCES(2, "Green Appliances"),
    ENERGY_STAR_CERTIFICATION(3, "Energy Star Certification"),
    LEED_CERTIFICATION(4, "LEED Certification"),
    GREEN_CERTIFICATION(5, "Green Certification"),
    /**
     * NONE is a real entry with id 6, not an absent value, so any loop over every constant
     * includes it.
     */
    NONE(6, "No Green Features");

    private final int id;
    private final String name;

    GreenCertification(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static GreenCertification getEnum(Integer val) {
        return EnumHelper.getEnum(GreenCertification.class, val);
    }

    /**
     * Because getEnum is overloaded on Integer and String, a bare getEnum(null) does not compile;
     * it is ambiguous without a cast.
     */
    public static GreenCertification getEnum(String friendlyName) {
        return EnumHelper.getEnumByName(GreenCertification.class, friendlyName);
    }
}
