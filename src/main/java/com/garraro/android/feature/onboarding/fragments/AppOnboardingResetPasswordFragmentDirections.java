/*
 * Builds the navigation actions that lead away from the reset-password screen, each as a
 * NavDirections pairing an R.id action with a Bundle of arguments. The two actions without
 * arguments reuse ActionOnlyNavDirections, while ToAppOnboardingStartFragment and
 * ToAppOnboardingOtpSignIn keep their values in a per-instance HashMap. Callers get an instance
 * from a static factory, adjust it through chained setters that return this, and hand it to the
 * navigation library, which reads getActionId() and getArguments(). Defaults are applied only when
 * the Bundle is built, not when values are stored.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.feature.onboarding.R;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingResetPasswordFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private AppOnboardingResetPasswordFragmentDirections() {
  }

  /**
   * Returns a builder with no arguments stored, so getArguments() writes the defaults for both
   * values unless setters are called first.
   */
  @NonNull
  public static ToAppOnboardingStartFragment toAppOnboardingStartFragment() {
    return new ToAppOnboardingStartFragment();
  }

  @NonNull
  public static NavDirections toAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingSearchSetUpFragment);
  }

  /**
   * All four values are required up front; a null email or token makes the constructor throw
   * IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ToAppOnboardingOtpSignIn toAppOnboardingOtpSignIn(@NonNull String email,
      @NonNull String token, boolean hasPassword, boolean useMfaLogin) {
    return new ToAppOnboardingOtpSignIn(email, token, hasPassword, useMfaLogin);
  }

  @NonNull
  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }

  public static class ToAppOnboardingStartFragment implements NavDirections {
    /**
     * Keyed by argument name; a key that is present marks a value set explicitly, which
     * getArguments() and equals() treat differently from an absent key.
     */
    private final HashMap arguments = new HashMap();

    private ToAppOnboardingStartFragment() {
    }

    @NonNull
    public ToAppOnboardingStartFragment setPromptPassword(boolean promptPassword) {
      this.arguments.put("promptPassword", promptPassword);
      return this;
    }

    @NonNull
    public ToAppOnboardingStartFragment setRegistrationReason(
        @NonNull RegistrationReason registrationReason) {
      // The annotation is not checked at runtime, so null is rejected here with
      // IllegalArgumentException rather than surfacing later in getArguments().
      if (registrationReason == null) {
        throw new IllegalArgumentException("Argument \"registrationReason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationReason", registrationReason);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset promptPassword is written as true, so every Bundle from this class carries both
      // keys.
      if (arguments.containsKey("promptPassword")) {
        boolean promptPassword = (boolean) arguments.get("promptPassword");
        __result.putBoolean("promptPassword", promptPassword);
      } else {
        __result.putBoolean("promptPassword", true);
      }
      if (arguments.containsKey("registrationReason")) {
        RegistrationReason registrationReason = (RegistrationReason) arguments.get("registrationReason");
        // The branch is chosen from the class, not the value: Parcelable if RegistrationReason
        // implements it, otherwise Serializable, otherwise the build fails with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RegistrationReason.class) || registrationReason == null) {
          __result.putParcelable("registrationReason", Parcelable.class.cast(registrationReason));
        } else if (Serializable.class.isAssignableFrom(RegistrationReason.class)) {
          __result.putSerializable("registrationReason", Serializable.class.cast(registrationReason));
        } else {
          throw new UnsupportedOperationException(RegistrationReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no reason set, a fixed RegistrationReason constant is stored as Serializable in its
        // place.
        __result.putSerializable("registrationReason", RegistrationReason.JOIN_REDFIN);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAppOnboardingStartFragment;
    }

    /**
     * Returns what was set explicitly, or the default of true that getArguments() writes when
     * nothing was set.
     */
    public boolean getPromptPassword() {
      if (!arguments.containsKey("promptPassword")) {
        return true;
      }
      return (boolean) arguments.get("promptPassword");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RegistrationReason getRegistrationReason() {
      return (RegistrationReason) arguments.get("registrationReason");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAppOnboardingStartFragment that = (ToAppOnboardingStartFragment) object;
      // Presence is compared before value, so a builder that set promptPassword to true is not
      // equal to one left at the default, even though both produce the same Bundle; hashCode()
      // uses the resolved values and still gives them equal hashes.
      if (arguments.containsKey("promptPassword") != that.arguments.containsKey("promptPassword")) {
        return false;
      }
      if (getPromptPassword() != that.getPromptPassword()) {
        return false;
      }
      if (arguments.containsKey("registrationReason") != that.arguments.containsKey("registrationReason")) {
        return false;
      }
      if (getRegistrationReason() != null ? !getRegistrationReason().equals(that.getRegistrationReason()) : that.getRegistrationReason() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For a builder with nothing set: 31*1+1 = 32 for promptPassword true, 31*32+0 = 992 for the
      // absent reason, then 31*992 = 30752 plus the action id.
      int result = 1;
      result = 31 * result + (getPromptPassword() ? 1 : 0);
      result = 31 * result + (getRegistrationReason() != null ? getRegistrationReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the resolved promptPassword, so an unset value prints as true.
      return "ToAppOnboardingStartFragment(actionId=" + getActionId() + "){"
          + "promptPassword=" + getPromptPassword()
          + ", registrationReason=" + getRegistrationReason()
          + "}";
    }
  }

  /**
   * Holds four arguments that the private constructor stores at creation, and no setter removes a
   * key, so every key is present in the map.
   */
  public static class ToAppOnboardingOtpSignIn implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through toAppOnboardingOtpSignIn(); email and token are checked for null in
     * order, so a null email throws before token is looked at.
     */
    private ToAppOnboardingOtpSignIn(@NonNull String email, @NonNull String token,
        boolean hasPassword, boolean useMfaLogin) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      this.arguments.put("hasPassword", hasPassword);
      this.arguments.put("useMfaLogin", useMfaLogin);
    }

    /**
     * Setters replace a stored value in place and return this for chaining; the string setters
     * repeat the constructor's null check.
     */
    @NonNull
    public ToAppOnboardingOtpSignIn setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ToAppOnboardingOtpSignIn setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ToAppOnboardingOtpSignIn setHasPassword(boolean hasPassword) {
      this.arguments.put("hasPassword", hasPassword);
      return this;
    }

    @NonNull
    public ToAppOnboardingOtpSignIn setUseMfaLogin(boolean useMfaLogin) {
      this.arguments.put("useMfaLogin", useMfaLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Since the constructor stores all four keys, each containsKey test passes and the Bundle
      // holds email, token, hasPassword and useMfaLogin.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      }
      if (arguments.containsKey("hasPassword")) {
        boolean hasPassword = (boolean) arguments.get("hasPassword");
        __result.putBoolean("hasPassword", hasPassword);
      }
      if (arguments.containsKey("useMfaLogin")) {
        boolean useMfaLogin = (boolean) arguments.get("useMfaLogin");
        __result.putBoolean("useMfaLogin", useMfaLogin);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAppOnboardingOtpSignIn;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getToken() {
      return (String) arguments.get("token");
    }

    public boolean getHasPassword() {
      // The cast unboxes the stored Boolean; this key is set in the constructor, so it is there to
      // read.
      return (boolean) arguments.get("hasPassword");
    }

    public boolean getUseMfaLogin() {
      return (boolean) arguments.get("useMfaLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAppOnboardingOtpSignIn that = (ToAppOnboardingOtpSignIn) object;
      // Each argument is compared by presence and then by value, followed by the action id;
      // strings use equals(), booleans use ==.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      if (arguments.containsKey("hasPassword") != that.arguments.containsKey("hasPassword")) {
        return false;
      }
      if (getHasPassword() != that.getHasPassword()) {
        return false;
      }
      if (arguments.containsKey("useMfaLogin") != that.arguments.containsKey("useMfaLogin")) {
        return false;
      }
      if (getUseMfaLogin() != that.getUseMfaLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the four values and the action id in declaration order with the usual 31
      // multiplier, keeping equal objects at equal hashes.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getHasPassword() ? 1 : 0);
      result = 31 * result + (getUseMfaLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAppOnboardingOtpSignIn(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", token=" + getToken()
          + ", hasPassword=" + getHasPassword()
          + ", useMfaLogin=" + getUseMfaLogin()
          + "}";
    }
  }
}
