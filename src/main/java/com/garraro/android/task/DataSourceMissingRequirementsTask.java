/*
 * Requests the missing requirements for a data source and display level, sent as query parameters
 * on a relative path, and expects an ApiResponse wrapping DataSourceMissingRequirements.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirements;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class DataSourceMissingRequirementsTask
        extends GetApiResponseTask<DataSourceMissingRequirements> {

    private static final Type expectedResponseType =
            new TypeToken<ApiResponse<DataSourceMissingRequirements>>() {}.getType();

    public DataSourceMissingRequirementsTask(
            Context context,
            Callback<ApiResponse<DataSourceMissingRequirements>> callback,
            Long dataSourceId,
            Integer displayLevelId) {
        super(context, callback, expectedResponseType);
        // The URI has no scheme or host; both ids are turned into text with toString, so each must
        // be non-null.
        uri =
                new Uri.Builder()
                        .path("/stingray/do/api/requirements")
                        .appendQueryParameter("dataSourceId", dataSourceId.toString())
                        .appendQueryParameter("displayLevelId", displayLevelId.toString())
                        .build();
    }
}
