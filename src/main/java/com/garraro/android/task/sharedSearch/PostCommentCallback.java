/*
 * Handles the response to posting a comment, turning it into a LoginGroupPropertyNote for a UI
 * callback and showing dialogs on failure. A thrown error shows the network error dialog. A server
 * result code other than NO_ERROR shows either a generic oops dialog or the server's own message.
 * In both failure cases the UI gets null; on success the payload's "comment" member is read as an
 * object graph and resolved with Gson and the JSON sanitizer into the note.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.model.sharedSearch.LoginGroupPropertyNote;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Util;

public class PostCommentCallback implements Callback<ApiResponse<JsonObject>> {
    private final Gson gson;
    private final Callback<LoginGroupPropertyNote> uICallback;
    /**
     * Used both to show the dialogs and to resolve their string resources.
     */
    private final Context context;
    JsonSanitizerManager jsonSanitizerManager;

    public PostCommentCallback(
            final Gson gson,
            final Callback<LoginGroupPropertyNote> uICallback,
            Context context
    ) {
        this.gson = gson;
        this.uICallback = uICallback;
        this.context = context;
        jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
    }

    @Override
    public void handleCallback(final ApiResponse<JsonObject> result, Throwable throwable) {
        if (throwable != null) {
            Util.showNetworkExceptionDialog(context, throwable, false);
            uICallback.handleCallback(null, throwable);
        } else if (result != null && result.getResultCode() != ApiResponse.Code.NO_ERROR) {
            // Null, empty and space-led messages count as unusable and fall back to the generic
            // text, while a message such as "Comment too long" is shown as given. The null check
            // comes first, so startsWith never runs on null.
            if (result.getErrorMessage() == null || result.getErrorMessage().startsWith(" ") || result.getErrorMessage().isEmpty()) {

                Util.showDialog(context,
                        context.getString(R.string.shared_search_post_comment_error_oops_title),
                        context.getString(R.string.shared_search_post_comment_error_oops_content));
            } else {
                Util.showDialog(context,
                        context.getString(R.string.shared_search_post_comment_error_title),
                        result.getErrorMessage());

            }
            // throwable is null on this branch, so the UI receives null for both arguments.
            uICallback.handleCallback(null, throwable);
        } else if (result != null) {
            // Success path: no throwable and a NO_ERROR result code.
            final JsonObject payload = result.getPayload();
            LoginGroupPropertyNote loginGroupPropertyNote = this.gson
                    .fromJson(payload.get("comment"), ObjectGraphPayload.class)
                    .toObject(gson, jsonSanitizerManager, new TypeToken<LoginGroupPropertyNote>() {
                    }.getType());
            uICallback.handleCallback(loginGroupPropertyNote, throwable);
        }
    }

}
