/*
 * Enumerates green features or certifications a home may have, each with an integer id and a
 * display name, and looks constants up through EnumHelper by id or by name.
 */
package com.garraro.android.model.homes;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

public enum GreenCertification implements IntegerIdentifiable, FriendlyNameIdentifiable {
    GREEN_FEATURES(0, "Has Green Features"),
    SOLAR_FEATURES(1, "Solar Features"),
    GREEN_APPLIANCES(2, "Green Appliances"),
    ENERGY_STAR_CERTIFICATION(3, "Energy Star Certification"),
    LEED_CERTIFICATION(4, "LEED Certification"),
    GREEN_CERTIFICATION(5, "Green Certification"),
    /**
     * NONE takes id 6, after the feature ids, rather than a negative value.
     */
    NONE(6, "No Green Features"),
    ;

    private final int id;
    private final String name;

    private GreenCertification(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
	public String getName() {
		return this.name;
	}
    
    /**
     * Returns the display name, such as "Solar Features", rather than the constant name.
     */
    @Override
	public String toString() {
    	return getName();
    }
    
    public static GreenCertification getEnum(Integer id) {
		return EnumHelper.getEnum(GreenCertification.class, id);
	}
    
    /**
     * This overload looks a constant up by name through EnumHelper.getEnumByName instead of by id.
     */
    public static GreenCertification getEnum(String name) {
        return EnumHelper.getEnumByName(GreenCertification.class, name);
    }
}
