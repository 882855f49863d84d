package com.garraro.android.core.model.homes;

import com.garraro.android.core.R;
import com.garraro.android.core.model.PseudoEnum;
import com.garraro.android.core.model.PseudoEnumManager;

import java.io.Serializable;

/**
 * UI property types are looked up through the shared manager. getIconSuffix supplies the icon
 * suffix for each one.
 */
public class UIPropertyType extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long id;
    private final String name;
    private final String iconSuffix;

    /**
     * These ids run from 1 to 8 and are compared against getId.
     */
    public static long HOUSE_ID = 1L;
    public static long CONDO_ID = 2L;
    public static long TOWNHOUSE_ID = 3L;
    public static long MULTIFAMILY_ID = 4L;
    public static long LAND_ID = 5L;
    public static long OTHER_ID = 6L;
    public static long MANUFACTURED_ID = 7L;
    public static long COOP_ID = 8L;

    private static PseudoEnumManager<UIPropertyType> manager;

    /**
     * The manager is created on the first call and returned unchanged on every call after that.
     */
    public static PseudoEnumManager<UIPropertyType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<UIPropertyType>();
        }
        return manager;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    public String getIconSuffix() {
        return iconSuffix;
    }

    /**
     * The order must match ids 1 to 5, since entry i serves id i+1 (house, condo, townhouse,
     * multi-family, land). OTHER_ID has no icon of its own.
     */
    private static final int[] iconResources = new int[] {
        R.drawable.bp_house,
        R.drawable.bp_condo,
        R.drawable.bp_townhouse,
        R.drawable.bp_multi_family,
        R.drawable.bp_land
    };

    public int getIconResource() {
        // Ids 1 to 5 index id-1; OTHER_ID, zero, negative and larger ids fall back to the house icon.
        return this.id > 0 && this.id < OTHER_ID ? iconResources[(int)this.id - 1] : iconResources[(int)HOUSE_ID - 1];
    }

    public UIPropertyType(long id, String name, String iconSuffix) {
        this.id = id;
        this.name = name;
        this.iconSuffix = iconSuffix;
    }

}
