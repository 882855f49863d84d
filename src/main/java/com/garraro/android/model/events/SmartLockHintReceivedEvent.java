/*
 * RedfinEvent carrying a Google Play services Credential, stored by reference at construction.
 */
package com.garraro.android.model.events;

import com.google.android.gms.auth.api.credentials.Credential;

public class SmartLockHintReceivedEvent implements RedfinEvent {
    private final Credential credential;

    public SmartLockHintReceivedEvent(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
