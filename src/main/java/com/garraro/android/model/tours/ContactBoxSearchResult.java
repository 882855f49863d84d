/*
 * Envelope whose only field is read from the JSON key "data" through Gson's SerializedName.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactBoxSearchResult implements Serializable {
    @SerializedName("data")
    private ContactBoxResult contactBoxResult;

    public ContactBoxResult getContactBoxResult() {
        return contactBoxResult;
    }
}
