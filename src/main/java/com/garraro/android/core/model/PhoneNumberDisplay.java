/*
 * Holds a phone number and a numeric display level, which is turned into a DisplayLevel through
 * DisplayLevel.getEnum on each read.
 */
package com.garraro.android.core.model;

public class PhoneNumberDisplay {
    String phoneNumber;
    Integer displayLevel;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public DisplayLevel getDisplayLevel(){
        return DisplayLevel.getEnum(displayLevel);
    }

}
