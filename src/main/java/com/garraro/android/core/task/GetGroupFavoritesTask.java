/*
 * Fetches a login group's favorite homes and their conversations as a background HTTP task: call
 * builds a relative request URI from the group id and returns the API client's JSON response as a
 * plain Object for the callback.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class GetGroupFavoritesTask extends HttpRequestTask<Object> {
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();
    private final Long groupId;

    public GetGroupFavoritesTask(Context context, Callback<Object> callback, Long groupId) {
        super(context, callback);
        this.groupId = groupId;
    }

    @Override
    public Object call() throws Exception {
        // A null groupId is turned into the text "null" by String.valueOf rather than failing.
        String throwawayConversationParam1 = String.valueOf(groupId);
        // Always asks for the first page, with full comment threads rather than only the head
        // comments.
        Uri.Builder throwawaySharedSearchUrl = new Uri.Builder()
                .path("/stingray/do/group-favorites-conversations")
                .appendQueryParameter("loginGroupId", throwawayConversationParam1)
                .appendQueryParameter("page", "0")
                .appendQueryParameter("headCommentsOnly", "false");

        return apiClient.getJSONReponse(throwawaySharedSearchUrl.build());
    }


    private static final Type expectedType = new TypeToken<ApiResponse<JSONObject>>() {
    }.getType();
}
