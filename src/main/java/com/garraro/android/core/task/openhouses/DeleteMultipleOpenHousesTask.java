/*
 * Builds a request that deletes several saved open-house list items in one call and expects an
 * ApiResponse wrapping an OpenHouseListSearchResult. The constructor passes the wrapped response
 * type to GetApiResponseTask, then packs the ids into one comma-separated query parameter on the
 * inherited uri.
 */
package com.garraro.android.core.task.openhouses;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class DeleteMultipleOpenHousesTask extends GetApiResponseTask<OpenHouseListSearchResult> implements ObjectGraphRequest {

    private static final String DELETE_MULTIPLE_OPEN_HOUSES_URL = "/stingray/do/openhouses/v2/multiDelete";

    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() {
    }.getType();

    private final List<Long> openHouseListItemIds;

    public DeleteMultipleOpenHousesTask(Context context,
                                        Callback<ApiResponse<OpenHouseListSearchResult>> callback,
                                        List<Long> openHouseListItemIds) {
        super(context, callback, expectedResponseType);
        this.openHouseListItemIds = openHouseListItemIds;

        // For a standard list such as ArrayList, toString gives "[12, 34, 56]"; cutting the
        // brackets and then removing spaces leaves "12,34,56". An empty list gives "", and a null
        // list throws here.
        String openHouseListItemIdsString = openHouseListItemIds.toString();
        openHouseListItemIdsString = openHouseListItemIdsString.substring(1, openHouseListItemIdsString.length() - 1);
        openHouseListItemIdsString = openHouseListItemIdsString.replace(" ", "");

        uri = new Uri.Builder()
                .scheme("https")
                .path(DELETE_MULTIPLE_OPEN_HOUSES_URL)
                .appendQueryParameter("openHouseListItemIds", openHouseListItemIdsString)
                .build();
    }

    @Override
    public Type getPayloadType() {
        // Gives the bare payload type, without the ApiResponse wrapper held in
        // expectedResponseType.
        return new TypeToken<OpenHouseListSearchResult>() {
        }.getType();
    }
}
