/*
 * A pseudo-enum of property types as shown in the UI, each with a long id, a display name and an
 * icon suffix. All three are final and set by the constructor. The eight static long fields are
 * plain ids from 1 to 8, not instances. A static PseudoEnumManager for the type is created lazily
 * on first request.
 */
package com.garraro.android.model.homes;

import com.garraro.android.model.PseudoEnum;
import com.garraro.android.model.PseudoEnumManager;

import java.io.Serializable;

public class UIPropertyType extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Raw id values to compare with getId(), not UIPropertyType objects.
     */
    public static long HOUSE_ID = 1;
    public static long CONDO_ID = 2;
    public static long TOWNHOUSE_ID = 3;
    public static long MULTIFAMILY_ID = 4;
    public static long LAND_ID = 5;
    public static long OTHER_ID = 6;
    public static long MANUFACTURED_ID = 7;
    public static long COOP_ID = 8;

    public UIPropertyType(long id, String name, String iconSuffix) {
        super();
        this.id = id;
        this.name = name;
        this.iconSuffix = iconSuffix;
    }

    private static PseudoEnumManager<UIPropertyType> manager;

    /**
     * Creates the manager on the first call and returns that same instance on every later call.
     */
    public static PseudoEnumManager<UIPropertyType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<UIPropertyType>();
        }
        return manager;
    }

    private final long id;
    private final String name;
    private final String iconSuffix;

    /**
     * Overrides PseudoEnum's getId and returns the id given to the constructor.
     */
    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    /**
     * Returns the suffix unchanged, exactly as passed to the constructor.
     */
    public String getIconSuffix() {
        return iconSuffix;
    }
}
