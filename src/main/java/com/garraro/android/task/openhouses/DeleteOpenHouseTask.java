/*
 * Asks the server to delete one open-house list item by POSTing a form to a fixed https path. The
 * id given to the constructor is kept until getPostData builds the form. That form also asks for
 * the updated open-house list for mobile to be returned. The callback receives the whole
 * ApiResponse wrapper, while getPayloadType reports only the inner OpenHouseListSearchResult type.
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

public class DeleteOpenHouseTask extends GetApiResponseTask<OpenHouseListSearchResult> implements ObjectGraphRequest {

    private static final String DELETE_OPEN_HOUSE_URL = "/stingray/do/openhouses/v2/delete";
    /**
     * Built once and shared by all instances; the anonymous TypeToken subclass keeps the generic
     * ApiResponse type past erasure.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() {
    }.getType();
    private Long openHouseListItemId;

    public DeleteOpenHouseTask(Context ctx,
                               Callback<ApiResponse<OpenHouseListSearchResult>> callback,
                               Long openHouseListItemID) {
        super(ctx, callback, expectedResponseType);
        this.openHouseListItemId = openHouseListItemID;
        this.uri = new Uri.Builder()
                .scheme("https")
                .path(DELETE_OPEN_HOUSE_URL)
                .build();
    }

    /**
     * Returns the bare payload type, without the ApiResponse wrapper that expectedResponseType
     * carries.
     */
    @Override
    public Type getPayloadType() {
        return new TypeToken<OpenHouseListSearchResult>() {
        }.getType();
    }

    /**
     * openHouseListItemId must be non-null by now, since toString is called on it directly. The
     * second field is always the text "true".
     */
    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder()
                .add("openHouseListItemId", this.openHouseListItemId.toString())
                .add("returnOpenHouseListForMobile", Boolean.TRUE.toString())
                .build();
    }

}
