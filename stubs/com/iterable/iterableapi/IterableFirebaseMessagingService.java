// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served here). The Iterable service cannot be
// reached from here: settings are kept in memory, nothing is sent, and no push or link comes from Iterable.
// No device token is registered, and no message is Iterable's to show.
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {
    public static void handleTokenRefresh() {
    }

    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
