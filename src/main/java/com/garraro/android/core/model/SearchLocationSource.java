/*
 * Names the ways a search location can originate, each carrying a string id. toString returns the
 * id, so string concatenation writes the id rather than the constant name.
 */
package com.garraro.android.core.model;

public enum SearchLocationSource {
    APP_LAUNCH("initiate_app"),
    NEARBY_MAP_BUTTON("map_nearby_button"),
    NEARBY_FOR_SALE("nearby_for_sale"),
    NEARBY_HOME_VALUES("nearby_home_values"),
    NEARBY_OPEN_HOUSES("nearby_open_houses"),
    DRAW_YOUR_OWN_SEARCH("map_draw"),
    SAVED_SEARCH_AUTOCOMPLETE("saved_search_autocomplete"),
    AUTOCOMPLETE("autocomplete"),
    DISAMBIG_DIALOG("disambiguation"),
    GOOGLE_GEOCODER("google_geocoder_fallback"),
    USER_STRING("user");

    private final String id;

    private SearchLocationSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return getId();
    }
}
