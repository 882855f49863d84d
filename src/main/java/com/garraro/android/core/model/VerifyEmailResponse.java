/*
 * Exposes an email and a Long millisecond count through getters only. Nothing in the class assigns
 * either field.
 */
package com.garraro.android.core.model;

public class VerifyEmailResponse {

    private String email;
    private Long sentDateMsAgo;

    public String getEmail() {
        return email;
    }

    public Long getSentDateMsAgo() {
        return sentDateMsAgo;
    }
}
