/*
 * Revokes a login group invitation by its id. The constructor fixes the endpoint and an
 * ApiResponse<Object> response type, and getPostData sends the stored id as the only form field.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

public class RevokeLoginGroupInvitationTask extends GetApiResponseTask<Object> {
    private final Long inviteId;

    public RevokeLoginGroupInvitationTask(Context context, Callback<ApiResponse<Object>> callback, Long inviteId) {
        super(context, callback, new Uri.Builder()
                .path("/stingray/do/groupInvite/revoke")
                .build(),
                new TypeToken<ApiResponse<Object>>(){}.getType());
        this.inviteId = inviteId;
    }

    @Override
    public PostData getPostData() {
        // String.valueOf turns a null inviteId into the literal text "null" rather than throwing.
        return new PostData.FormBuilder()
                .add("inviteId", String.valueOf(inviteId))
                .build();
    }
}
