/*
 * Turns a raw JSON response into a list of LoginGroupPropertyNote objects for a UI callback.
 * handleCallback first filters out interrupted requests and missing responses, reporting each with
 * a null list. Otherwise it reads the conversation element as an object-graph payload. It then
 * resolves that payload into the typed list, using the sanitizer manager fetched from the
 * dependency entry point at construction.
 */
package com.garraro.android.core.task.sharedSearch;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.model.sharedSearch.LoginGroupPropertyNote;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.util.List;

public class GetConversationCallback implements Callback<JsonObject> {

    JsonSanitizerManager jsonSanitizerManager;

    private final Gson gson;
    private final Callback<List<LoginGroupPropertyNote>> uiCallback;
    private final String LOG_TAG = getClass().getName();

    public GetConversationCallback(
            Gson gson,
            Callback<List<LoginGroupPropertyNote>> uiCallback) {

        this.jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
        this.gson = gson;
        this.uiCallback = uiCallback;
    }

    @Override
    public void handleCallback(JsonObject responseJson, Throwable e) {

        List<LoginGroupPropertyNote> noteList = null;

        // Checked before the null-response test, so an interrupted request is logged as an IO
        // failure even when no JSON arrived.
        if (e instanceof InterruptedIOException || e instanceof InterruptedException) {
            Logger.exception(LOG_TAG, "SharedSearchTask: IO Exception", e);
            uiCallback.handleCallback(null, e);
            return;
        }

        if (responseJson == null) {
            Logger.exception(LOG_TAG,"SharedSearchTask: no results", e);
            uiCallback.handleCallback(null, e);
            return;
        }

        JsonElement conversationElement = responseJson.get("conversation");
        ObjectGraphPayload conversationPayload = gson.fromJson(conversationElement, ObjectGraphPayload.class);

        Type noteListType = new TypeToken<List<LoginGroupPropertyNote>>(){}.getType();
        // The TypeToken supplies the generic List type. The cast is unchecked and relies on
        // toObject returning notes for that type.
        noteList = (List<LoginGroupPropertyNote>) conversationPayload.toObject(gson, jsonSanitizerManager, noteListType);

        // A non-interrupt error that arrived together with a response is forwarded alongside the
        // parsed list.
        uiCallback.handleCallback(noteList, e);
    }
}
