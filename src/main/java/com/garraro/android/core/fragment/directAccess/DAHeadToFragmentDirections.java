/*
 * Provides static navigation actions for DAHeadToFragment. Each one is returned unchanged from the
 * matching DaNavGraphDirections method, so every destination here is defined there.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;

public class DAHeadToFragmentDirections {
  /**
   * Private constructor, since the class only holds static methods and is never instantiated.
   */
  private DAHeadToFragmentDirections() {
  }

  /**
   * Passes isHeadingToFlow unchanged to DaNavGraphDirections.
   */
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

  public static NavDirections toKnownErrorFragment() {
    return DaNavGraphDirections.toKnownErrorFragment();
  }
}
