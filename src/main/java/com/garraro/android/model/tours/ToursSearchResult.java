package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;

/**
 * API response wrapper class for the tours/get API.
 */
public class ToursSearchResult {

    /**
     * Filled from the JSON key "data"; stays null when the response lacks it.
     */
    @SerializedName("data")
    private ToursWrapper toursWrapper;

    /**
     * @return Tours result if it exists, null otherwise.
     */
    public ToursResult getTours() {
        if (toursWrapper == null) {
            return null;
        }
        return toursWrapper.getGetToursResult();
    }
}
