/*
 * Base class holding the raw address fields of a record, with two alternative sources for the
 * state and for the postal code. getAddress builds an Address from those fields on first use and
 * caches it. Later calls return the cached object, which reflects the field values at the time of
 * that first call. The cache is transient and is not parcelled, so it is rebuilt after
 * unparcelling.
 */
package com.garraro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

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


    public Addressable() {
    }

    public Address getAddress() {
        if (this.address == null) {
            // Prefix comes before suffix here to match the Address constructor's parameter order.
            // The zip is passed as a plain String, so the postal code is built at ACCESSIBLE.
            this.address = new Address(streetNumber, streetName, streetType, directionalPrefix,
                    directionalSuffix, unitType, unitValue, city, getStateOrProvinceCode(), getZip());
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
     * stateOrProvinceCode wins whenever it is non-null. With stateCode "WA" and
     * stateOrProvinceCode "BC", the result is "BC"; if the latter is null, it is "WA".
     */
    public String getStateOrProvinceCode() {
        if (stateOrProvinceCode == null) {
            return stateCode;
        } else {
            return stateOrProvinceCode;
        }
    }

    /**
     * postalCode takes precedence over zip; zip is used only when postalCode is null.
     */
    public String getZip() {
        if (postalCode == null) {
            return zip;
        } else {
            return postalCode;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This writes the suffix before the prefix. Both readers use the same order, and any
        // change must update all three places.
        parcel.writeString(streetNumber);
        parcel.writeString(streetName);
        parcel.writeString(streetType);
        parcel.writeString(directionalSuffix);
        parcel.writeString(directionalPrefix);
        parcel.writeString(unitType);
        parcel.writeString(unitValue);
        parcel.writeString(city);
        parcel.writeString(stateCode);
        parcel.writeString(stateOrProvinceCode);
        parcel.writeString(zip);
        parcel.writeString(postalCode);
        // countryCode goes into the parcel as a Serializable and is read back with a cast.
        parcel.writeSerializable(countryCode);
    }

    public void readFromParcel(Parcel parcel) {
        streetNumber = parcel.readString();
        streetName = parcel.readString();
        streetType = parcel.readString();
        directionalSuffix = parcel.readString();
        directionalPrefix = parcel.readString();
        unitType = parcel.readString();
        unitValue = parcel.readString();
        city = parcel.readString();
        stateCode = parcel.readString();
        stateOrProvinceCode = parcel.readString();
        zip = parcel.readString();
        postalCode = parcel.readString();
        countryCode = (CountryCode) parcel.readSerializable();
    }

    public static final Creator<Addressable> CREATOR = new Creator<Addressable>() {
        @Override
        public Addressable createFromParcel(Parcel parcel) {
            return new Addressable(parcel);
        }

        @Override
        public Addressable[] newArray(int size) {
            return new Addressable[size];
        }
    };

    /**
     * This read order is the same as readFromParcel's, and the cached address stays null until
     * getAddress is called.
     */
    protected Addressable(Parcel parcel) {
        streetNumber = parcel.readString();
        streetName = parcel.readString();
        streetType = parcel.readString();
        directionalSuffix = parcel.readString();
        directionalPrefix = parcel.readString();
        unitType = parcel.readString();
        unitValue = parcel.readString();
        city = parcel.readString();
        stateCode = parcel.readString();
        stateOrProvinceCode = parcel.readString();
        zip = parcel.readString();
        postalCode = parcel.readString();
        countryCode = (CountryCode) parcel.readSerializable();
    }
}
