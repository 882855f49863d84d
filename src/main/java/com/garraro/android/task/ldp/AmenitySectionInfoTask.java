/*
 * Builds a GET request for a home's extended amenity details. The constructor gives the parent
 * task a Gson type token for the ApiResponse wrapper, while the callback is typed to the bare
 * AmenitiesSectionInfo. It then fills the inherited uri from the home's property id, its listing
 * id and the current login's access level.
 */
package com.garraro.android.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.Login;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.amenities.AmenitiesSectionInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

/**
 * The task to fetch extended amenity info.
 *
 */
public class AmenitySectionInfoTask extends GetApiResponsePayloadTask<AmenitiesSectionInfo> {

    public AmenitySectionInfoTask(Context ctx, Callback<AmenitiesSectionInfo> callback, IHome home) {
        super(ctx, callback, new TypeToken<ApiResponse<AmenitiesSectionInfo>>() { }.getType());

        // loginManager is an inherited field, so the uri can only be built after super(...) has
        // run. A null listing id is still sent, as an empty listingId parameter rather than being
        // left out.
        uri = new Uri.Builder()
                .path("/stingray/mobile/api/v1/home/details/amenities")
                .appendQueryParameter("propertyId", String.valueOf(home.getPropertyId()))
                .appendQueryParameter("listingId", home.getListingId() == null ? "" : String.valueOf(home.getListingId()))
                .appendQueryParameter("accessLevel", String.valueOf(Login.getAccessLevel(loginManager.getCurrentLogin()).getId()))
                .build();
    }
}
