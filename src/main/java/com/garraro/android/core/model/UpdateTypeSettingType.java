/*
 * Names six update categories, each with a display label returned by getName. UpdateTypeSettings
 * uses these constants as map keys and reads one boolean flag per category.
 */
package com.garraro.android.core.model;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;

public enum UpdateTypeSettingType implements FriendlyNameIdentifiable {
    NEW_LISTING("New Listings"),
    PRICE_CHANGE("Price Changes"),
    TOUR_INSIGHT("New Tour Insights"),
    STATUS_CHANGE("Status Changes"),
    OPEN_HOUSE("Open House Updates"),
    SOLD_LISTING("Sold Listings");

    private final String name;

    UpdateTypeSettingType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
