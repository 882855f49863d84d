package com.garraro.android.core.model.idverification;

import android.text.TextUtils;

import com.garraro.android.core.util.Util;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * The answers to the basic identity questions, filled in field by field as the user types.
 */
public class IdologyBasicQuestionsData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String firstName;
    private String lastName;
    private String streetAddress;
    private String city;
    private String zip;
    private LocalDate dob;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public LocalDate getDob() {
        return dob;
    }

    public void setDob(LocalDate dob) {
        this.dob = dob;
    }

    /** Every answer is given: the names, street address and city are not empty, the ZIP is valid and the birth date is set. */
    public boolean isValid() {
        return !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(streetAddress)
                && !TextUtils.isEmpty(city) && Util.isValidZip(zip) && dob != null;
    }
}
