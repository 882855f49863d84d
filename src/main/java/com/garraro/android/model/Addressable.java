/*
 * Raw address fields that overlap in pairs: stateOrProvinceCode is preferred over stateCode, and
 * postalCode over zip, and these preferred values feed getAddress. The Address built from them is
 * cached in a transient field and is not written to the Parcel, so an unparceled copy rebuilds it
 * on first use. Parceling writes twelve strings and then the country code, in an order that the
 * Parcel constructor and readFromParcel both repeat.
 */
package com.garraro.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *   Helper base class holding the address fields
 */
public class Addressable implements Parcelable {

    private static final long serialVersionUID = 1L;

    protected String streetNumber;

    protected String streetName;

    protected String streetType;

    protected String directionalSuffix;

    protected String directionalPrefix;

    protected String unitType;

    protected String unitValue;

    protected String city;

    protected String stateCode;

    protected String stateOrProvinceCode;

    protected String zip;

    protected String postalCode;

    protected CountryCode countryCode;

    protected transient Address address;

    /**
     * Built once, from the fields present at the first call, through the plain-string Address
     * constructor, so its postal code is ACCESSIBLE and later field changes do not show up.
     * countryCode is not passed on.
     */
    public Address getAddress() {
        if (address == null) {
            address =
                    new Address(streetNumber, streetName, streetType, directionalPrefix, directionalSuffix, unitType, unitValue, city,
                            getStateOrProvinceCode(), getZip());
        }
        return address;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getDirectionalPrefix() {
        return directionalPrefix;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetType() {
        return streetType;
    }

    public String getDirectionalSuffix() {
        return directionalSuffix;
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

    /**
     * For example, stateCode "WA" with a null stateOrProvinceCode gives "WA"; a non-null
     * stateOrProvinceCode always wins.
     */
    public String getStateOrProvinceCode() {
        return stateOrProvinceCode != null ? stateOrProvinceCode : stateCode;
    }

    /**
     * postalCode takes priority; zip is used only when postalCode is null.
     */
    public String getZip() {
        return postalCode == null ? zip : postalCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The directional suffix is written before the prefix here, the reverse of the field order;
     * both readers follow this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.streetNumber);
        dest.writeString(this.streetName);
        dest.writeString(this.streetType);
        dest.writeString(this.directionalSuffix);
        dest.writeString(this.directionalPrefix);
        dest.writeString(this.unitType);
        dest.writeString(this.unitValue);
        dest.writeString(this.city);
        dest.writeString(this.stateCode);
        dest.writeString(this.stateOrProvinceCode);
        dest.writeString(this.zip);
        dest.writeString(this.postalCode);
        // countryCode is written as a Serializable and cast back to CountryCode on read.
        dest.writeSerializable(this.countryCode);
    }

    /**
     * Reassigns the fields in place but does not clear the cached address, so a previously built
     * Address can stay stale after this call.
     */
    public void readFromParcel(Parcel source) {
        this.streetNumber = source.readString();
        this.streetName = source.readString();
        this.streetType = source.readString();
        this.directionalSuffix = source.readString();
        this.directionalPrefix = source.readString();
        this.unitType = source.readString();
        this.unitValue = source.readString();
        this.city = source.readString();
        this.stateCode = source.readString();
        this.stateOrProvinceCode = source.readString();
        this.zip = source.readString();
        this.postalCode = source.readString();
        this.countryCode = (CountryCode) source.readSerializable();
    }

    public Addressable() {
    }

    protected Addressable(Parcel in) {
        this.streetNumber = in.readString();
        this.streetName = in.readString();
        this.streetType = in.readString();
        this.directionalSuffix = in.readString();
        this.directionalPrefix = in.readString();
        this.unitType = in.readString();
        this.unitValue = in.readString();
        this.city = in.readString();
        this.stateCode = in.readString();
        this.stateOrProvinceCode = in.readString();
        this.zip = in.readString();
        this.postalCode = in.readString();
        this.countryCode = (CountryCode) in.readSerializable();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Addressable> CREATOR = new Parcelable.Creator<Addressable>() {
        @Override
        public Addressable createFromParcel(Parcel source) {
            return new Addressable(source);
        }

        @Override
        public Addressable[] newArray(int size) {
            return new Addressable[size];
        }
    };
}
