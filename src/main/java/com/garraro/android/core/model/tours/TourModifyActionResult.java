/*
 * Result of changing a tour: a boxed flag read from the cancelled key, and the updated tour
 * request.
 */
package com.garraro.android.core.model.tours;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TourModifyActionResult implements Serializable {

    @SerializedName("cancelled")
    private Boolean cancelled;

    private TourRequest updatedTourResult;

    public Boolean getCancelled() {
        return cancelled;
    }

    public TourRequest getUpdatedTourResult() {
        return updatedTourResult;
    }

}
