/*
 * Carries the single boolean navigation argument promptPassword for the onboarding login screen
 * and converts it between a Bundle, a SavedStateHandle and a typed object. Values live in a raw
 * map keyed by argument name. Both factory methods always put the key, defaulting to false when
 * the source lacks it, while the Builder only has it once setPromptPassword is called. toBundle
 * and toSavedStateHandle write false for a missing key, so a round trip never drops the argument.
 */
package com.garraro.android.core.fragment.apponboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for {@link com.garraro.android.core.fragment.apponboarding.AppOnboardingLoginFragment}.
 */
public class AppOnboardingLoginFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name with boxed values; the only entry ever stored is promptPassword.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AppOnboardingLoginFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later changes to the builder do not reach this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    private AppOnboardingLoginFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AppOnboardingLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AppOnboardingLoginFragmentArgs __result = new AppOnboardingLoginFragmentArgs();
        bundle.setClassLoader(AppOnboardingLoginFragmentArgs.class.getClassLoader());
        // A missing key means the default: fromBundle(new Bundle()) yields promptPassword false.
        if (bundle.containsKey("promptPassword")) {
            boolean promptPassword;
            promptPassword = bundle.getBoolean("promptPassword");
            __result.arguments.put("promptPassword", promptPassword);
        } else {
            __result.arguments.put("promptPassword", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AppOnboardingLoginFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AppOnboardingLoginFragmentArgs __result = new AppOnboardingLoginFragmentArgs();
        // A handle can hold null under the key, which Bundle.getBoolean never returns, so presence
        // alone is not enough and a null value throws here instead of failing later during
        // unboxing.
        if (savedStateHandle.contains("promptPassword")) {
            Boolean promptPassword;
            promptPassword = savedStateHandle.get("promptPassword");
            // a boolean argument may not be null
            if (promptPassword == null) {
                throw new NullPointerException();
            }
            __result.arguments.put("promptPassword", promptPassword);
        } else {
            __result.arguments.put("promptPassword", false);
        }
        return __result;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getPromptPassword() {
        // Requires the entry to exist. Arguments from either factory always have it, but one built
        // from a Builder whose setter was never called returns null here, and unboxing then throws
        // NullPointerException. equals, hashCode and toString call this too.
        return (boolean) arguments.get("promptPassword");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing entry is written as false, so an object built without the setter still
        // produces a complete bundle.
        if (arguments.containsKey("promptPassword")) {
            boolean promptPassword = (boolean) arguments.get("promptPassword");
            __result.putBoolean("promptPassword", promptPassword);
        } else {
            __result.putBoolean("promptPassword", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("promptPassword")) {
            boolean promptPassword = (boolean) arguments.get("promptPassword");
            __result.set("promptPassword", promptPassword);
        } else {
            __result.set("promptPassword", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AppOnboardingLoginFragmentArgs that = (AppOnboardingLoginFragmentArgs) object;
        // Presence must match before the values are compared.
        if (arguments.containsKey("promptPassword") != that.arguments.containsKey("promptPassword")) {
            return false;
        }
        if (getPromptPassword() != that.getPromptPassword()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, true gives 31 * 1 + 1 = 32 and false gives 31, so equal objects share a
        // hash.
        result = 31 * result + ((getPromptPassword() ? 1 : 0));
        return result;
    }

    @Override
    public String toString() {
        return "AppOnboardingLoginFragmentArgs{"
                + "promptPassword=" + getPromptPassword()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull AppOnboardingLoginFragmentArgs original) {
            // Starts from a copy of an existing instance's map, so editing the builder leaves that
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public AppOnboardingLoginFragmentArgs build() {
            AppOnboardingLoginFragmentArgs result = new AppOnboardingLoginFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPromptPassword(boolean promptPassword) {
            this.arguments.put("promptPassword", promptPassword);
            return this;
        }

        @SuppressWarnings({"unchecked","GrazieInspection"})
        public boolean getPromptPassword() {
            // Same precondition as the instance getter: until setPromptPassword is called the map
            // has no entry and the cast throws.
            return (boolean) arguments.get("promptPassword");
        }
    }
}
