/*
 * Static factories for navigation actions from the welcome screen; each returns exactly what the
 * DaNavGraphDirections method of the same name builds, so action ids and arguments are defined
 * there. Only toNotVerifiedFragment takes an argument and returns a typed result.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;

public class DAWelcomeFragmentDirections {
  /**
   * Private and empty so the class cannot be instantiated; callers use the static methods.
   */
  private DAWelcomeFragmentDirections() {
  }

  /**
   * isLoggedIn is passed through unchanged as the action's argument.
   */
  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(boolean isLoggedIn) {
    return DaNavGraphDirections.toNotVerifiedFragment(isLoggedIn);
  }

  public static NavDirections toHeadToFragment() {
    return DaNavGraphDirections.toHeadToFragment();
  }

  public static NavDirections toUnlockingFragment() {
    return DaNavGraphDirections.toUnlockingFragment();
  }

  public static NavDirections toOffHoursFragment() {
    return DaNavGraphDirections.toOffHoursFragment();
  }

  public static NavDirections toNetworkErrorFragment() {
    return DaNavGraphDirections.toNetworkErrorFragment();
  }

  public static NavDirections toKnownErrorFragment() {
    return DaNavGraphDirections.toKnownErrorFragment();
  }
}
