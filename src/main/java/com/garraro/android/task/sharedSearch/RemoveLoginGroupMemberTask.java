/*
 * Removes a member from a login group by posting the member id and a location name. The class
 * extends GetApiResponseTask without a type argument, so the Object-typed callback is not tied to
 * a result type by the compiler.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

public class RemoveLoginGroupMemberTask extends GetApiResponseTask {
    private final Long loginGroupMemberId;
    private final LoginGroupCreatedLocation createdLocation;

    public RemoveLoginGroupMemberTask(Context context,
                                      Callback<ApiResponse<Object>> callback,
                                      Long loginGroupMemberId,
                                      LoginGroupCreatedLocation createdLocation) {
        // Path-only uri with no scheme, as in the invite task.
        super(context, callback,
                new Uri.Builder()
                        .path("/stingray/do/remove-group-member")
                        .build(),
                new TypeToken<ApiResponse<Object>>() {}.getType());
        this.loginGroupMemberId = loginGroupMemberId;
        this.createdLocation = createdLocation;
    }

    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder()
                .add("groupMemberId", String.valueOf(loginGroupMemberId))
                .add("endedLocation", createdLocation.getName())
                .build();
    }
}
