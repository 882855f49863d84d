/*
 * Holds two API responses from one multiget result, one for tours and one for saved open houses.
 * Each field is tagged with the endpoint uri it answers and the payload class its body holds.
 */
package com.garraro.android.core.model.personalization;

import com.garraro.android.core.model.MultigetResult;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.model.tours.TourListSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.MultigetResponse;

public class PersonalizationMultigetResult extends MultigetResult {
    /**
     * objectGraphPayload names the same class as the ApiResponse type argument,
     * TourListSearchResult here, so keep the two in step when changing either.
     */
    @MultigetResponse(
            objectGraphPayload = TourListSearchResult.class,
            uri = "/stingray/do/tourlist/v2/get"
    )
    private ApiResponse<TourListSearchResult> tourListResult;

    @MultigetResponse(
            objectGraphPayload = OpenHouseListSearchResult.class,
            uri = "/stingray/do/openhouses/v1/saved-for-login-between"
    )
    private ApiResponse<OpenHouseListSearchResult> openHouseListResult;

    public ApiResponse<TourListSearchResult> getTourListResult() {
        return tourListResult;
    }

    public ApiResponse<OpenHouseListSearchResult> getOpenHouseListResult() {
        return openHouseListResult;
    }
}
