/*
 * Serializable result of a contact-info submission, holding the customer's Login and a whitepages
 * response map from string keys to Boolean flags, both exposed only through getters.
 */
package com.garraro.android.model.tours;

import com.garraro.android.model.Login;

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
