/*
 * Exposes six navigation actions for the welcome screen, all delegating to DaNavGraphDirections.
 * This includes toKnownErrorFragment, which the unlocking screen builds from its own action id
 * instead.
 */
package com.garraro.android.fragment.directAccess;

import androidx.navigation.NavDirections;

import com.garraro.android.DaNavGraphDirections;

public class DAWelcomeFragmentDirections {
  private DAWelcomeFragmentDirections() {
  }

  /**
   * Forwards fromHeadTo untouched; this class adds no arguments of its own.
   */
  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(
      boolean fromHeadTo) {
    return DaNavGraphDirections.toNotVerifiedFragment(fromHeadTo);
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
