/*
 * Requests the recommendations endpoint over HTTPS and parses the reply into a
 * RecommendationSearchResult for the callback. expectedType describes the whole response wrapper
 * for parsing, while getPayloadType gives the payload type alone.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.core.task.core.Callback;
import com.garraro.android.model.RecommendationSearchResult;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class RecommendationSearchResultTask extends GetApiResponsePayloadTask<RecommendationSearchResult> implements ObjectGraphRequest {
    /**
     * Built once in the static block; the anonymous TypeToken subclass keeps the generic
     * ApiResponse type that a plain class literal would erase.
     */
    private static final Type expectedType;

    static {
        expectedType = new TypeToken<ApiResponse<RecommendationSearchResult>>() {}.getType();
    }

    public RecommendationSearchResultTask(Context context, Callback<RecommendationSearchResult> callback) {
		// Only scheme and path are set on this URI.
		super(context, callback, new Uri.Builder().
                scheme("https").
                path("/stingray/do/api-get-my-recommendations").build(), expectedType);
	}

    @Override
    public Type getPayloadType() {
        // A new TypeToken is built on each call, unlike expectedType.
        return new TypeToken<RecommendationSearchResult>(){}.getType();
    }
}
