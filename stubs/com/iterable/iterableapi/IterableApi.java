// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served here). The Iterable service cannot be
// reached from here: settings are kept in memory, nothing is sent, and no push or link comes from Iterable.
// The signed-in email is remembered; subscription changes are dropped; no push payload is ever being
// handled, so getPayloadData finds nothing; a tracked link cannot be resolved, so its handler gets null.
package com.iterable.iterableapi;

import android.content.Context;

public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    private Context applicationContext;
    private String apiKey;
    private IterableConfig config;
    private volatile String email;

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        INSTANCE.applicationContext = context.getApplicationContext();
        INSTANCE.apiKey = apiKey;
        INSTANCE.config = config;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getPayloadData(String key) {
        return null;
    }

    public void getAndTrackDeepLink(String uri, IterableHelper.IterableActionHandler onCallback) {
        onCallback.execute(null);
    }

    public void updateSubscriptions(Integer[] emailListIds, Integer[] unsubscribedChannelIds,
            Integer[] unsubscribedMessageTypeIds) {
        updateSubscriptions(emailListIds, unsubscribedChannelIds, unsubscribedMessageTypeIds, null, null, null);
    }

    public void updateSubscriptions(Integer[] emailListIds, Integer[] unsubscribedChannelIds,
            Integer[] unsubscribedMessageTypeIds, Integer[] subscribedMessageTypeIds, Integer campaignId,
            Integer templateId) {
    }
}
