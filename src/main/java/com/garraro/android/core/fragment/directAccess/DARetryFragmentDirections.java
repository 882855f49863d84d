/*
 * Exposes the navigation actions reachable from the retry screen. Each method delegates to
 * DaNavGraphDirections, and only toNotVerifiedFragment carries an argument.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;

public class DARetryFragmentDirections {
  /**
   * The private constructor keeps this class static-only, so it cannot be instantiated from
   * outside.
   */
  private DARetryFragmentDirections() {
  }

  /**
   * The fromWelcome flag is passed through unchanged as the action's argument.
   */
  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(
      boolean fromWelcome) {
    return DaNavGraphDirections.toNotVerifiedFragment(fromWelcome);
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
