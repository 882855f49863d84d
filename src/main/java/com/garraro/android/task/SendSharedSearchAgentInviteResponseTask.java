/*
 * Sends the user's answer to an agent invite, accept or decline, as a form post to the
 * agent-invite respond path, and passes the parsed AgentInviteResponseResult payload to the
 * callback. The base task gets the application context from the injected dependencies, the
 * relative path and the Gson type for reading the ApiResponse wrapper. getPostData supplies the
 * request body.
 */
package com.garraro.android.task;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.sharedSearch.AgentInviteResponseResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class SendSharedSearchAgentInviteResponseTask extends GetApiResponsePayloadTask<AgentInviteResponseResult> {
    /**
     * The anonymous TypeToken subclass keeps the full generic
     * ApiResponse<AgentInviteResponseResult> type, which erasure would otherwise drop; one
     * instance is built and shared by every task.
     */
    private static final Type DESERIALIZATION_TYPE = new TypeToken<ApiResponse<AgentInviteResponseResult>>() {
    }.getType();

    private final boolean accept;

    public SendSharedSearchAgentInviteResponseTask(boolean accept,
                                                   Callback<AgentInviteResponseResult> callback) {
        super(GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(), callback,
                new Uri.Builder()
                        .path("stingray/do/agent-invite/respond")
                        .build(),
                DESERIALIZATION_TYPE);
        this.accept = accept;
    }

    /**
     * Returns the payload for the request.
     *
     * @return {@link PostData} holding the parameters
     */
    @Override
    public PostData getPostData() {
        // The flag is sent as the text "true" or "false", e.g. accept=true for an accepted invite.
        return new PostData.FormBuilder()
                .add("accept", String.valueOf(accept))
                .build();
    }
}
