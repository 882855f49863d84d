/*
 * Unwraps the JSON data member into a ToursWrapper and exposes its ToursResult.
 */
package com.garraro.android.core.model.tours;

import com.google.gson.annotations.SerializedName;

public class ToursSearchResult {

    @SerializedName("data")
    private ToursWrapper toursWrapper;

    /**
     * Returns null when the data member was absent.
     */
    public ToursResult getTours() {
        if (toursWrapper == null) {
            return null;
        }
        return toursWrapper.getGetToursResult();
    }
}
