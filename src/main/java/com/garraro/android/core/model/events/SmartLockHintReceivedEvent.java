/*
 * Event that hands a Google Play services Credential to receivers of the hint result. The
 * credential is fixed at construction.
 */
package com.garraro.android.core.model.events;

import com.google.android.gms.auth.api.credentials.Credential;

public class SmartLockHintReceivedEvent implements RedfinEvent {
    private final Credential credential;

    public SmartLockHintReceivedEvent(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return this.credential;
    }
}
