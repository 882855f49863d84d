/*
 * Builds a LoginGroupMembersMap from a JSON object keyed by numeric member ids, parsing each value
 * as a LoginGroupMember. The GLOBAL_ID key is excluded from the map.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.sharedSearch.LoginGroupMember;
import com.garraro.android.model.sharedSearch.LoginGroupMembersMap;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LoginGroupMembersMapDeserializer implements JsonDeserializer<LoginGroupMembersMap> {

    /**
     * The full class name is used as the tag for the log call below.
     */
    private static final String LOG_TAG = LoginGroupMembersMapDeserializer.class.getName();

    @Override
    public LoginGroupMembersMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        HashMap<Long, LoginGroupMember> loginGroupMembers = new HashMap<>();
        for (Map.Entry<String, JsonElement> ent : json.getAsJsonObject().entrySet()) {
            String key = ent.getKey();
            if (!key.equals("GLOBAL_ID")) {
                try {
                    // Key and value are both parsed inside the try, so a non-numeric key or a
                    // malformed member is logged and dropped while the other entries continue. The
                    // log message names only the key case.
                    loginGroupMembers.put(Long.parseLong(key), (LoginGroupMember) context.deserialize(ent.getValue(), new TypeToken<LoginGroupMember>() {}.getType()));
                } catch (Exception e) {
                    Logger.exception(LOG_TAG, "Bad data! key value is not a number", e);
                }
            }

        }
        return new LoginGroupMembersMap(loginGroupMembers);
    }
}
