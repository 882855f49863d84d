/*
 * Pairs two SharedFavoriteTypeSettings objects, one for email and one for push, each set once in
 * the constructor. The Gson SerializedName annotations bind them to the JSON keys email and
 * mobile, so the push settings are read from and written to mobile.
 */
package com.garraro.android.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSharedFavoriteTypeSettings implements Serializable {

    @SerializedName("email") private final SharedFavoriteTypeSettings emailTypeSettings;
    @SerializedName("mobile") private final SharedFavoriteTypeSettings pushTypeSettings;

    public UserSharedFavoriteTypeSettings(SharedFavoriteTypeSettings emailTypeSettings,
            SharedFavoriteTypeSettings pushTypeSettings) {
        this.emailTypeSettings = emailTypeSettings;
        this.pushTypeSettings = pushTypeSettings;
    }

    public SharedFavoriteTypeSettings getEmailTypeSettings() {
        return emailTypeSettings;
    }

    public SharedFavoriteTypeSettings getPushTypeSettings() {
        return pushTypeSettings;
    }
}
