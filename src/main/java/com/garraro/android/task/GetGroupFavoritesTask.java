/*
 * Fetches the group favorites conversations for one login group through ApiClient's JSON helper,
 * always asking for page 0 with headCommentsOnly set to false.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class GetGroupFavoritesTask extends HttpRequestTask<Object> {
    private static final Type expectedType = new TypeToken<ApiResponse<JSONObject>>() {}.getType();
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();
    private final Long groupId;

    public GetGroupFavoritesTask(Context context, Callback<Object> callback, Long groupId) {
        super(context, callback);
        this.groupId = groupId;
    }

    @Override
    public Object call() throws Exception {
        // String.valueOf on the Long means a null groupId is sent as the text null.
        String groupIdStr = String.valueOf(groupId);
        Uri.Builder builder = new Uri.Builder()
                .path("/stingray/do/group-favorites-conversations")
                .appendQueryParameter("loginGroupId", groupIdStr)
                .appendQueryParameter("page", "0")
                .appendQueryParameter("headCommentsOnly", "false");
        // The built Uri has only a path and no scheme or host.
        return apiClient.getJSONReponse(builder.build());
    }
}
