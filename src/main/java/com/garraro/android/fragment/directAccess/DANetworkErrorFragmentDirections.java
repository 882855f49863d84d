/*
 * Exposes the six navigation targets reachable from the network-error screen; each static method
 * forwards to the same-named DaNavGraphDirections method, and the private constructor blocks
 * instances.
 */
package com.garraro.android.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.DaNavGraphDirections;

public class DANetworkErrorFragmentDirections {
  private DANetworkErrorFragmentDirections() {
  }

  /**
   * Only target with an argument; lockFlag goes unchanged into the typed ToNotVerifiedFragment
   * action.
   */
  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(boolean lockFlag) {
    return DaNavGraphDirections.toNotVerifiedFragment(lockFlag);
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
