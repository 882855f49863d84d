/*
 * Serializable response holding a customer login and a map from string keys to boolean flags. The
 * fields have no setters, so they are filled by deserialization and may be null.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.model.Login;

import java.io.Serializable;
import java.util.HashMap;

public class ContactInfoSubmissionResult implements Serializable {

    private Login customerLogin;
    private HashMap<String, Boolean> whitepagesResponse;

    public Login getCustomerLogin() {
        return customerLogin;
    }

    public HashMap<String, Boolean> getWhitepagesResponse() {
        return whitepagesResponse;
    }

}
