/*
 * Asks the server to revoke one login-group invitation. The constructor fixes a relative path and
 * the reply type, an ApiResponse with an Object payload. getPostData overrides the base task's
 * body hook and sends the invite id as a single form field.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

public class RevokeLoginGroupInvitationTask extends GetApiResponseTask<Object> {
    /**
     * Read only when the form body is built; a null id is posted as the text "null", since
     * String.valueOf(Object) maps null to that string.
     */
    private final Long inviteId;

    public RevokeLoginGroupInvitationTask(
            Context context,
            Callback<ApiResponse<Object>> callback,
            Long inviteId
    ) {
        // The Uri has only a path, with no scheme or host. The anonymous TypeToken subclass keeps
        // the generic ApiResponse<Object> type available at runtime for Gson.
        super(
                context,
                callback,
                new Uri.Builder()
                        .path("/stingray/do/groupInvite/revoke")
                        .build(),
                new TypeToken<ApiResponse<Object>>() {
                }.getType()
        );
        this.inviteId = inviteId;
    }

    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder()
                .add("inviteId", String.valueOf(inviteId))
                .build();
    }
}
