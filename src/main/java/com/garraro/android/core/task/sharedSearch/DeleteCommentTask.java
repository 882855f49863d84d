/*
 * Deletes a comment by id, sending the id as a query parameter with an empty form body. The short
 * constructor takes the application context from the dependency entry point and delegates to the
 * full one, which passes the response type to the superclass and builds the URI.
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

public class DeleteCommentTask extends GetApiResponseTask<Object> {

    public DeleteCommentTask(Callback<ApiResponse<Object>> callback,
                             Long loginGroupId,
                             Long commentId) {
        this(
                GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(),
                callback,
                loginGroupId,
                commentId
        );
    }

    public DeleteCommentTask(Context context,
                             Callback<ApiResponse<Object>> callback,
                             Long loginGroupId,
                             Long commentId) {

        super(context, callback, new TypeToken<ApiResponse<Object>>(){}.getType());

        final Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/api/v1/user-comments/delete")
                .appendQueryParameter(
                        "commentId",
                        commentId != null ? commentId.toString() : "");

        this.uri = uriBuilder.build();
    }

    @Override
    public PostData getPostData(){
        // The form carries no fields; the comment id travels only in the URI.
        return new PostData.FormBuilder()
                .build();
    }
}
