/*
 * Creates a comment on a property by posting the property id, the comment text and, when valid, a
 * login group id over https; the response payload is left untyped as Object. The second
 * constructor resolves the application context from the dependency graph, so callers without a
 * Context can still build the task.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

public class CreateCommentTask extends GetApiResponseTask<Object> {
    private final Long propertyId;
    private final String comment;
    private final Long loginGroupId;

    public CreateCommentTask(Context context,
                             Callback<ApiResponse<Object>> callback,
                             Long propertyId,
                             Long loginGroupId,
                             String comment) {
        super(context, callback,
                new Uri.Builder()
                        .scheme("https")
                        .path("/stingray/do/api/v1/user-comments/create")
                        .build(),
                new TypeToken<ApiResponse<Object>>() {}.getType());
        this.propertyId = propertyId;
        this.loginGroupId = loginGroupId;
        // Trims surrounding whitespace and flattens newlines into spaces, so "  hi\nthere " is
        // stored as "hi there". comment must be non-null, because trim is called on it.
        this.comment = comment.trim().replace("\n", " ");
    }

    public CreateCommentTask(Callback<ApiResponse<Object>> callback,
                             Long propertyId,
                             Long loginGroupId,
                             String comment) {
        this(GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(), callback, propertyId, loginGroupId, comment);
    }

    @Override
    public PostData getPostData() {
        PostData.FormBuilder builder = new PostData.FormBuilder()
                .add("propertyId", String.valueOf(propertyId))
                .add("comment", comment);
        // Null and negative ids both count as no group: -1 leaves the field out, while 0 and 12
        // are sent.
        if (loginGroupId != null && loginGroupId > -1) {
            builder.add("loginGroupId", String.valueOf(loginGroupId));
        }
        return builder.build();
    }
}
