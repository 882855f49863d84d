/*
 * Builds navigation directions for one graph's global actions. Five actions carry no arguments,
 * and the not-verified action carries an isLoggedIn flag. Callers use the static factories and
 * pass the result to a NavController. The argument-carrying type keeps its value in a map and
 * copies it into a fresh Bundle each time getArguments is called.
 */
package com.garraro.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DaNavGraphDirections {
  private DaNavGraphDirections() {
  }

  public static ToNotVerifiedFragment toNotVerifiedFragment(boolean isLoggedIn) {
    return new ToNotVerifiedFragment(isLoggedIn);
  }

  public static NavDirections toHeadToFragment() {
    return new ActionOnlyNavDirections(R.id.toHeadToFragment);
  }

  public static NavDirections toUnlockingFragment() {
    return new ActionOnlyNavDirections(R.id.toUnlockingFragment);
  }

  public static NavDirections toOffHoursFragment() {
    return new ActionOnlyNavDirections(R.id.toOffHoursFragment);
  }

  public static NavDirections toNetworkErrorFragment() {
    return new ActionOnlyNavDirections(R.id.toNetworkErrorFragment);
  }

  public static NavDirections toKnownErrorFragment() {
    return new ActionOnlyNavDirections(R.id.toKnownErrorFragment);
  }

  public static class ToNotVerifiedFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts isLoggedIn, so the key is
     * present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ToNotVerifiedFragment(boolean isLoggedIn) {
      arguments.put("isLoggedIn", isLoggedIn);
    }

    /**
     * Overwrites the flag in place and returns the same instance, so calls can be chained before
     * navigating.
     */
    @NonNull
    public ToNotVerifiedFragment setIsLoggedIn(boolean isLoggedIn) {
      arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a change made through setIsLoggedIn after an
      // earlier call shows up only in later Bundles.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean)arguments.get("isLoggedIn");
        __outBundle.putBoolean("isLoggedIn", isLoggedIn);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toNotVerifiedFragment;
    }

    public boolean getIsLoggedIn() {
      // Unboxes the stored Boolean; the constructor always puts this key, so the cast never meets
      // a missing value.
      return (boolean)arguments.get("isLoggedIn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNotVerifiedFragment that = (ToNotVerifiedFragment) object;
      // Two instances are equal only when they hold the same keys, the same flag and the same
      // action id.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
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
      // Example: isLoggedIn true gives 31*1+1 = 32, then 32*31 plus the action id.
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNotVerifiedFragment(actionId=" + getActionId() + "){"
          + "isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }
}
