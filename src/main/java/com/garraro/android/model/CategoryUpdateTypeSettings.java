/*
 * Immutable pair of update-type settings for one category, one for email and one for push, read
 * from JSON by Gson and serializable so it can be passed between components.
 */
package com.garraro.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryUpdateTypeSettings implements Serializable {

    @SerializedName(value = "email")
    private final UpdateTypeSettings emailTypeSettings;

    /**
     * The JSON key "mobile" fills the push settings, so the key and the field name differ.
     */
    @SerializedName(value = "mobile")
    private final UpdateTypeSettings pushTypeSettings;

    public CategoryUpdateTypeSettings(UpdateTypeSettings emailTypeSettings, UpdateTypeSettings pushTypeSettings) {
        this.emailTypeSettings = emailTypeSettings;
        this.pushTypeSettings = pushTypeSettings;
    }

    public UpdateTypeSettings getEmailTypeSettings() {
        return emailTypeSettings;
    }

    public UpdateTypeSettings getPushTypeSettings() {
        return pushTypeSettings;
    }

}
