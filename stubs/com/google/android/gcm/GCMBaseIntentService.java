// Stand-in for the GCM client library's GCMBaseIntentService (com.google.android.gcm, no registry serves it): an
// IntentService that hands the C2DM registration and message intents on to the subclass's callbacks.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService-" + String.join(",", senderIds));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        Context context = getApplicationContext();
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            String error = intent.getStringExtra("error");
            String unregistered = intent.getStringExtra("unregistered");
            String registrationId = intent.getStringExtra("registration_id");
            // Any error goes straight to onError here, while the GCM library first retries
            // SERVICE_NOT_AVAILABLE with backoff.
            if (error != null) onError(context, error);
            else if (unregistered != null) onUnregistered(context, unregistered);
            else if (registrationId != null) onRegistered(context, registrationId);
        } else if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            // Every received intent reaches onMessage here, while the library routes
            // deleted_messages notices to onDeletedMessages.
            onMessage(context, intent);
        }
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);
}
