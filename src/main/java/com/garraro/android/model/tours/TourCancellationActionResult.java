package com.garraro.android.model.tours;

import com.garraro.android.model.objectgraph.DataObject;
import com.garraro.com.google.gson.annotations.SerializedName;

/**
 * Result of cancelling a tour; cancelled tells whether the tour was cancelled.
 */
public class TourCancellationActionResult extends DataObject {
    /**
     * Boxed, so a missing value stays null rather than false. Check for null before unboxing.
     */
    @SerializedName("cancelled") private Boolean cancelled;

    public Boolean getCancelled() {
        return cancelled;
    }
}
