package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class MarkListingViewedTask extends GetApiResponseTask<ResultMap> {

    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    @kotlin.Deprecated(message = "Use {@link RecentlyViewedUseCase#markListingAsViewed}")
    public MarkListingViewedTask(long listingId, Context context, Callback<ApiResponse<ResultMap>> callback) {
        super(context, callback, expectedResponseType);
        Uri.Builder uriBuilder = new Uri.Builder()
                .path("/stingray/do/gis-mark-listing")
                .appendQueryParameter("listing_id", Long.toString(listingId));

        /* update a local copy of GIS historical viewed data to sent to the user with all GIS call */
        appState.updateGISPersonalizationViewedListings(listingId);
        uri = uriBuilder.build();
    }

    /**
     * Marks listings as viewed, batching them into one call
     * @param listingIds
     * @param context
     * @param callback
     */
    public MarkListingViewedTask(Long[] listingIds, Context context, Callback<ApiResponse<ResultMap>> callback) {
        super(context, callback, expectedResponseType);

        StringBuilder sBuilder = new StringBuilder();
        // Joins the ids with commas and no trailing comma, e.g. {5, 7, 9} gives "5,7,9". An empty
        // array sends an empty listing_id value, but appState is still updated.
        if (listingIds.length > 0) {
            for (int i=0; i< listingIds.length-1; i++) {
                sBuilder.append(listingIds[i]);
                sBuilder.append(',');
            }
            sBuilder.append(listingIds[listingIds.length - 1]);
        }
        /* update a local copy of GIS historical viewed data to sent to the user with all GIS call */
        appState.updateGISPersonalizationViewedListings(listingIds);
        uri = new Uri.Builder()
                .path("/stingray/do/gis-mark-listing")
                .appendQueryParameter("listing_id", sBuilder.toString())
                .build();
    }


}
