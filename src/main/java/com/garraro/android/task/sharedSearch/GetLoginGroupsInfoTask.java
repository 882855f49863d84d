/*
 * Requests login group info from the get-all-login-groups-info path, sending two boolean flags as
 * query parameters, and parses the reply as ApiResponse<LoginGroupsInfo>. Every constructor routes
 * the result to a GetLoginGroupsInfoCallback. The form that takes a callback first calls the
 * caller's callback, if one is given.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.RedfinApplication;
import com.garraro.android.model.sharedSearch.LoginGroupsInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class GetLoginGroupsInfoTask extends GetApiResponsePayloadTask<LoginGroupsInfo> {

    /**
     * Built once and shared by all instances, since the parsed type is the same for every request.
     */
    private static final Type EXPECTED_TYPE = new TypeToken<ApiResponse<LoginGroupsInfo>>(){}.getType();

    /**
     * Only the built-in callback sees the result here. isPartnerAgent is sent as addAgentToGroup,
     * so true gives addAgentToGroup=true.
     */
    public GetLoginGroupsInfoTask(@NonNull Context context, boolean isPartnerAgent, boolean ignoreAgentReqs) {
        super(context, new GetLoginGroupsInfoCallback(),
                new Uri.Builder()
                        .path("stingray/do/v1/get-all-login-groups-info")
                        .appendQueryParameter("addAgentToGroup", String.valueOf(isPartnerAgent))
                        .appendQueryParameter("ignoreAgentReqs", String.valueOf(ignoreAgentReqs))
                        .build(),
                EXPECTED_TYPE);
    }

    /**
     * Uses the application context, so callers need no Context at hand. Note that the arguments
     * come in a different order from the constructor it delegates to.
     */
    public GetLoginGroupsInfoTask(boolean isPartnerAgent, boolean ignoreAgentReqs, @Nullable Callback<LoginGroupsInfo> callback) {
        this(RedfinApplication.getApplication().getApplicationContext(), callback, isPartnerAgent, ignoreAgentReqs);
    }
    public GetLoginGroupsInfoTask(@NonNull Context context, @Nullable Callback<LoginGroupsInfo> callback, boolean isPartnerAgent, boolean ignoreAgentReqs) {
        // The caller's callback runs before the built-in one, and a new GetLoginGroupsInfoCallback
        // is created for each result.
        super(context, (object, exception) -> {
                    if (callback != null) {
                        callback.handleCallback(object, exception);
                    }
                    new GetLoginGroupsInfoCallback().handleCallback(object, exception);
                },
                new Uri.Builder()
                        .path("stingray/do/v1/get-all-login-groups-info")
                        .appendQueryParameter("addAgentToGroup", String.valueOf(isPartnerAgent))
                        .appendQueryParameter("ignoreAgentReqs", String.valueOf(ignoreAgentReqs))
                        .build(),
                EXPECTED_TYPE);
    }
}
