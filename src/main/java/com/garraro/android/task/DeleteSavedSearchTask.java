/*
 * Asks the server to remove a saved search by id, using the application from the dependency entry
 * point as its context, so callers pass only a callback and the id.
 */
package com.garraro.android.task;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class DeleteSavedSearchTask extends GetApiResponseTask<ResultMap> {

    private static final Type expectedResponseType =
            new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    public DeleteSavedSearchTask(Callback<ApiResponse<ResultMap>> callback, long id) {
        super(GenericEntryPointsKt.getDependency().getApplication(),
                callback,
                expectedResponseType);

        // Relative URI with the id as its only query parameter; for example, id 42 gives
        // /stingray/do/api-remove-saved-search?id=42.
        uri =
                new Uri.Builder()
                        .path("/stingray/do/api-remove-saved-search")
                        .appendQueryParameter("id", Long.toString(id))
                        .build();
    }
}
