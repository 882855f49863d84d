/*
 * Saves one open house for a listing with explicit start and end times. The uri carries only the
 * path, and the values travel as form fields built in getPostData. The response is an ApiResponse
 * wrapping the open-house list, because the form also sends returnOpenHouseListForMobile as true.
 */
package com.garraro.android.core.task.openhouses;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class SaveOpenHouseTask extends GetApiResponseTask<OpenHouseListSearchResult> implements ObjectGraphRequest {

    private static final String SAVE_OPEN_HOUSE_URL = "/stingray/do/openhouses/v2/save-with-specific-times";

    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() {
    }.getType();

    /**
     * The three boxed values are checked only when getPostData calls toString on them, so a null
     * one throws when the body is built, not in the constructor.
     */
    private final Long listingId;
    private final Long startTime;
    private final Long endTime;

    public SaveOpenHouseTask(Context context,
                             Callback<ApiResponse<OpenHouseListSearchResult>> callback,
                             Long listingId,
                             Long startTime,
                             Long endTime) {
        super(context, callback, expectedResponseType);
        this.listingId = listingId;
        this.startTime = startTime;
        this.endTime = endTime;
        // No query parameters here; everything the endpoint needs goes in the form body.
        uri = new Uri.Builder()
                .scheme("https")
                .path(SAVE_OPEN_HOUSE_URL)
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<OpenHouseListSearchResult>() {
        }.getType();
    }

    @Override
    public PostData getPostData() {
        // Times are sent exactly as passed, as their Long decimal text, with no unit conversion in
        // this class.
        return new PostData.FormBuilder()
                .add("listingId", listingId.toString())
                .add("openHouseStartTime", startTime.toString())
                .add("openHouseEndTime", endTime.toString())
                .add("returnOpenHouseListForMobile", Boolean.TRUE.toString())
                .build();
    }
}
