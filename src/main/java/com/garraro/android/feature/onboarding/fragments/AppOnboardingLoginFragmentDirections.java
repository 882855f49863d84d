/*
 * Builds the navigation actions the onboarding login screen can take, each pairing an action id
 * from R with the arguments its destination receives. Three factories return
 * ActionOnlyNavDirections, which carry an id and no arguments. The other three return nested
 * NavDirections classes that keep their arguments in a name-keyed map. Those classes reject null
 * at construction, allow chained setters afterwards, and copy the map into a Bundle in
 * getArguments. Their equals and hashCode cover both the arguments and the action id.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.analytics.RegistrationAuthority;
import com.garraro.feature.onboarding.R;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingLoginFragmentDirections {
    /**
     * Only the static factories are meant to be used; this private constructor blocks instances.
     */
    private AppOnboardingLoginFragmentDirections() {
    }

    @NonNull
    public static ToAppOnboardingSocialLogin toAppOnboardingSocialLogin(@NonNull RegistrationAuthority registrationAuthority) {
        // A null authority makes the constructor throw IllegalArgumentException.
        return new ToAppOnboardingSocialLogin(registrationAuthority);
    }

    @NonNull
    public static NavDirections toAppOnboardingSearchSetUpFragment() {
        // Navigates by action id alone; the destination receives no arguments from this action.
        return new ActionOnlyNavDirections(R.id.toAppOnboardingSearchSetUpFragment);
    }

    @NonNull
    public static NavDirections toAppOnboardingIntentFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
    }

    @NonNull
    public static NavDirections toAppOnboardingPushNotificationsOptInFragment() {
        return new ActionOnlyNavDirections(R.id.toAppOnboardingPushNotificationsOptInFragment);
    }

    @NonNull
    public static ToAppOnboardingOtpSignIn toAppOnboardingOtpSignIn(@NonNull String email, @NonNull String token, boolean hasPassword, boolean useMfaLogin) {
        // Fills all four arguments at once, so the getters on the result always find their keys.
        return new ToAppOnboardingOtpSignIn(email, token, hasPassword, useMfaLogin);
    }

    @NonNull
    public static ToAppOnboardingResetPassword toAppOnboardingResetPassword(@NonNull String email, boolean hasPassword, boolean useMfaLogin) {
        return new ToAppOnboardingResetPassword(email, hasPassword, useMfaLogin);
    }

    public static class ToAppOnboardingOtpSignIn implements NavDirections {
        /**
         * Holds email, token, hasPassword and useMfaLogin by name; the only constructor sets all
         * four, and the setters can only replace them.
         */
        private final HashMap arguments;

        @NonNull
        public ToAppOnboardingOtpSignIn setEmail(@NonNull String email) {
            if (email != null) {
                this.arguments.put("email", email);
                return this;
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ToAppOnboardingOtpSignIn setToken(@NonNull String token) {
            if (token != null) {
                this.arguments.put("token", token);
                return this;
            }
            throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ToAppOnboardingOtpSignIn setHasPassword(boolean hasPassword) {
            this.arguments.put("hasPassword", Boolean.valueOf(hasPassword));
            return this;
        }

        @NonNull
        public ToAppOnboardingOtpSignIn setUseMfaLogin(boolean useMfaLogin) {
            this.arguments.put("useMfaLogin", Boolean.valueOf(useMfaLogin));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // For objects from the factory every containsKey test passes, so the Bundle gets all
            // four keys, with strings stored as strings and flags as primitive booleans.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("email")) {
                bundle.putString("email", (String) this.arguments.get("email"));
            }
            if (this.arguments.containsKey("token")) {
                bundle.putString("token", (String) this.arguments.get("token"));
            }
            if (this.arguments.containsKey("hasPassword")) {
                bundle.putBoolean("hasPassword", ((Boolean) this.arguments.get("hasPassword")).booleanValue());
            }
            if (this.arguments.containsKey("useMfaLogin")) {
                bundle.putBoolean("useMfaLogin", ((Boolean) this.arguments.get("useMfaLogin")).booleanValue());
            }
            return bundle;
        }

        public int getActionId() {
            // Returns the same id for every instance; equals and hashCode also use it.
            return R.id.toAppOnboardingOtpSignIn;
        }

        @NonNull
        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        @NonNull
        public String getToken() {
            return (String) this.arguments.get("token");
        }

        public boolean getHasPassword() {
            // Unboxes the stored Boolean, which the constructor always sets.
            return ((Boolean) this.arguments.get("hasPassword")).booleanValue();
        }

        public boolean getUseMfaLogin() {
            return ((Boolean) this.arguments.get("useMfaLogin")).booleanValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToAppOnboardingOtpSignIn toAppOnboardingOtpSignIn = (ToAppOnboardingOtpSignIn) obj;
            // Key presence is checked before value, so a missing key and a stored null are not
            // treated as equal; each string is then compared with equals.
            if (this.arguments.containsKey("email") != toAppOnboardingOtpSignIn.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(toAppOnboardingOtpSignIn.getEmail()) : toAppOnboardingOtpSignIn.getEmail() != null) {
                return false;
            }
            if (this.arguments.containsKey("token") != toAppOnboardingOtpSignIn.arguments.containsKey("token")) {
                return false;
            }
            if (getToken() != null ? !getToken().equals(toAppOnboardingOtpSignIn.getToken()) : toAppOnboardingOtpSignIn.getToken() != null) {
                return false;
            }
            // Both flags and the action id must match exactly, and any single difference makes the
            // actions unequal.
            if (this.arguments.containsKey("hasPassword") != toAppOnboardingOtpSignIn.arguments.containsKey("hasPassword") || getHasPassword() != toAppOnboardingOtpSignIn.getHasPassword() || this.arguments.containsKey("useMfaLogin") != toAppOnboardingOtpSignIn.arguments.containsKey("useMfaLogin") || getUseMfaLogin() != toAppOnboardingOtpSignIn.getUseMfaLogin() || getActionId() != toAppOnboardingOtpSignIn.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds email, token, hasPassword, useMfaLogin and the action id with multiplier 31,
            // starting from the email hash plus 31. Flipping useMfaLogin alone shifts the result
            // by 31, because one more multiply by 31 follows before the action id is added;
            // flipping hasPassword shifts it by 961.
            return (((((((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getToken() != null ? getToken().hashCode() : 0)) * 31) + (getHasPassword() ? 1 : 0)) * 31) + (getUseMfaLogin() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Shows the action id, then every argument as read through the getters.
            return "ToAppOnboardingOtpSignIn(actionId=" + getActionId() + "){email=" + getEmail() + ", token=" + getToken() + ", hasPassword=" + getHasPassword() + ", useMfaLogin=" + getUseMfaLogin() + "}";
        }

        /**
         * Checks email first, then token, so a call with both null reports email; either exception
         * ends construction and leaves no usable object.
         */
        private ToAppOnboardingOtpSignIn(@NonNull String email, @NonNull String token, boolean hasPassword, boolean useMfaLogin) {
            this.arguments = new HashMap();
            if (email != null) {
                this.arguments.put("email", email);
                if (token != null) {
                    this.arguments.put("token", token);
                    this.arguments.put("hasPassword", Boolean.valueOf(hasPassword));
                    this.arguments.put("useMfaLogin", Boolean.valueOf(useMfaLogin));
                    return;
                }
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Follows the same pattern as ToAppOnboardingOtpSignIn but without a token, carrying email,
     * hasPassword and useMfaLogin.
     */
    public static class ToAppOnboardingResetPassword implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public ToAppOnboardingResetPassword setEmail(@NonNull String email) {
            if (email != null) {
                this.arguments.put("email", email);
                return this;
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ToAppOnboardingResetPassword setHasPassword(boolean hasPassword) {
            this.arguments.put("hasPassword", Boolean.valueOf(hasPassword));
            return this;
        }

        @NonNull
        public ToAppOnboardingResetPassword setUseMfaLogin(boolean useMfaLogin) {
            this.arguments.put("useMfaLogin", Boolean.valueOf(useMfaLogin));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Copies only the keys the map holds, and the constructor always sets all three.
            if (this.arguments.containsKey("email")) {
                bundle.putString("email", (String) this.arguments.get("email"));
            }
            if (this.arguments.containsKey("hasPassword")) {
                bundle.putBoolean("hasPassword", ((Boolean) this.arguments.get("hasPassword")).booleanValue());
            }
            if (this.arguments.containsKey("useMfaLogin")) {
                bundle.putBoolean("useMfaLogin", ((Boolean) this.arguments.get("useMfaLogin")).booleanValue());
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.toAppOnboardingResetPassword;
        }

        @NonNull
        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        public boolean getHasPassword() {
            // Unboxes without a null check; the constructor always stores this flag.
            return ((Boolean) this.arguments.get("hasPassword")).booleanValue();
        }

        public boolean getUseMfaLogin() {
            return ((Boolean) this.arguments.get("useMfaLogin")).booleanValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToAppOnboardingResetPassword toAppOnboardingResetPassword = (ToAppOnboardingResetPassword) obj;
            // Key presence is compared first and email values second, treating two null emails as
            // equal.
            if (this.arguments.containsKey("email") != toAppOnboardingResetPassword.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(toAppOnboardingResetPassword.getEmail()) : toAppOnboardingResetPassword.getEmail() != null) {
                return false;
            }
            if (this.arguments.containsKey("hasPassword") != toAppOnboardingResetPassword.arguments.containsKey("hasPassword") || getHasPassword() != toAppOnboardingResetPassword.getHasPassword() || this.arguments.containsKey("useMfaLogin") != toAppOnboardingResetPassword.arguments.containsKey("useMfaLogin") || getUseMfaLogin() != toAppOnboardingResetPassword.getUseMfaLogin() || getActionId() != toAppOnboardingResetPassword.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the same fold with one fewer term: the email hash plus 31, then hasPassword,
            // useMfaLogin and the action id, each after a multiply by 31. Flipping hasPassword
            // alone shifts the result by 961, which is 31 * 31.
            return (((((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getHasPassword() ? 1 : 0)) * 31) + (getUseMfaLogin() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ToAppOnboardingResetPassword(actionId=" + getActionId() + "){email=" + getEmail() + ", hasPassword=" + getHasPassword() + ", useMfaLogin=" + getUseMfaLogin() + "}";
        }

        /**
         * Rejects a null email before either flag is stored.
         */
        private ToAppOnboardingResetPassword(@NonNull String email, boolean hasPassword, boolean useMfaLogin) {
            this.arguments = new HashMap();
            if (email != null) {
                this.arguments.put("email", email);
                this.arguments.put("hasPassword", Boolean.valueOf(hasPassword));
                this.arguments.put("useMfaLogin", Boolean.valueOf(useMfaLogin));
                return;
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Carries a single RegistrationAuthority argument stored under the name authority.
     */
    public static class ToAppOnboardingSocialLogin implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public ToAppOnboardingSocialLogin setAuthority(@NonNull RegistrationAuthority registrationAuthority) {
            if (registrationAuthority != null) {
                this.arguments.put("authority", registrationAuthority);
                return this;
            }
            throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("authority")) {
                RegistrationAuthority registrationAuthority = (RegistrationAuthority) this.arguments.get("authority");
                // Writes the authority with putParcelable if RegistrationAuthority implements
                // Parcelable, and otherwise with putSerializable, which covers an enum. A type
                // that is neither throws UnsupportedOperationException when the Bundle is built,
                // not at construction.
                if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || registrationAuthority == null) {
                    bundle.putParcelable("authority", (Parcelable) Parcelable.class.cast(registrationAuthority));
                } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
                    bundle.putSerializable("authority", (Serializable) Serializable.class.cast(registrationAuthority));
                } else {
                    throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.toAppOnboardingSocialLogin;
        }

        @NonNull
        public RegistrationAuthority getAuthority() {
            return (RegistrationAuthority) this.arguments.get("authority");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToAppOnboardingSocialLogin toAppOnboardingSocialLogin = (ToAppOnboardingSocialLogin) obj;
            if (this.arguments.containsKey("authority") != toAppOnboardingSocialLogin.arguments.containsKey("authority")) {
                return false;
            }
            // Compares authorities with equals once both sides hold the key, treating two nulls as
            // equal.
            if (getAuthority() != null ? !getAuthority().equals(toAppOnboardingSocialLogin.getAuthority()) : toAppOnboardingSocialLogin.getAuthority() != null) {
                return false;
            }
            return getActionId() == toAppOnboardingSocialLogin.getActionId();
        }

        public int hashCode() {
            // Computes (authority hash + 31) * 31 plus the action id.
            return (((getAuthority() != null ? getAuthority().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ToAppOnboardingSocialLogin(actionId=" + getActionId() + "){authority=" + getAuthority() + "}";
        }

        /**
         * Both this constructor and setAuthority reject null, so the map always holds a non-null
         * authority.
         */
        private ToAppOnboardingSocialLogin(@NonNull RegistrationAuthority registrationAuthority) {
            this.arguments = new HashMap();
            if (registrationAuthority != null) {
                this.arguments.put("authority", registrationAuthority);
                return;
            }
            throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
        }
    }
}
