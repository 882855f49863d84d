package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.RedfinApplication;
import com.garraro.android.model.AppState;
import com.garraro.android.model.sharedSearch.UnreadPropertyConversationInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

/**
 * Task to get information about records where new comments have been posted,
 * for the current user. Information on each record's LoginGroupId is stored
 * in our AppState.
 */
public class GetUnreadLoginGroupIdsTask
        extends GetApiResponsePayloadTask<UnreadPropertyConversationInfo> {

    /** Callback for the task below. */
    private static final Callback<UnreadPropertyConversationInfo> callback =
            (object, exception) -> {
                // Looked up on each call rather than captured, because this callback is a static
                // field shared by every task.
                AppState state = RedfinApplication.getComponent().getAppState();
                if (object != null) {
                    state.setLoginGroupIdsWithUnreadComments(
                            object.getUnreadLoginGroupIds());
                } else {
                    // A failed or empty response clears the stored ids to null instead of keeping
                    // the previous list.
                    state.setLoginGroupIdsWithUnreadComments(null);
                }
            };

    /**
     * Every instance shares the static callback, so results always land in the application-wide
     * AppState.
     */
    public GetUnreadLoginGroupIdsTask(Context context) {
        super(context, callback,
                new Uri.Builder()
                        .path("/stingray/api/v1/myRedfin/unreadCommentsInfo")
                        .build(),
                new TypeToken<ApiResponse<UnreadPropertyConversationInfo>>() {}.getType());
    }
}
