/*
 * A serializable pseudo-enum of property types that pairs an id with a display name, an icon
 * suffix and an icon drawable, with instances tracked by one shared manager.
 */
package com.garraro.android.model;

import com.garraro.android.R;

import java.io.Serializable;

public class UIPropertyType extends PseudoEnum implements Serializable {
    
    private static PseudoEnumManager<UIPropertyType> manager;
    @SuppressWarnings("unused") private static final long serialVersionUID = 1L;
    
    private long id;
    private String name;
    private String iconSuffix;
    
    public static long HOUSE_ID = 1;
    public static long CONDO_ID = 2;
    public static long TOWNHOUSE_ID = 3;
    public static long MULTIFAMILY_ID = 4;
    public static long LAND_ID = 5;
    public static long OTHER_ID = 6;
    
    /**
     * Five icons, one for each id from HOUSE_ID to LAND_ID at index id minus one; OTHER_ID has no
     * entry.
     */
    private static int[] iconResources = new int[] {
        R.drawable.ico_for_sale,
        R.drawable.ico_for_sale_condo,
        R.drawable.ico_for_sale_townhouse,
        R.drawable.ico_for_sale_multi_family,
        R.drawable.ico_for_sale_land
    };
    
    public static PseudoEnumManager<UIPropertyType> getManager() {
        // Created lazily on the first call, with no locking.
        if (manager == null) {
            manager = new PseudoEnumManager<UIPropertyType>();
        }
        return manager;
    }
    
    @Override
    public long getId() {
        return this.id;
    }
    
    @Override
    public String getDisplayName() {
        return this.name;
    }
    
    public String getIconSuffix() {
        return this.iconSuffix;
    }
    
    public int getIconResource() {
        // Ids 1 to 5 pick their own icon, so CONDO_ID 2 reads index 1; 6, zero or a negative id
        // falls back to the house icon at index 0.
        return this.id > 0 && this.id < OTHER_ID ? UIPropertyType.iconResources[(int)this.id - 1] : UIPropertyType.iconResources[(int)HOUSE_ID - 1];
    }
}
