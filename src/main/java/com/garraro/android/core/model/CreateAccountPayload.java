/*
 * Carries the Login to send when creating an account.
 */
package com.garraro.android.core.model;

public class CreateAccountPayload {
    public Login login;
}
