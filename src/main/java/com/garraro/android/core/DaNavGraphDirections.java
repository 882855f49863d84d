/*
 * Builds NavDirections for the navigation actions that any destination in this graph can use. Five
 * actions carry no arguments and are wrapped in ActionOnlyNavDirections with their R.id action id.
 * The not-verified action carries one boolean, so it gets its own class that stores the value in a
 * map and copies it into a Bundle when the navigator asks for arguments.
 */
package com.garraro.android.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DaNavGraphDirections {
  private DaNavGraphDirections() {
  }

  @NonNull
  public static ToNotVerifiedFragment toNotVerifiedFragment(boolean isLoggedIn) {
    return new ToNotVerifiedFragment(isLoggedIn);
  }

  @NonNull
  public static NavDirections toHeadToFragment() {
    return new ActionOnlyNavDirections(R.id.toHeadToFragment);
  }

  @NonNull
  public static NavDirections toUnlockingFragment() {
    return new ActionOnlyNavDirections(R.id.toUnlockingFragment);
  }

  @NonNull
  public static NavDirections toOffHoursFragment() {
    return new ActionOnlyNavDirections(R.id.toOffHoursFragment);
  }

  @NonNull
  public static NavDirections toNetworkErrorFragment() {
    return new ActionOnlyNavDirections(R.id.toNetworkErrorFragment);
  }

  @NonNull
  public static NavDirections toKnownErrorFragment() {
    return new ActionOnlyNavDirections(R.id.toKnownErrorFragment);
  }

  public static class ToNotVerifiedFragment implements NavDirections {
    /**
     * Holds arguments by name; the only constructor puts isLoggedIn and nothing removes it, so the
     * key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNotVerifiedFragment(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToNotVerifiedFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check allows for an absent value, but the constructor always sets it here, so the
      // Bundle always gets an isLoggedIn boolean.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (Boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toNotVerifiedFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Unboxes the stored Boolean; a missing key would give null and throw on unboxing, which the
      // constructor prevents.
      return (boolean) arguments.get("isLoggedIn");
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
      // Instances are equal when they agree on key presence, on the flag and on the action id, the
      // same inputs hashCode uses.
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
      // Example: with isLoggedIn true, the result is 31*1+1 = 32, then 32*31 plus the action id.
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
