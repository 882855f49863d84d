/*
 * Sends a saved search's id and a new email alert frequency as query parameters to the
 * frequency-change path, and expects an ApiResponse wrapping a ResultMap back through the
 * callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SavedSearch;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Updates a saved search's notification settings.
 */
public class ChangeSavedSearchNotificationsTask extends GetApiResponseTask<ResultMap> {
    public ChangeSavedSearchNotificationsTask(Context context, Callback<ApiResponse<ResultMap>> callback,
                                              SavedSearch search, AlertsFrequencyType emailFreq) {
        super(context, callback, expectedResponseType);

        Uri.Builder uriBuilder = new Uri.Builder();
        // Both search and emailFreq must be non-null, and so must the frequency's id, because each
        // is read here while the constructor builds the query.
        uriBuilder.path("/stingray/do/api-change-save-search-frequency")
                  .appendQueryParameter("id", Long.toString(search.getId()))
                  .appendQueryParameter("emailFreq", emailFreq.getId().toString());
        setRequest(uriBuilder.build());
    }

    private static final Type expectedResponseType =
        new TypeToken<ApiResponse<ResultMap>>() {}.getType();
}
