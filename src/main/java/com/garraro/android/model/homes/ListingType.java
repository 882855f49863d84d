/*
 * A pseudo-enum of listing types, where each instance carries an int id, a name and an isServiced
 * flag. A static PseudoEnumManager for the type is created lazily on first request. The static
 * long fields are plain id numbers, not ListingType instances.
 */
package com.garraro.android.model.homes;

import com.garraro.android.model.PseudoEnum;
import com.garraro.android.model.PseudoEnumManager;

import java.io.Serializable;

public class ListingType extends PseudoEnum implements Serializable {

    /**
     * These are raw id values. Compare them with getId() rather than with ListingType objects.
     */
    public static long MLS = 1;
    public static long FOR_SALE_BY_OWNER = 2;
    public static long BANK_OWNED = 3;
    public static long NEW_CONSTRUCTION_SPEC = 4;
    public static long NEW_CONSTRUCTION_PLAN = 5;

    private static final long serialVersionUID = 1L;

    private static PseudoEnumManager<ListingType> manager;

    /**
     * Creates the manager on the first call and returns that same instance on every later call.
     */
    public static PseudoEnumManager<ListingType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<ListingType>();
        }
        return manager;
    }

    private String name;
    /**
     * Stored as an int and widened to long by getId, so ids are limited to the int range that the
     * constructor accepts.
     */
    private int id;
    private boolean isServiced;

    public boolean isServiced() {
        return isServiced;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Leaves every field at its default: null name, id 0 and isServiced false.
     */
    private ListingType() {
    }

    public ListingType(int id, String name, boolean isServiced) {
        super();
        this.id = id;
        this.name = name;
        this.isServiced = isServiced;
    }

    @Override
    public String getDisplayName() {
        return getName();
    }
}
