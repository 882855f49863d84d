/*
 * A pseudo-enum of property types, each with a long id, a display name, an isServiced flag and a
 * short display string. All four are final and are set only by the single constructor, so an
 * instance never changes after creation. The name is read only through getDisplayName. A static
 * PseudoEnumManager for the type is created lazily on first request.
 */
package com.garraro.android.model.homes;

import com.garraro.android.model.PseudoEnum;
import com.garraro.android.model.PseudoEnumManager;

import java.io.Serializable;

public class PropertyType extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    public PropertyType(long id, String name, boolean isServiced, String shortDisplay) {
        super();
        this.id = id;
        this.name = name;
        this.isServiced = isServiced;
        this.shortDisplay = shortDisplay;
    }

    private static PseudoEnumManager<PropertyType> manager;

    /**
     * Creates the manager on the first call and returns the same instance afterwards.
     */
    public static PseudoEnumManager<PropertyType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<PropertyType>();
        }
        return manager;
    }

    private final long id;
    private final String name;
    private final boolean isServiced;
    private final String shortDisplay;

    public long getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    public boolean isServiced() {
        return isServiced;
    }

    public String getShortDisplay() {
        return shortDisplay;
    }
}
