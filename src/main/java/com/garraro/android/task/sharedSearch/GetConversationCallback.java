/*
 * Adapts a raw JSON response into a list of LoginGroupPropertyNote for a UI callback. Interrupted
 * calls and missing results are logged and forwarded as null with the original throwable.
 * Otherwise the "conversation" member is read as an ObjectGraphPayload, rebuilt into the list with
 * the shared Gson and the JSON sanitizer, and passed on with the throwable unchanged.
 */
package com.garraro.android.task.sharedSearch;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.model.sharedSearch.LoginGroupPropertyNote;
import com.garraro.android.task.core.Callback;

import java.io.InterruptedIOException;
import java.util.List;

public class GetConversationCallback implements Callback<JsonObject> {

    private final String LOG_TAG = this.getClass().getName();
    private final Gson gson;
    private final Callback<List<LoginGroupPropertyNote>> uiCallback;
    /**
     * Fetched from the dependency graph in the constructor and used when the object graph is
     * resolved into notes.
     */
    JsonSanitizerManager jsonSanitizerManager;

    public GetConversationCallback(final Gson gson,
                                   final Callback<List<LoginGroupPropertyNote>> uiCallback) {
        this.gson = gson;
        this.uiCallback = uiCallback;
        jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
    }

    @Override
    public void handleCallback(final JsonObject result, final Throwable throwable) {
        // A null throwable passes both instanceof checks, so ordinary successes take this branch.
        if (!(throwable instanceof InterruptedIOException) && !(throwable instanceof InterruptedException)) {
            if (result == null) {
                // Reached with a null result, whether or not a non-interrupt throwable came with
                // it.
                Logger.exception(LOG_TAG, "SharedSearchTask: no results", throwable);
                uiCallback.handleCallback(null, throwable);
            } else {
                // The conversation member is first deserialized as an object graph, then resolved
                // into a typed list; the TypeToken keeps the element type for that second step.
                List<LoginGroupPropertyNote> loginGroupPropertyNotes = this.gson
                        .fromJson(result.get("conversation"), ObjectGraphPayload.class)
                        .toObject(gson, jsonSanitizerManager, new TypeToken<List<LoginGroupPropertyNote>>() {
                        }.getType());
                uiCallback.handleCallback(loginGroupPropertyNotes, throwable);
            }
        } else {
            // Interruptions are logged as exceptions too, and the UI still receives a null result,
            // so it has to handle null here as well.
            Logger.exception(LOG_TAG, "SharedSearchTask: IO Exception", throwable);
            uiCallback.handleCallback(null, throwable);
        }
    }

}
