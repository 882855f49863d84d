/*
 * Deletes a comment by sending its id as a query parameter on an https uri, with an empty form
 * body; the response payload stays untyped. The second constructor supplies the application
 * context from the dependency graph.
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

public class DeleteCommentTask extends GetApiResponseTask<Object> {
    public DeleteCommentTask(Context context, Callback<ApiResponse<Object>> callback, Long propertyId, Long commentId) {
        super(context, callback, new TypeToken<ApiResponse<Object>>() {}.getType());
        this.uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/api/v1/user-comments/delete")
                .appendQueryParameter("commentId", commentId != null ? commentId.toString() : "")
                .build();
    }

    public DeleteCommentTask(Callback<ApiResponse<Object>> callback, Long propertyId, Long commentId) {
        this(GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(), callback, propertyId, commentId);
    }

    @Override
    public PostData getPostData() {
        // All the request data travels in the uri, so the form built here has no fields.
        return new PostData.FormBuilder().build();
    }
}
