/*
 * Holds a contact's name, broker name and phone number in package-private fields that are assigned
 * elsewhere; getters return them as is, possibly null.
 */
package com.garraro.android.model.blockBoxes;

public class BlockedPropertyContactInfo {

    String contactName;

    String contactBrokerName;

    String contactPhoneNumber;

    public String getContactName() {
        return contactName;
    }

    public String getContactBrokerName() {
        return contactBrokerName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }
}
