/*
 * Builds a POST request that saves one listing's open house with a given start and end time, and
 * asks for the open-house list in the response. The URI carries no query. Every value goes in the
 * form body that getPostData builds from the fields captured in the constructor.
 */
package com.garraro.android.task.openhouses;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class SaveOpenHouseTask extends GetApiResponseTask<OpenHouseListSearchResult>
        implements ObjectGraphRequest {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() { } .getType();
    private static final String SAVE_OPEN_HOUSE_URL = "/stingray/do/openhouses/v2/" +
            "save-with-specific-times";
    /**
     * These boxed fields are not checked here. A null one throws NullPointerException only when
     * getPostData calls toString on it.
     */
    private final Long listingId;
    private final Long startTime;
    private final Long endTime;

    public SaveOpenHouseTask(Context context, Callback<ApiResponse<OpenHouseListSearchResult>> callback,
                             Long listingId, Long startTime, Long endTime) {
        super(context, callback, expectedResponseType);

        this.listingId = listingId;
        this.startTime = startTime;
        this.endTime = endTime;

        uri = new Uri.Builder()
                .scheme("https")
                .path(SAVE_OPEN_HOUSE_URL)
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<OpenHouseListSearchResult>() { }.getType();
    }

    /**
     * Each value is sent as its decimal string, so a listingId of 123 becomes "123". The list flag
     * is always "true".
     */
    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder()
                .add("listingId", listingId.toString())
                .add("openHouseStartTime", startTime.toString())
                .add("openHouseEndTime", endTime.toString())
                .add("returnOpenHouseListForMobile", Boolean.TRUE.toString())
                .build();
    }
}
