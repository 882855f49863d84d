/*
 * Builds a request that deletes several saved open-house list items in one call, sending their ids
 * as one comma-separated query parameter. The constructor fixes the whole URI, and the response is
 * parsed as an ApiResponse wrapping an OpenHouseListSearchResult.
 */
package com.garraro.android.task.openhouses;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class DeleteMultipleOpenHousesTask extends GetApiResponseTask<OpenHouseListSearchResult>
        implements ObjectGraphRequest {

    private static final String DELETE_MULTIPLE_OPEN_HOUSES_URL = "/stingray/do/openhouses/v2/multiDelete";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() { } .getType();
    private final List<Long> openHouseListItemIds;

    public DeleteMultipleOpenHousesTask(Context context,
            Callback<ApiResponse<OpenHouseListSearchResult>> callback, List<Long> openHouseListItemIds) {

        super(context, callback,  expectedResponseType);

        this.openHouseListItemIds = openHouseListItemIds;

        // The id list must be non-null. Trimming the first and last characters of its toString
        // turns [12, 34, 56] into 12,34,56, and an empty list sends an empty value.
        uri = new Uri.Builder()
                .scheme("https")
                .path(DELETE_MULTIPLE_OPEN_HOUSES_URL)
                .appendQueryParameter("openHouseListItemIds",
                        openHouseListItemIds.toString().substring(1, openHouseListItemIds.toString().length()-1).replace(" ", "")) // Removes the brackets and whitespace from the list of openHouseListItemIds
                .build();
    }

    /**
     * Gives the bare result type, without the ApiResponse wrapper passed to the superclass.
     */
    @Override
    public Type getPayloadType() {
        return new TypeToken<OpenHouseListSearchResult>() { }.getType();
    }
}
