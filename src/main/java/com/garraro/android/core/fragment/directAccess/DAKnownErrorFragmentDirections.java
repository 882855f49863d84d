/*
 * Provides static navigation actions for DAKnownErrorFragment, the same six as
 * DAHeadToFragmentDirections. Each is returned unchanged from the matching DaNavGraphDirections
 * method.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;

public class DAKnownErrorFragmentDirections {
  /**
   * Private constructor keeps this holder of static methods from being instantiated.
   */
  private DAKnownErrorFragmentDirections() {
  }

  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(
      boolean isHeadingToFlow) {
    return DaNavGraphDirections.toNotVerifiedFragment(isHeadingToFlow);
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

  /**
   * Included like the other five, even though it points at the destination this class is named
   * for.
   */
  public static NavDirections toKnownErrorFragment() {
    return DaNavGraphDirections.toKnownErrorFragment();
  }
}
