/*
 * Bundles the open-house list response and the tour list response of one multi-get result,
 * building on MultigetResult. Each field's MultigetResponse annotation pairs an endpoint URI with
 * a payload class, and that class matches the field's ApiResponse type argument. The two getters
 * return the wrapped responses unchanged.
 */
package com.garraro.android.model.personalization;

import com.garraro.android.model.MultigetResult;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.model.tours.TourListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.MultigetResponse;

public class PersonalizationMultigetResult extends MultigetResult {

    /**
     * Keep objectGraphPayload equal to the ApiResponse type argument below, because both name the
     * same payload type.
     */
    @MultigetResponse(
            uri = "/stingray/do/openhouses/v1/saved-for-login-between",
            objectGraphPayload = OpenHouseListSearchResult.class
    )
    private ApiResponse<OpenHouseListSearchResult> openHouseListResult;

    @MultigetResponse(
            uri = "/stingray/do/tourlist/v2/get",
            objectGraphPayload = TourListSearchResult.class
    )
    private ApiResponse<TourListSearchResult> tourListResult;

    public ApiResponse<TourListSearchResult> getTourListResult() {
        return tourListResult;
    }

    public ApiResponse<OpenHouseListSearchResult> getOpenHouseListResult() {
        return openHouseListResult;
    }
}
