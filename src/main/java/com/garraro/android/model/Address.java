/*
 * Street address that can be passed through an Android Parcel. The postal code is wrapped in a
 * DisplayLevelValue so that it carries the display level needed to show it; the plain-string
 * constructor marks it ACCESSIBLE. Parceling writes nine strings and then the postal code as a
 * Serializable, and the Parcel constructor and readFromParcel both read them back in exactly that
 * order.
 */
package com.garraro.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {

    private static final long serialVersionUID = 1L;

    private String number;

    private String street;

    private String type;

    private String prefix;

    private String suffix;

    private String unitType;

    private String unitValue;

    private String city;

    private String state;

    private DisplayLevelValue<String> postalCode;

    public Address() {
    }

    public Address(String number, String street, String type, String prefix, String suffix, String unitType, String unitValue,
            String city, String state, String postalCode) {
        this(number, street, type, prefix, suffix, unitType, unitValue, city, state, new DisplayLevelValue<String>(postalCode,
                DisplayLevel.ACCESSIBLE));
    }

    public Address(String number, String street, String type, String prefix, String suffix, String unitType, String unitValue,
            String city, String state, DisplayLevelValue<String> postalCode) {
        this.number = number;
        this.street = street;
        this.type = type;
        this.prefix = prefix;
        this.suffix = suffix;
        this.unitType = unitType;
        this.unitValue = unitValue;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }

    /**
     * Joins nine parts with no separators and leaves out the postal code. A null part becomes the
     * text "null", so number "12", street "Main" and seven null parts give "12Mainnullnull..."
     * with seven "null"s.
     */
    public String getID() {
        return number + street + type + prefix + suffix + unitType + unitValue + city + state;
    }

    public String getNumber() {
        return number;
    }

    public String getStreet() {
        return street;
    }

    public String getType() {
        return type;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns the raw value with no access check.
     */
    public String getPostalCode() {
        return postalCode == null ? null : postalCode.getValue();
    }

    /**
     * Asks the DisplayLevel stored with the postal code whether it satisfies the given access
     * level. An empty string, not null, is returned when it does not or when there is no postal
     * code.
     */
    public String getPostalCodeForDisplay(AccessLevel accessLevel) {
        return postalCode != null && postalCode.getLevel().isAtLeastRequiredAccessLevel(accessLevel) ? postalCode.getValue() : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must stay in step with both readers below; a mismatch would put values
     * into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.street);
        dest.writeString(this.type);
        dest.writeString(this.prefix);
        dest.writeString(this.suffix);
        dest.writeString(this.unitType);
        dest.writeString(this.unitValue);
        dest.writeString(this.city);
        dest.writeString(this.state);
        // The postal code goes through Java serialization, and both readers cast the result back
        // to DisplayLevelValue<String>.
        dest.writeSerializable(this.postalCode);
    }

    /**
     * Overwrites this object's fields in place, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.number = source.readString();
        this.street = source.readString();
        this.type = source.readString();
        this.prefix = source.readString();
        this.suffix = source.readString();
        this.unitType = source.readString();
        this.unitValue = source.readString();
        this.city = source.readString();
        this.state = source.readString();
        this.postalCode = (DisplayLevelValue<String>) source.readSerializable();
    }

    protected Address(Parcel in) {
        this.number = in.readString();
        this.street = in.readString();
        this.type = in.readString();
        this.prefix = in.readString();
        this.suffix = in.readString();
        this.unitType = in.readString();
        this.unitValue = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = (DisplayLevelValue<String>) in.readSerializable();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
