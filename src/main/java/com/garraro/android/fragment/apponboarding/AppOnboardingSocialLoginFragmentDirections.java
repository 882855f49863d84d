/*
 * Builds the navigation actions offered from the social login onboarding screen: two argument-free
 * actions and ToAppOnboardingStartFragment, which carries an optional promptPassword flag that
 * defaults to true. Callers get an instance from toAppOnboardingStartFragment, optionally call
 * setPromptPassword, then navigate with it.
 */
package com.garraro.android.fragment.apponboarding;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

import java.util.HashMap;

public class AppOnboardingSocialLoginFragmentDirections {
  private AppOnboardingSocialLoginFragmentDirections() {
  }

  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }

  public static ToAppOnboardingStartFragment toAppOnboardingStartFragment() {
    return new ToAppOnboardingStartFragment();
  }

  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }

  public static class ToAppOnboardingStartFragment implements NavDirections {
    /**
     * Holds promptPassword only after setPromptPassword is called; an absent key means the default
     * true.
     */
    private final HashMap arguments = new HashMap();

    private ToAppOnboardingStartFragment() {
    }

    @SuppressWarnings("unchecked")
    public ToAppOnboardingStartFragment setPromptPassword(boolean promptPassword) {
      this.arguments.put("promptPassword", promptPassword);
      return this;
    }

    /**
     * Always puts promptPassword in the bundle, writing true when it was never set, so the
     * destination gets a value either way.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("promptPassword")) {
        boolean promptPassword = (boolean) arguments.get("promptPassword");
        __result.putBoolean("promptPassword", promptPassword);
      } else {
        __result.putBoolean("promptPassword", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toAppOnboardingStartFragment;
    }

    public boolean getPromptPassword() {
      if (!arguments.containsKey("promptPassword")) {
        return true;
      }
      return (boolean) arguments.get("promptPassword");
    }

    /**
     * Key presence is compared before the value, so an action never set and one set to true are
     * unequal even though their bundles match; the action ID is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToAppOnboardingStartFragment that = (ToAppOnboardingStartFragment) object;
      if (arguments.containsKey("promptPassword") != that.arguments.containsKey("promptPassword")) {
        return false;
      }
      if (getPromptPassword() != that.getPromptPassword()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines promptPassword (1 or 0) with the action ID: true gives 31 * 32 + actionId = 992 +
     * actionId, and false gives 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPromptPassword() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAppOnboardingStartFragment(actionId=" + getActionId() + "){"
          + "promptPassword=" + getPromptPassword()
          + "}";
    }
  }
}
