/*
 * Represents a listing type as a PseudoEnum value with an id, a name that also serves as its
 * display name, and a serviced flag. The static long constants hold known ids. getManager creates
 * one shared PseudoEnumManager for the class on its first call and returns that same instance
 * afterwards.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.model.PseudoEnum;
import com.garraro.android.core.model.PseudoEnumManager;

import java.io.Serializable;

public class ListingType extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is stored as an int but returned as a long by getId, so constructor ids are limited
     * to the int range.
     */
    private int id;
    private String name;
    private boolean isServiced;

    public static long MLS = 1L;
    public static long FOR_SALE_BY_OWNER = 2L;
    public static long BANK_OWNED = 3L;
    public static long NEW_CONSTRUCTION_SPEC = 4L;
    public static long NEW_CONSTRUCTION_PLAN = 5L;

    private static PseudoEnumManager<ListingType> manager;
    public static PseudoEnumManager<ListingType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<ListingType>();
        }
        return manager;
    }

    public boolean isServiced() {
        return isServiced;
    }


    @Override
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    private ListingType() {
    }

    public ListingType(int id, String name, boolean isServiced) {
        this.id = id;
        this.name = name;
        this.isServiced = isServiced;
    }
}
