/*
 * Converts a JSON object keyed by numeric member ids into a LoginGroupMembersMap with Long keys.
 * Each value is read as a LoginGroupMember through the Gson context. The GLOBAL_ID key is skipped,
 * and an entry whose key is not a number or whose value fails to deserialize is logged and left
 * out.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.sharedSearch.LoginGroupMember;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginGroupMembersMapDeserializer implements JsonDeserializer<LoginGroupMembersMap> {
    private static final String LOG_TAG = LoginGroupMembersMapDeserializer.class.getName();

    @Override
    public LoginGroupMembersMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Set<Map.Entry<String, JsonElement>> membersEntries = json.getAsJsonObject().entrySet();
        Map<Long, LoginGroupMember> members = new HashMap<>();

        for (Map.Entry<String, JsonElement> entry : membersEntries) {
            String memberId = entry.getKey();
            // the GLOBAL_ID entry is not a member
            if (!memberId.equals("GLOBAL_ID")) {
                try {
                    // For {"GLOBAL_ID":…, "17":{…}, "abc":{…}} only key 17 is kept; Java evaluates
                    // arguments left to right, so a bad key like "abc" fails before its value is
                    // read.
                    members.put(Long.parseLong(memberId), context.<LoginGroupMember>deserialize(entry.getValue(), new TypeToken<LoginGroupMember>() {
                    }.getType()));
                } catch (Exception e) {
                    Logger.exception(LOG_TAG, "Bad data! key value is not a number", e);
                }
            }
        }

        return new LoginGroupMembersMap(members);
    }
}
