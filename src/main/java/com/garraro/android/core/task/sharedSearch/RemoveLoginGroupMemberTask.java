/*
 * Asks the server to remove one member from a login group. The constructor fixes the endpoint path
 * and an ApiResponse<Object> response type and keeps the member id and location. getPostData later
 * turns these into form fields.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

public class RemoveLoginGroupMemberTask extends GetApiResponseTask {
    private final Long loginGroupMemberId;
    private final LoginGroupCreatedLocation createdLocation;

    public RemoveLoginGroupMemberTask(Context context, Callback<ApiResponse<Object>> callback, Long loginGroupMemberId, LoginGroupCreatedLocation createdLocation) {
        super(context, callback, new Uri.Builder()
                .path("/stingray/do/remove-group-member")
                .build(),
                new TypeToken<ApiResponse<Object>>(){}.getType());
        this.loginGroupMemberId = loginGroupMemberId;
        this.createdLocation = createdLocation;
    }

    @Override
    public PostData getPostData() {
        // The location must be non-null because getName is called on it. A null member id is sent
        // as the text "null", since String.valueOf does not throw.
        return new PostData.FormBuilder()
                .add("groupMemberId", String.valueOf(loginGroupMemberId))
                .add("endedLocation", createdLocation.getName())
                .build();
    }
}
