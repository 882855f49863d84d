/*
 * Sends an invitation to join a login group to an email address and reports an untyped
 * ApiResponse. The constructor passes the URI, which has a path and no scheme, and the response
 * type to the superclass. getPostData builds the form from the three stored values each time it is
 * called.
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

public class InviteLoginGroupMemberTask extends GetApiResponseTask<Object> {

    private final String email;
    private final int membershipTypeId;
    private final LoginGroupCreatedLocation createdLocation;

    public InviteLoginGroupMemberTask(Context context,
                                      Callback<ApiResponse<Object>> callback,
                                      String email,
                                      int membershipTypeId,
                                      LoginGroupCreatedLocation createdLocation) {
        super(context, callback, new Uri.Builder()
                .path("/stingray/do/groupInvite/create")
                .build(),
                new TypeToken<ApiResponse<Object>>(){}.getType());
        this.email = email;
        this.membershipTypeId = membershipTypeId;
        this.createdLocation = createdLocation;
    }

    @Override
    public PostData getPostData(){
        return new PostData.FormBuilder()
                .add("email",this.email)
                .add("membershipTypeId",String.valueOf(this.membershipTypeId))
                .add("createdLocation", this.createdLocation.getName())
                .build();
    }
}
