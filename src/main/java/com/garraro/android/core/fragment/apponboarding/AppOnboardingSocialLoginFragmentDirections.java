/*
 * Builds the navigation directions that lead out of the social-login onboarding screen to three
 * destinations. The location and intent destinations take no arguments, so each is a bare
 * ActionOnlyNavDirections wrapping its action id. The start destination returns a small builder
 * instead. That builder stores an optional promptPassword flag in a map and only turns it into a
 * Bundle when the navigation component asks for the arguments. An unset flag counts as true
 * everywhere it is read.
 */
package com.garraro.android.core.fragment.apponboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

import java.util.HashMap;

public class AppOnboardingSocialLoginFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to get directions.
   */
  private AppOnboardingSocialLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }

  @NonNull
  public static ToAppOnboardingStartFragment toAppOnboardingStartFragment() {
    return new ToAppOnboardingStartFragment();
  }

  @NonNull
  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }

  public static class ToAppOnboardingStartFragment implements NavDirections {
    /**
     * Holds only the keys that were set explicitly, and an absent key means the default of true.
     * The map is raw, so the flag is stored boxed and cast back to boolean on read.
     */
    private final HashMap arguments = new HashMap();

    private ToAppOnboardingStartFragment() {
    }

    @NonNull
    public ToAppOnboardingStartFragment setPromptPassword(boolean promptPassword) {
        this.arguments.put("promptPassword", promptPassword);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // Builds a new Bundle on every call, and the Bundle always holds promptPassword. When the
        // flag was never set it is written as true, so the destination always finds the key.
        Bundle __result = new Bundle();
        if (arguments.containsKey("promptPassword")) {
            boolean promptPassword = (boolean) arguments.get("promptPassword");
            __result.putBoolean("promptPassword", promptPassword);
        } else{
          __result.putBoolean("promptPassword", true);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAppOnboardingStartFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getPromptPassword() {
        // Applies the same default of true as getArguments, so the getter and the Bundle agree.
        if (!arguments.containsKey("promptPassword")) {
            return true;
        }
        return (boolean) arguments.get("promptPassword");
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
        // Tells an unset flag apart from one set to true. Both report getPromptPassword() as true,
        // but their containsKey results differ, so the two compare unequal.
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

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the effective flag value and the action id. An unset instance and one set to true
        // therefore share a hash, which is allowed because unequal objects may collide.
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
