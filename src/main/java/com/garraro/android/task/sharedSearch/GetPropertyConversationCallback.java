/*
 * Turns a raw JSON response into a LegacyPropertyConversation for a UI callback; interrupted calls
 * and null results are logged and passed on as null. Otherwise the "favoriters" and "conversation"
 * object graphs are deserialized and resolved, with the shared Gson and JSON sanitizer, into a
 * members map and a note list. These are combined with three optional scalars: a previous-comment
 * count, a co-buyer name and a login group id. The sanitizer can be set by the constructor or by
 * the generated members injector.
 */
package com.garraro.android.task.sharedSearch;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.model.sharedSearch.LegacyPropertyConversation;
import com.garraro.android.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.model.sharedSearch.LoginGroupPropertyNote;
import com.garraro.android.task.core.Callback;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetPropertyConversationCallback implements Callback<JsonObject> {
    private final String LOG_TAG = this.getClass().getName();
    private final Gson gson;
    private final Callback<LegacyPropertyConversation> uiCallback;

    /**
     * Marked for field injection while the constructor also fills it, so an injector run after
     * construction replaces the constructor's instance.
     */
    @Inject
    JsonSanitizerManager jsonSanitizerManager;

    public GetPropertyConversationCallback(final Gson gson,
                                           final Callback<LegacyPropertyConversation> uiCallback) {
        this.gson = gson;
        this.uiCallback = uiCallback;
        jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
    }

    @Override
    public void handleCallback(final JsonObject result, final Throwable throwable) {
        // A null throwable passes both checks, so successful calls land here.
        if (!(throwable instanceof InterruptedIOException) && !(throwable instanceof InterruptedException)) {
            if (result == null) {
                Logger.exception(LOG_TAG, "SharedSearchTask: no results", throwable);
                uiCallback.handleCallback(null, throwable);
            } else {
                final ObjectGraphPayload favoritersGraph = this.gson.fromJson(result.get("favoriters"), ObjectGraphPayload.class);
                final ObjectGraphPayload conversationGraph = this.gson.fromJson(result.get("conversation"), ObjectGraphPayload.class);
                // An absent or JSON-null count falls back to 0; a value of 3 is read as 3 with
                // getAsInt.
                int numPreviousComments = result.get("numPreviousComments") != null && !result.get("numPreviousComments").isJsonNull() ? result.get("numPreviousComments").getAsInt() : 0;
                final List<LoginGroupPropertyNote> loginGroupPropertyNotes = conversationGraph
                        .toObject(gson, jsonSanitizerManager, new TypeToken<List<LoginGroupPropertyNote>>() {}.getType());

                // Uses the same absent-or-null guard as the count, but these two default to null
                // rather than to a number.
                String cobuyerName = result.get("cobuyerName") != null && !result.get("cobuyerName").isJsonNull() ? result.get("cobuyerName").getAsString() : null;
                Long loginGroupId = result.get("loginGroupId") != null && !result.get("loginGroupId").isJsonNull() ? result.get("loginGroupId").getAsLong() : null;
                // The favoriters graph resolves to the members map that is stored in the
                // conversation beside the notes.
                LoginGroupMembersMap loginGroupMembersMap = favoritersGraph.toObject(gson, jsonSanitizerManager, new TypeToken<LoginGroupMembersMap>() {}.getType());
                new ArrayList<>(loginGroupMembersMap.getMembers().keySet());

                // Argument order follows the constructor: count, notes, members, co-buyer name,
                // group id.
                LegacyPropertyConversation conversation = new LegacyPropertyConversation(numPreviousComments, loginGroupPropertyNotes, loginGroupMembersMap, cobuyerName, loginGroupId);
                uiCallback.handleCallback(conversation, throwable);
            }
        } else {
            // Interruptions are logged and still reported to the UI, with a null conversation.
            Logger.exception(LOG_TAG, "SharedSearchTask: IO Exception", throwable);
            uiCallback.handleCallback(null, throwable);
        }
    }

}
