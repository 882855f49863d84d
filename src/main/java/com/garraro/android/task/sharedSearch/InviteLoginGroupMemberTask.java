/*
 * Invites a person by email into a login group by posting the email, a numeric membership type and
 * the name of the location the invite came from; the payload is left untyped. All three values are
 * fixed at construction and read when the base task asks for the form body.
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

public class InviteLoginGroupMemberTask extends GetApiResponseTask<Object> {
    private final String email;
    private final int membershipTypeId;
    private final LoginGroupCreatedLocation createdLocation;

    public InviteLoginGroupMemberTask(Context context,
                                      Callback<ApiResponse<Object>> callback,
                                      String email,
                                      int membershipTypeId,
                                      LoginGroupCreatedLocation createdLocation) {
        // The uri carries only a path and sets no scheme, unlike the comment tasks, which set
        // https.
        super(context, callback,
                new Uri.Builder()
                        .path("/stingray/do/groupInvite/create")
                        .build(),
                new TypeToken<ApiResponse<Object>>() {}.getType());
        this.email = email;
        this.membershipTypeId = membershipTypeId;
        this.createdLocation = createdLocation;
    }

    @Override
    public PostData getPostData() {
        // Every field is always sent, and a membership type of 2 is sent as "2". createdLocation
        // has to be non-null because its name is read here.
        return new PostData.FormBuilder()
                .add("email", email)
                .add("membershipTypeId", String.valueOf(membershipTypeId))
                .add("createdLocation", createdLocation.getName())
                .build();
    }
}
