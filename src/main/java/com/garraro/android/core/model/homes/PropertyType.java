/*
 * Represents a property type as an immutable PseudoEnum value: an id, a name returned as its
 * display name, a serviced flag and a short display string, all fixed by the constructor.
 * getManager creates one shared PseudoEnumManager on its first call and returns that same instance
 * afterwards.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.model.PseudoEnum;
import com.garraro.android.core.model.PseudoEnumManager;

import java.io.Serializable;

public class PropertyType extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long id;
    private final String name;

    private final boolean isServiced;
    private final String shortDisplay;

    private static PseudoEnumManager<PropertyType> manager;

    public static PseudoEnumManager<PropertyType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<PropertyType>();
        }
        return manager;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        // The name field serves as the display name, and no other getter returns it.
        return name;
    }

    public boolean isServiced() {
        return isServiced;
    }

    public String getShortDisplay() {
        return shortDisplay;
    }

    public PropertyType(long id, String name, boolean isServiced, String shortDisplay) {
        this.id = id;
        this.name = name;
        this.isServiced = isServiced;
        this.shortDisplay = shortDisplay;
    }

}
