/*
 * Response holder whose cart result is read from the JSON key "currentTourListResult".
 */
package com.garraro.android.model.tours;

import com.garraro.android.core.model.tours.CartResult;
import com.google.gson.annotations.SerializedName;

public class TourListItemActionResult {
    @SerializedName("currentTourListResult")
    private CartResult cartResult;

    public CartResult getCartResult() {
        return cartResult;
    }
}
