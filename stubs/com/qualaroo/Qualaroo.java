// Stand-in for the Qualaroo survey SDK (com.qualaroo:qualaroo-sdk, not served here). The survey service cannot
// be reached from here, so no survey is ever shown and no survey event is broadcast.
// User id and properties are kept in memory.
package com.qualaroo;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Qualaroo {
    private static final Qualaroo INSTANCE = new Qualaroo();

    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    public static Builder initializeWith(Context context) {
        return new Builder();
    }

    public static Qualaroo getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    public void showSurvey(String alias, SurveyOptions options) {
    }

    public static class Builder {
        public Builder setApiKey(String apiKey) {
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            return this;
        }

        public void init() {
        }
    }
}
