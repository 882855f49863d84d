/*
 * Holds six immutable include flags, one per UpdateTypeSettingType constant. They are built either
 * from explicit booleans or from a map keyed by those constants. The map constructor reads each
 * flag through getOrDefaultFalse, so any category missing from the map becomes false. The map is
 * only read during construction, and no reference to it is kept. The accessors just return the
 * stored flags.
 */
package com.garraro.android.core.model;

import java.io.Serializable;
import java.util.Map;

public class UpdateTypeSettings implements Serializable {

    private final boolean includeNewListings;
    private final boolean includePriceChanges;
    private final boolean includeTourInsights;
    private final boolean includeStatusChanges;
    private final boolean includeOpenHouses;
    private final boolean includeSoldListings;

    /**
     * The six parameters are all booleans, so swapping two still compiles. Their order matches the
     * declaration order of UpdateTypeSettingType: new listings, price changes, tour insights,
     * status changes, open houses, sold listings.
     */
    public UpdateTypeSettings(boolean includeNewListings, boolean includePriceChanges,
            boolean includeTourInsights, boolean includeStatusChanges, boolean includeOpenHouses,
            boolean includeSoldListings) {

        this.includeNewListings = includeNewListings;
        this.includePriceChanges = includePriceChanges;
        this.includeTourInsights = includeTourInsights;
        this.includeStatusChanges = includeStatusChanges;
        this.includeOpenHouses = includeOpenHouses;
        this.includeSoldListings = includeSoldListings;
    }

    /**
     * Keys other than the six constants have no effect. For example, a map holding only
     * PRICE_CHANGE mapped to true yields includePriceChanges true and the other five flags false.
     * A null map throws on the first containsKey call.
     */
    public UpdateTypeSettings(Map<UpdateTypeSettingType, Boolean> settingTypeMap) {
        this.includeNewListings = getOrDefaultFalse(settingTypeMap,
                UpdateTypeSettingType.NEW_LISTING);
        this.includePriceChanges = getOrDefaultFalse(settingTypeMap,
                UpdateTypeSettingType.PRICE_CHANGE);
        this.includeTourInsights = getOrDefaultFalse(settingTypeMap,
                UpdateTypeSettingType.TOUR_INSIGHT);
        this.includeStatusChanges = getOrDefaultFalse(settingTypeMap,
                UpdateTypeSettingType.STATUS_CHANGE);
        this.includeOpenHouses = getOrDefaultFalse(settingTypeMap,
                UpdateTypeSettingType.OPEN_HOUSE);
        this.includeSoldListings = getOrDefaultFalse(settingTypeMap,
                UpdateTypeSettingType.SOLD_LISTING);
    }

    /**
     * A key that is present is unboxed from its Boolean value. A key mapped to null therefore
     * throws NullPointerException instead of defaulting to false.
     */
    private boolean getOrDefaultFalse(Map<UpdateTypeSettingType, Boolean> from,
            UpdateTypeSettingType updateTypeSettingType) {
        return from.containsKey(updateTypeSettingType)
                ? from.get(updateTypeSettingType)
                : false;
    }

    public boolean includeNewListings() {
        return includeNewListings;
    }

    public boolean includePriceChanges() {
        return includePriceChanges;
    }

    public boolean includeTourInsights() {
        return includeTourInsights;
    }

    public boolean includeStatusChanges() {
        return includeStatusChanges;
    }

    public boolean includeOpenHouses() {
        return includeOpenHouses;
    }

    public boolean includeSoldListings() {
        return includeSoldListings;
    }
}
