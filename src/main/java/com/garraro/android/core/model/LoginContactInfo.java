/*
 * Holds a login's email and phone as read by Gson from the JSON keys email and phone; there are no
 * setters, so values come only from deserialization.
 */
package com.garraro.android.core.model;

import com.google.gson.annotations.SerializedName;

public class LoginContactInfo {
    @SerializedName("email")
    private String emailAddress;
    @SerializedName("phone")
    private String phoneNumber;

    public LoginContactInfo () { }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}
