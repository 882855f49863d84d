/*
 * Holds the parts of a street address, with the postal code wrapped in a DisplayLevelValue so that
 * whether it is shown depends on the user's access level. Parcelling writes the fields in a fixed
 * order. Both the Parcel constructor and readFromParcel read them back in that same order, so
 * adding or reordering a field means changing all three together.
 */
package com.garraro.android.core.model;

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

    public Address(String number, String street, String type, String prefix, String suffix,
                   String unitType, String unitValue, String city, String state, String postalCode) {
        // A plain postal code string is wrapped at DisplayLevel.ACCESSIBLE, so any user can see
        // it.
        this(number, street, type, prefix, suffix, unitType, unitValue, city, state,
                new DisplayLevelValue<>(postalCode, DisplayLevel.ACCESSIBLE));
    }

    public Address(String number, String street, String type, String prefix, String suffix,
                   String unitType, String unitValue, String city, String state, DisplayLevelValue<String> postalCode) {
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
     * Java string concatenation turns null parts into the text "null". Number "12" and street
     * "Main" with every other part null give "12Main" followed by seven "null"s. The postal code
     * is not part of the id.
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

    public String getPostalCode() {
        if (postalCode == null) {
            return null;
        }

        return postalCode.getValue();
    }

    public String getPostalCodeForDisplay(AccessLevel userAL) {
        // The value is returned only when the stored level's check against userAL passes. A
        // missing postal code or a failed check both yield the empty string, never null.
        if (postalCode != null &&
                postalCode.getLevel().isAtLeastRequiredAccessLevel(userAL)) {
            return postalCode.getValue();
        } else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order written here must match the reads in readFromParcel and in the Parcel
        // constructor exactly.
        parcel.writeString(number);
        parcel.writeString(street);
        parcel.writeString(type);
        parcel.writeString(prefix);
        parcel.writeString(suffix);
        parcel.writeString(unitType);
        parcel.writeString(unitValue);
        parcel.writeString(city);
        parcel.writeString(state);
        // The postal code travels as a Serializable, not as a plain string, so its display level
        // survives the round trip.
        parcel.writeSerializable(postalCode);
    }

    public void readFromParcel(Parcel parcel) {
        number = parcel.readString();
        street = parcel.readString();
        type = parcel.readString();
        prefix = parcel.readString();
        suffix = parcel.readString();
        unitType = parcel.readString();
        unitValue = parcel.readString();
        city = parcel.readString();
        state = parcel.readString();
        // This cast is unchecked: the generic type is not verified at run time.
        postalCode = (DisplayLevelValue<String>) parcel.readSerializable();
    }

    /**
     * Android uses CREATOR to rebuild an Address from a parcel, through the protected Parcel
     * constructor below.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel parcel) {
            return new Address(parcel);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * The read sequence repeats readFromParcel's and has to stay in step with writeToParcel.
     */
    protected Address(Parcel parcel) {
        number = parcel.readString();
        street = parcel.readString();
        type = parcel.readString();
        prefix = parcel.readString();
        suffix = parcel.readString();
        unitType = parcel.readString();
        unitValue = parcel.readString();
        city = parcel.readString();
        state = parcel.readString();
        postalCode = (DisplayLevelValue<String>) parcel.readSerializable();
    }
}
