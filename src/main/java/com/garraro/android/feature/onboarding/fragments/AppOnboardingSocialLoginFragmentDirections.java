/*
 * Provides the navigation actions that leave the social-login screen as NavDirections objects a
 * NavController can follow. Two actions carry no arguments and are wrapped in
 * ActionOnlyNavDirections with only their action id. The action to the start screen returns a
 * ToAppOnboardingStartFragment, whose setters fill an argument map and whose getArguments turns
 * that map into a Bundle, writing defaults for any argument left unset.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.feature.onboarding.R;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingSocialLoginFragmentDirections {
  /**
   * No instances are created; all members are static factories.
   */
  private AppOnboardingSocialLoginFragmentDirections() {
  }

  public static NavDirections toAppOnboardingSearchSetUpFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingSearchSetUpFragment);
  }

  /**
   * Returns a fresh object each call, so setter changes on one result never affect another.
   */
  public static ToAppOnboardingStartFragment toAppOnboardingStartFragment() {
    return new ToAppOnboardingStartFragment();
  }

  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }

  public static class ToAppOnboardingStartFragment implements NavDirections {
    /**
     * Holds only explicitly set arguments; an absent key is what makes getArguments and
     * getPromptPassword fall back to defaults.
     */
    private final HashMap arguments = new HashMap();

    private ToAppOnboardingStartFragment() {
    }

    @SuppressWarnings("unchecked")
    public ToAppOnboardingStartFragment setPromptPassword(boolean promptPassword) {
      // Autoboxed to Boolean in the map and unboxed again by the casts in getArguments and
      // getPromptPassword.
      this.arguments.put("promptPassword", promptPassword);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToAppOnboardingStartFragment setRegistrationReason(
        RegistrationReason registrationReason) {
      if (registrationReason == null) {
        throw new IllegalArgumentException("Argument \"registrationReason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationReason", registrationReason);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset promptPassword is written as true, the same default getPromptPassword reports.
      if (arguments.containsKey("promptPassword")) {
        boolean promptPassword = (boolean) arguments.get("promptPassword");
        __result.putBoolean("promptPassword", promptPassword);
      } else {
        __result.putBoolean("promptPassword", true);
      }
      if (arguments.containsKey("registrationReason")) {
        RegistrationReason registrationReason = (RegistrationReason) arguments.get("registrationReason");
        // The null test sends a null value to putParcelable, though setRegistrationReason never
        // stores null.
        if (Parcelable.class.isAssignableFrom(RegistrationReason.class) || registrationReason == null) {
          __result.putParcelable("registrationReason", Parcelable.class.cast(registrationReason));
        } else if (Serializable.class.isAssignableFrom(RegistrationReason.class)) {
          __result.putSerializable("registrationReason", Serializable.class.cast(registrationReason));
        } else {
          throw new UnsupportedOperationException(RegistrationReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset reason is written as a fixed RegistrationReason constant through
        // putSerializable, while getRegistrationReason returns null in that case, so only the
        // Bundle carries this default.
        __result.putSerializable("registrationReason", RegistrationReason.JOIN_REDFIN);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toAppOnboardingStartFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getPromptPassword() {
      if (!arguments.containsKey("promptPassword")) {
        return true;
      }
      return (boolean) arguments.get("promptPassword");
    }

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
      // Presence is compared before value, so promptPassword explicitly set to true is not equal
      // to it left unset, although both produce the same Bundle.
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
      int result = 1;
      // Uses the getters, so unset and explicit-true promptPassword hash alike. With
      // promptPassword true, a null reason and action id A: 31 * 1 + 1 = 32, then 31 * 32 + 0 =
      // 992, then 31 * 992 + A = 30752 + A.
      result = 31 * result + (getPromptPassword() ? 1 : 0);
      result = 31 * result + (getRegistrationReason() != null ? getRegistrationReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAppOnboardingStartFragment(actionId=" + getActionId() + "){"
          + "promptPassword=" + getPromptPassword()
          + ", registrationReason=" + getRegistrationReason()
          + "}";
    }
  }
}
