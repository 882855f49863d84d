/*
 * Records that one or more listings were viewed. Each constructor updates the app state's
 * viewed-listing record right away, then builds a gis-mark-listing URI carrying the IDs in
 * listing_id, which the parent requests when the task runs. The local update therefore happens at
 * construction, even if the task is never run.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class MarkListingViewedTask extends GetApiResponseTask<ResultMap> {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    /**
     * @deprecated Use RecentlyViewedUseCase#markListingAsViewed
     */
    @kotlin.Deprecated(message = "Use {@link RecentlyViewedUseCase#markListingAsViewed}")
    public MarkListingViewedTask(long homeId, Context context, Callback<ApiResponse<ResultMap>> callback) {
        super(context, callback, expectedResponseType);

        final Uri.Builder uriBuilder = new Uri.Builder().path("/stingray/do/gis-mark-listing")
                .appendQueryParameter(
                        "listing_id",
                        Long.toString(homeId)
                );

        appState.updateGISPersonalizationViewedListings(homeId);

        this.uri = uriBuilder.build();
    }

    public MarkListingViewedTask(Long[] homeIds, Context context, Callback<ApiResponse<ResultMap>> callback) {
        super(context, callback, expectedResponseType);

        final StringBuilder listingBuilder = new StringBuilder();

        // Joins the IDs with commas and no trailing comma, so {12, 34, 56} gives "12,34,56". An
        // empty array sends listing_id with nothing after it.
        if (homeIds.length > 0) {
            for (int x = 0; x < (homeIds.length - 1); x++) {
                listingBuilder.append(homeIds[x]);
                listingBuilder.append(',');
            }
            listingBuilder.append(homeIds[homeIds.length - 1]);
        }

        appState.updateGISPersonalizationViewedListings(homeIds);
        this.uri = new Uri.Builder().path("/stingray/do/gis-mark-listing").appendQueryParameter("listing_id", listingBuilder.toString()).build();
    }
}
