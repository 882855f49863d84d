/*
 * Lists the navigation actions available from DAOffHoursFragment. Each method delegates to the
 * graph-wide action of the same name in DaNavGraphDirections, and toNotVerifiedFragment forwards
 * isLoggedIn because that destination requires it. The private constructor leaves only static
 * methods.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;

public class DAOffHoursFragmentDirections {
  private DAOffHoursFragmentDirections() {
  }

  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(
      boolean isLoggedIn) {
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
