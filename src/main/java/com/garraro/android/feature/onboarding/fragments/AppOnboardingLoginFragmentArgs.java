/*
 * Holds the login screen's two navigation arguments, promptPassword and registrationReason, in one
 * untyped map keyed by argument name. Values come in through fromBundle or fromSavedStateHandle,
 * which store a default for any absent key: false, or a fixed RegistrationReason constant. They go
 * back out through toBundle or toSavedStateHandle, which write the same keys with the same
 * defaults. The nested Builder starts empty or from a copy of an instance's map, and build passes
 * that map to the private constructor, so a Builder-made instance can lack keys that the static
 * readers always set.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.domain.model.RegistrationReason;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingLoginFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value. After fromBundle or fromSavedStateHandle both
     * keys are present, but an instance from Builder.build holds only the keys that were set.
     */
    private final HashMap arguments = new HashMap();

    private AppOnboardingLoginFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this instance's own map, so later setter calls on that
     * Builder leave this instance unchanged.
     */
    private AppOnboardingLoginFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static AppOnboardingLoginFragmentArgs fromBundle(Bundle bundle) {
        AppOnboardingLoginFragmentArgs appOnboardingLoginFragmentArgs = new AppOnboardingLoginFragmentArgs();
        // Sets the class loader before any read so the Bundle can unmarshal a RegistrationReason
        // value with this app's classes.
        bundle.setClassLoader(AppOnboardingLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("promptPassword")) {
            appOnboardingLoginFragmentArgs.arguments.put("promptPassword", Boolean.valueOf(bundle.getBoolean("promptPassword")));
        } else {
            appOnboardingLoginFragmentArgs.arguments.put("promptPassword", false);
        }
        if (bundle.containsKey("registrationReason")) {
            // Throws UnsupportedOperationException when RegistrationReason is neither Parcelable
            // nor Serializable; any enum is Serializable and passes.
            if (!Parcelable.class.isAssignableFrom(RegistrationReason.class) && !Serializable.class.isAssignableFrom(RegistrationReason.class)) {
                throw new UnsupportedOperationException(RegistrationReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key stored with a null value still counts as present, so that case is rejected
            // below instead of taking the default.
            RegistrationReason registrationReason = (RegistrationReason) bundle.get("registrationReason");
            if (registrationReason == null) {
                throw new IllegalArgumentException("Argument \"registrationReason\" is marked as non-null but was passed a null value.");
            }
            appOnboardingLoginFragmentArgs.arguments.put("registrationReason", registrationReason);
        } else {
            // An absent key takes the same default constant that toBundle writes when its map
            // lacks the key.
            appOnboardingLoginFragmentArgs.arguments.put("registrationReason", RegistrationReason.JOIN_REDFIN);
        }
        return appOnboardingLoginFragmentArgs;
    }

    @NonNull
    public static AppOnboardingLoginFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AppOnboardingLoginFragmentArgs appOnboardingLoginFragmentArgs = new AppOnboardingLoginFragmentArgs();
        if (savedStateHandle.contains("promptPassword")) {
            // The stored value is cast to Boolean and unboxed, so the handle must hold a Boolean
            // under this key.
            boolean promptPassword = (Boolean) savedStateHandle.get("promptPassword");
            appOnboardingLoginFragmentArgs.arguments.put("promptPassword", promptPassword);
        } else {
            appOnboardingLoginFragmentArgs.arguments.put("promptPassword", false);
        }
        if (savedStateHandle.contains("registrationReason")) {
            // Unlike fromBundle, no Parcelable or Serializable check runs before this cast.
            RegistrationReason registrationReason = (RegistrationReason) savedStateHandle.get("registrationReason");
            if (registrationReason == null) {
                throw new IllegalArgumentException("Argument \"registrationReason\" is marked as non-null but was passed a null value.");
            }
            appOnboardingLoginFragmentArgs.arguments.put("registrationReason", registrationReason);
        } else {
            appOnboardingLoginFragmentArgs.arguments.put("registrationReason", RegistrationReason.JOIN_REDFIN);
        }
        return appOnboardingLoginFragmentArgs;
    }

    public boolean getPromptPassword() {
        // Reads as false when the key is absent, as from a Builder whose setter was not called.
        Object promptPassword = this.arguments.get("promptPassword");
        return promptPassword != null && ((Boolean) promptPassword).booleanValue();
    }

    @NonNull
    public RegistrationReason getRegistrationReason() {
        // Returns null only for a Builder-made instance whose setRegistrationReason was never
        // called; the static readers always store a non-null value.
        return (RegistrationReason) this.arguments.get("registrationReason");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("promptPassword")) {
            bundle.putBoolean("promptPassword", ((Boolean) this.arguments.get("promptPassword")).booleanValue());
        } else {
            bundle.putBoolean("promptPassword", false);
        }
        if (this.arguments.containsKey("registrationReason")) {
            RegistrationReason registrationReason = (RegistrationReason) this.arguments.get("registrationReason");
            // Uses putParcelable when RegistrationReason implements Parcelable, and otherwise
            // putSerializable, which covers an enum.
            if (Parcelable.class.isAssignableFrom(RegistrationReason.class) || registrationReason == null) {
                bundle.putParcelable("registrationReason", (Parcelable) Parcelable.class.cast(registrationReason));
            } else if (Serializable.class.isAssignableFrom(RegistrationReason.class)) {
                bundle.putSerializable("registrationReason", (Serializable) Serializable.class.cast(registrationReason));
            } else {
                throw new UnsupportedOperationException(RegistrationReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is written as the default constant, so a Builder-made instance with no
            // reason comes back from fromBundle with that default.
            bundle.putSerializable("registrationReason", RegistrationReason.JOIN_REDFIN);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("promptPassword")) {
            boolean promptPassword = (Boolean) this.arguments.get("promptPassword");
            savedStateHandle.set("promptPassword", promptPassword);
        } else {
            savedStateHandle.set("promptPassword", false);
        }
        if (this.arguments.containsKey("registrationReason")) {
            RegistrationReason registrationReason = (RegistrationReason) this.arguments.get("registrationReason");
            // Makes the same Parcelable-then-Serializable choice as toBundle.
            if (Parcelable.class.isAssignableFrom(RegistrationReason.class) || registrationReason == null) {
                savedStateHandle.set("registrationReason", (Parcelable) Parcelable.class.cast(registrationReason));
            } else if (Serializable.class.isAssignableFrom(RegistrationReason.class)) {
                savedStateHandle.set("registrationReason", (Serializable) Serializable.class.cast(registrationReason));
            } else {
                throw new UnsupportedOperationException(RegistrationReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("registrationReason", RegistrationReason.JOIN_REDFIN);
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppOnboardingLoginFragmentArgs appOnboardingLoginFragmentArgs = (AppOnboardingLoginFragmentArgs) obj;
        // Key presence is compared as well as value. A Builder-made instance with no
        // promptPassword key differs from one read from an empty Bundle, which stores false, even
        // though getPromptPassword returns false for both.
        if (this.arguments.containsKey("promptPassword") != appOnboardingLoginFragmentArgs.arguments.containsKey("promptPassword") || getPromptPassword() != appOnboardingLoginFragmentArgs.getPromptPassword() || this.arguments.containsKey("registrationReason") != appOnboardingLoginFragmentArgs.arguments.containsKey("registrationReason")) {
            return false;
        }
        // Compares the reasons with equals and treats two null reasons as equal.
        if (getRegistrationReason() != null) {
            if (getRegistrationReason().equals(appOnboardingLoginFragmentArgs.getRegistrationReason())) {
                return true;
            }
        } else if (appOnboardingLoginFragmentArgs.getRegistrationReason() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With promptPassword true this is (1 + 31) * 31 = 992 plus the reason's hash; with false
        // it is 961 plus that hash.
        return (((getPromptPassword() ? 1 : 0) + 31) * 31) + (getRegistrationReason() != null ? getRegistrationReason().hashCode() : 0);
    }

    public String toString() {
        return "AppOnboardingLoginFragmentArgs{promptPassword=" + getPromptPassword() + ", registrationReason=" + getRegistrationReason() + "}";
    }

    /**
     * Builds an instance from an empty map or from a copy of an existing one; unlike fromBundle,
     * build fills in no defaults.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Copies the source's entries into a fresh map, so edits to this Builder never reach the
         * source instance.
         */
        public Builder(@NonNull AppOnboardingLoginFragmentArgs appOnboardingLoginFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(appOnboardingLoginFragmentArgs.arguments);
        }

        @NonNull
        public AppOnboardingLoginFragmentArgs build() {
            return new AppOnboardingLoginFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setPromptPassword(boolean promptPassword) {
            this.arguments.put("promptPassword", Boolean.valueOf(promptPassword));
            return this;
        }

        @NonNull
        public Builder setRegistrationReason(@NonNull RegistrationReason registrationReason) {
            // Rejects null here, so the map never holds a null reason.
            if (registrationReason != null) {
                this.arguments.put("registrationReason", registrationReason);
                return this;
            }
            throw new IllegalArgumentException("Argument \"registrationReason\" is marked as non-null but was passed a null value.");
        }

        public boolean getPromptPassword() {
            // Requires the key to be present, from setPromptPassword or a copied instance;
            // otherwise the unboxing throws NullPointerException.
            return ((Boolean) this.arguments.get("promptPassword")).booleanValue();
        }

        @NonNull
        public RegistrationReason getRegistrationReason() {
            // Returns null until setRegistrationReason is called on a Builder that started empty.
            return (RegistrationReason) this.arguments.get("registrationReason");
        }
    }
}
