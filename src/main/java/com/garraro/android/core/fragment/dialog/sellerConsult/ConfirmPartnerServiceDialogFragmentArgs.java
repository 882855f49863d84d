/*
 * Holds the one required string argument, listingFee, for a dialog, and converts it between a
 * Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read and
 * check the value, and throw IllegalArgumentException when the key is absent or its value is null.
 * The Builder checks the value when it is constructed and on each set, then copies its map into a
 * new instance. toBundle and toSavedStateHandle write the key back only when it is present, so
 * fromBundle(toBundle()) gives an equal object. equals and hashCode depend only on listingFee.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmPartnerServiceDialogFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ConfirmPartnerServiceDialogFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the Builder's map do not reach this instance.
     */
    private ConfirmPartnerServiceDialogFragmentArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfirmPartnerServiceDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfirmPartnerServiceDialogFragmentArgs __result = new ConfirmPartnerServiceDialogFragmentArgs();
        // Sets the class loader the Bundle uses when it unparcels its values, before any key is
        // read.
        bundle.setClassLoader(ConfirmPartnerServiceDialogFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages, but both throw
        // IllegalArgumentException, so no instance is ever returned without a non-null fee.
        if (bundle.containsKey("listingFee")) {
            String listingFee;
            listingFee = bundle.getString("listingFee");
            if (listingFee == null) {
                throw new IllegalArgumentException("Argument \"listingFee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("listingFee", listingFee);
        } else {
            throw new IllegalArgumentException("Required argument \"listingFee\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfirmPartnerServiceDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ConfirmPartnerServiceDialogFragmentArgs __result = new ConfirmPartnerServiceDialogFragmentArgs();
        // Makes the same two checks as fromBundle. A SavedStateHandle needs no class loader.
        if (savedStateHandle.contains("listingFee")) {
            String listingFee;
            listingFee = savedStateHandle.get("listingFee");
            if (listingFee == null) {
                throw new IllegalArgumentException("Argument \"listingFee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("listingFee", listingFee);
        } else {
            throw new IllegalArgumentException("Required argument \"listingFee\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getListingFee() {
        // Every creation path stores a non-null value or throws, so this returns a non-null
        // String.
        return (String) arguments.get("listingFee");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The presence check keeps an absent key out of the Bundle instead of writing a null
        // string under it.
        if (arguments.containsKey("listingFee")) {
            String listingFee = (String) arguments.get("listingFee");
            __result.putString("listingFee", listingFee);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("listingFee")) {
            String listingFee = (String) arguments.get("listingFee");
            __result.set("listingFee", listingFee);
        }
        return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmPartnerServiceDialogFragmentArgs that = (ConfirmPartnerServiceDialogFragmentArgs) object;
        // Presence is compared before the values, so an instance without the key never equals one
        // that holds it.
        if (arguments.containsKey("listingFee") != that.arguments.containsKey("listingFee")) {
            return false;
        }
        if (getListingFee() != null ? !getListingFee().equals(that.getListingFee()) : that.getListingFee() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with listingFee "5", the result is 31 * 1 + "5".hashCode(), which is 31 + 53 =
        // 84.
        result = 31 * result + (getListingFee() != null ? getListingFee().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConfirmPartnerServiceDialogFragmentArgs{"
            + "listingFee=" + getListingFee()
            + "}";
    }

    /**
     * Collects arguments in its own map. build copies that map, so one Builder can produce several
     * independent instances.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's values, so one field can be changed without
         * touching the original.
         */
        public Builder(@NonNull ConfirmPartnerServiceDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String listingFee) {
            if (listingFee == null) {
                throw new IllegalArgumentException("Argument \"listingFee\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listingFee", listingFee);
        }

        @NonNull
        public ConfirmPartnerServiceDialogFragmentArgs build() {
            ConfirmPartnerServiceDialogFragmentArgs result = new ConfirmPartnerServiceDialogFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setListingFee(@NonNull String listingFee) {
            if (listingFee == null) {
                throw new IllegalArgumentException("Argument \"listingFee\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listingFee", listingFee);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getListingFee() {
            return (String) arguments.get("listingFee");
        }
    }
}
