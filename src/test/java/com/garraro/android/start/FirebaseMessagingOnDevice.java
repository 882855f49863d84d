package com.garraro.android.start;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Firebase Cloud Messaging on a phone (a host: its registration goes through the phone's Play services,
 * which Robolectric's device lacks): the app's token is the one that FCM last handed the app (onNewToken).
 */
@Implements(FirebaseMessaging.class)
public class FirebaseMessagingOnDevice {
    /** The token that FCM assigned to this install; a test sets it as it hands the token to the app. */
    public static volatile String token;

    @Implementation
    public Task<String> getToken() {
        return token == null ? Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE")) : Tasks.forResult(token);
    }
}
