/*
 * Posts the user's answer to a shared-search agent invite as the form field "accept" with the
 * value "true" or "false". The base task parses the payload into AgentInviteResponseResult and
 * hands it to the callback.
 */
package com.garraro.android.core.task;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.sharedSearch.AgentInviteResponseResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class SendSharedSearchAgentInviteResponseTask extends GetApiResponsePayloadTask<AgentInviteResponseResult> {

    private final boolean accept;

    private static final Type DESERIALIZATION_TYPE =
            new TypeToken<ApiResponse<AgentInviteResponseResult>>() {}.getType();

    public SendSharedSearchAgentInviteResponseTask(
            boolean accept,
            Callback<AgentInviteResponseResult> callback) {
        // The context comes from the application in the dependency graph, so callers pass only the
        // choice and the callback. The path is given without a leading slash.
        super(GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(), callback,
                new Uri.Builder().path("stingray/do/agent-invite/respond").build(),
                DESERIALIZATION_TYPE);
        this.accept = accept;
    }

    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder().add("accept", String.valueOf(accept)).build();
    }

}
