/*
 * Turns a raw JSON conversation response into a LegacyPropertyConversation for the UI callback.
 * handleCallback first runs the same interrupt and null-response checks used for the plain note
 * list. It then decodes two object-graph payloads, the conversation notes and the favoriters,
 * reads three optional scalar fields, and packs them into one result. The sanitizer manager is set
 * inline from the dependency entry point and can be replaced by the members injector in this
 * package, which writes the package-private field directly.
 */
package com.garraro.android.core.task.sharedSearch;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.model.sharedSearch.LegacyPropertyConversation;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.core.model.sharedSearch.LoginGroupPropertyNote;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetPropertyConversationCallback implements Callback<JsonObject> {

    /**
     * Package-private so the injector can assign it; the inline value covers instances that are
     * never injected.
     */
    @Inject
    JsonSanitizerManager jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();

    private final Gson gson;
    private final Callback<LegacyPropertyConversation> uiCallback;
    private final String LOG_TAG = getClass().getName();

    public GetPropertyConversationCallback(Gson gson, Callback<LegacyPropertyConversation> uiCallback) {
        this.gson = gson;
        this.uiCallback = uiCallback;
    }

    @Override
    public void handleCallback(JsonObject responseJson, Throwable e) {

        LegacyPropertyConversation legacyPropertyConversation = null;

        // Interrupted requests are reported before the null check, with a null conversation and
        // the original error.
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

        //Parse out any favoriting-specific fields
        JsonElement favoritersElement = responseJson.get("favoriters");
        ObjectGraphPayload favoritersPayload = gson.fromJson(favoritersElement, ObjectGraphPayload.class);
        // A missing count and a JSON-null count both fall back to 0; for example,
        // "numPreviousComments": 3 gives 3.
        int numPreviousComments = responseJson.get("numPreviousComments") != null && !responseJson.get("numPreviousComments").isJsonNull() ? responseJson.get("numPreviousComments").getAsInt() : 0;

        List<LoginGroupPropertyNote> noteList = null;
        Long loginGroupId = null;
        LoginGroupMembersMap loginGroupMembersMap = null;
        List<Long> priorFavoriters = null;
        // Declared final with no initializer, so the if-else below must assign it on every path,
        // which the compiler enforces.
        final String cobuyerName;

        JsonElement conversationElement = responseJson.get("conversation");
        ObjectGraphPayload conversationPayload = gson.fromJson(conversationElement, ObjectGraphPayload.class);

        Type noteListType = new TypeToken<List<LoginGroupPropertyNote>>() { }.getType();
        // The unchecked cast relies on toObject honouring the List type from the TypeToken.
        noteList = (List<LoginGroupPropertyNote>) conversationPayload.toObject(gson, jsonSanitizerManager, noteListType);

        // parse out the other fields related to this property-loginGroup conversation
        if (responseJson.get("cobuyerName") != null && !responseJson.get("cobuyerName").isJsonNull()) {
            JsonElement cobuyerNameElement = responseJson.get("cobuyerName");
            cobuyerName = cobuyerNameElement.getAsString();
        } else {
            cobuyerName = null;
        }
        // loginGroupId stays null when the field is absent or JSON null, and that null is passed
        // into the result unchanged.
        if (responseJson.get("loginGroupId") != null && !responseJson.get("loginGroupId").isJsonNull()) {
            loginGroupId = responseJson.get("loginGroupId").getAsLong();
        }

        Type loginGroupMembersMapType = new TypeToken<LoginGroupMembersMap>() { }.getType();
        // The favoriters payload decoded earlier is resolved only here, after the conversation,
        // into a LoginGroupMembersMap.
        loginGroupMembersMap = (LoginGroupMembersMap) favoritersPayload.toObject(gson,jsonSanitizerManager, loginGroupMembersMapType);

        priorFavoriters = new ArrayList<>(loginGroupMembersMap.getMembers().keySet());

        // The argument order must match the LegacyPropertyConversation constructor: count, notes,
        // members map, cobuyer name, group id.
        legacyPropertyConversation = new LegacyPropertyConversation(
                numPreviousComments,
                noteList,
                loginGroupMembersMap,
                cobuyerName,
                loginGroupId
        );

        // A non-interrupt error that arrived together with a response is still passed along with
        // the built conversation.
        uiCallback.handleCallback(legacyPropertyConversation, e);
    }

}
