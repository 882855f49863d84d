/*
 * Pairs two UpdateTypeSettings for one category, one for email and one for push, with Gson filling
 * them from the JSON keys "email" and "mobile".
 */
package com.garraro.android.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryUpdateTypeSettings implements Serializable {

    @SerializedName("email")
    private final UpdateTypeSettings emailTypeSettings;

    /**
     * The field name differs from the JSON key: settings under "mobile" land here as the push
     * settings.
     */
    @SerializedName("mobile")
    private final UpdateTypeSettings pushTypeSettings;

    public CategoryUpdateTypeSettings(UpdateTypeSettings emailTypeSettings,
                                      UpdateTypeSettings pushTypeSettings) {
        this.emailTypeSettings = emailTypeSettings;
        this.pushTypeSettings = pushTypeSettings;
    }

    public UpdateTypeSettings getEmailTypeSettings(){
        return emailTypeSettings;
    }

    public UpdateTypeSettings getPushTypeSettings(){
        return pushTypeSettings;
    }
}
