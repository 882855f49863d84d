/*
 * Handles the server's reply to posting a comment, showing a dialog for failures and handing the
 * UI callback either the new LoginGroupPropertyNote or null. handleCallback picks one of three
 * branches in order: a thrown error, then a server error code, then success. Only the success
 * branch decodes the comment from the payload, using the Gson instance and the sanitizer manager
 * fetched from the dependency entry point at construction. The stored Context supplies the dialog
 * host and the string resources.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.model.sharedSearch.LoginGroupPropertyNote;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Util;

import java.lang.reflect.Type;

public class PostCommentCallback implements Callback<ApiResponse<JsonObject>> {

    JsonSanitizerManager jsonSanitizerManager;

    private final Gson gson;
    private final Callback<LoginGroupPropertyNote> uICallback;
    private final Context context;

    public PostCommentCallback(Gson gson, Callback<LoginGroupPropertyNote> uiCallback, Context context) {
        this.jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
        this.gson = gson;
        this.uICallback = uiCallback;
        this.context = context;
    }

    @Override
    public void handleCallback(ApiResponse<JsonObject> result, Throwable e) {

        // A thrown error takes priority over any result. The network-error dialog is shown before
        // the UI callback receives null and the error.
        if(e != null) {
            Util.showNetworkExceptionDialog(this.context, e, false, BaseRedfinApplication.isProduction());
            uICallback.handleCallback(null, e);
        } else if(result != null && result.getResultCode() != ApiResponse.Code.NO_ERROR) {
            // The null test comes first, so startsWith and isEmpty never run on null. A message
            // that is empty or starts with a space, such as " failed", gets the generic oops title
            // and text. A message such as "Name too long" is shown as is, under the error title.
            if (result.getErrorMessage() == null || result.getErrorMessage().startsWith(" ") || result.getErrorMessage().isEmpty()) {
                Util.showDialog(this.context, this.context.getString(R.string.shared_search_post_comment_error_oops_title), this.context.getString(R.string.shared_search_post_comment_error_oops_content));
            } else {
                Util.showDialog(this.context, this.context.getString(R.string.shared_search_post_comment_error_title), result.getErrorMessage());
            }
            // In this branch e is null, so the UI callback receives null for both the note and the
            // error.
            uICallback.handleCallback(null, e);
        } else if(result != null){
            //Comment was successfully posted
            JsonObject payload = result.getPayload();
            JsonElement noteJson = payload.get("comment");
            ObjectGraphPayload noteObjectGraph = gson.fromJson(noteJson, ObjectGraphPayload.class);
            Type noteType = new TypeToken<LoginGroupPropertyNote>(){}.getType();
            // The object-graph payload under "comment" is resolved into a single note of the
            // TypeToken's type. The cast relies on toObject returning that type.
            LoginGroupPropertyNote propertyNote = (LoginGroupPropertyNote) noteObjectGraph.toObject(gson, jsonSanitizerManager, noteType);
            uICallback.handleCallback(propertyNote, e);
        }
    }

}
