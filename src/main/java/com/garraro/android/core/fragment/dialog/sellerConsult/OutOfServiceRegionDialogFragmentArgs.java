/*
 * Holds one argument, zip, whose key must be present but whose value may be null, and converts it
 * to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException only when the key is absent, so a stored null passes through. The
 * Builder and setZip accept null too, and build copies the Builder's map into a new instance.
 * toBundle and toSavedStateHandle write the key whenever it is present, even with a null value, so
 * a round trip keeps a null zip.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OutOfServiceRegionDialogFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private OutOfServiceRegionDialogFragmentArgs() {
    }

    /**
     * Copies the Builder's entries, so changing the Builder afterwards does not affect this
     * instance.
     */
    private OutOfServiceRegionDialogFragmentArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OutOfServiceRegionDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OutOfServiceRegionDialogFragmentArgs __result = new OutOfServiceRegionDialogFragmentArgs();
        bundle.setClassLoader(OutOfServiceRegionDialogFragmentArgs.class.getClassLoader());
        // containsKey is true for a key stored with null, and no null check follows, so a null zip
        // is accepted here.
        if (bundle.containsKey("zip")) {
            String zip;
            zip = bundle.getString("zip");
            __result.arguments.put("zip", zip);
        } else {
            throw new IllegalArgumentException("Required argument \"zip\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OutOfServiceRegionDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OutOfServiceRegionDialogFragmentArgs __result = new OutOfServiceRegionDialogFragmentArgs();
        // Applies the same rule as fromBundle: only an absent key fails, and a null value is kept.
        if (savedStateHandle.contains("zip")) {
            String zip;
            zip = savedStateHandle.get("zip");
            __result.arguments.put("zip", zip);
        } else {
            throw new IllegalArgumentException("Required argument \"zip\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getZip() {
        // Returns null both for a stored null and for an absent key. Every factory and Builder
        // path stores the key, so in practice null here means a null zip.
        return (String) arguments.get("zip");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A present key with a null value is still written, so the fromBundle check on the
        // receiving side passes.
        if (arguments.containsKey("zip")) {
            String zip = (String) arguments.get("zip");
            __result.putString("zip", zip);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("zip")) {
            String zip = (String) arguments.get("zip");
            __result.set("zip", zip);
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
        OutOfServiceRegionDialogFragmentArgs that = (OutOfServiceRegionDialogFragmentArgs) object;
        // getZip returns null both for an absent key and for a stored null, so presence is
        // compared first to keep those two cases unequal.
        if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
            return false;
        }
        if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null zip gives 31 * 1 + 0 = 31, and zip "98101" gives 31 +
        // "98101".hashCode().
        result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OutOfServiceRegionDialogFragmentArgs{"
            + "zip=" + getZip()
            + "}";
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Copies an existing instance's entries, so one value can be changed and rebuilt without
         * touching the original.
         */
        public Builder(@NonNull OutOfServiceRegionDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * No null check, because zip is nullable. newInstance(null) relies on this to build valid
         * arguments.
         */
        public Builder(String zip) {
            this.arguments.put("zip", zip);
        }

        @NonNull
        public OutOfServiceRegionDialogFragmentArgs build() {
            OutOfServiceRegionDialogFragmentArgs result = new OutOfServiceRegionDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setZip(String zip) {
            this.arguments.put("zip", zip);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getZip() {
            return (String) arguments.get("zip");
        }
    }
}
