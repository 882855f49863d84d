/*
 * Creates a comment on a property, optionally within a login group, and reports an untyped
 * ApiResponse to the callback. The short constructor fetches the application context from the
 * dependency entry point and delegates to the full one. The full constructor passes the URI and
 * response type to the superclass and normalizes the comment text once. getPostData then builds
 * the form from the stored fields.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

public class CreateCommentTask extends GetApiResponseTask<Object> {

    private final Long propertyId;
    private final Long loginGroupId;
    private final String comment;

    public CreateCommentTask(Callback<ApiResponse<Object>> callback,
                             Long propertyId,
                             Long loginGroupId,
                             String comment) {
        this(
           GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(),
                callback,
                propertyId,
                loginGroupId,
                comment
        );
    }

    public CreateCommentTask(Context context,
                             Callback<ApiResponse<Object>> callback,
                             Long propertyId,
                             Long loginGroupId,
                             String comment) {
        super(context, callback, new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/api/v1/user-comments/create")
                .build(),
                new TypeToken<ApiResponse<Object>>(){}.getType());
        this.propertyId = propertyId;
        this.loginGroupId = loginGroupId;
        // new lines are replaced with spaces before sending
        this.comment = comment.trim().replace("\n"," ");
    }

    @Override
    public PostData getPostData(){

        PostData.FormBuilder formBuilder = new PostData.FormBuilder()
                .add("propertyId",String.valueOf(this.propertyId))
                .add("comment",this.comment)
                ;

        // Negative values such as -1 are treated like null and leave the field out, while 0 and
        // above are sent.
        if (loginGroupId != null && loginGroupId > -1) {
            formBuilder.add("loginGroupId", String.valueOf(this.loginGroupId));
        }

        return formBuilder.build();
    }
}
