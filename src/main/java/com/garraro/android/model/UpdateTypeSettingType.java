/*
 * Lists the kinds of listing updates a user can subscribe to. Each constant carries a readable
 * label returned by getName, and the label is kept apart from the constant's own name.
 */
package com.garraro.android.model;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;

public enum UpdateTypeSettingType implements FriendlyNameIdentifiable{

    NEW_LISTING("New Listings"),
    PRICE_CHANGE("Price Changes"),
    TOUR_INSIGHT("New Tour Insights"),
    STATUS_CHANGE("Status Changes"),
    OPEN_HOUSE("Open House Updates"),
    SOLD_LISTING("Sold Listings");

    private final String name;

    private UpdateTypeSettingType(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

}
