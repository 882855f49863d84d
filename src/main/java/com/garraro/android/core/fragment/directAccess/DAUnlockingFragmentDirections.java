/*
 * Builds the navigation actions available from the unlocking screen. Three of them are
 * ActionOnlyNavDirections that wrap an action id from R and carry no arguments. The others
 * delegate to DaNavGraphDirections, and among those only toNotVerifiedFragment takes an argument.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;
import com.garraro.android.core.R;

public class DAUnlockingFragmentDirections {
  /**
   * The private constructor leaves only the static builders usable.
   */
  private DAUnlockingFragmentDirections() {
  }

  /**
   * Each of the three local actions wraps its own R.id. Navigating with one fails if the current
   * destination has no action with that id.
   */
  public static NavDirections toWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.toWelcomeFragment);
  }

  public static NavDirections toRetryFragment() {
    return new ActionOnlyNavDirections(R.id.toRetryFragment);
  }

  /**
   * Unlike the retry screen's toKnownErrorFragment, this one uses a local action id instead of
   * DaNavGraphDirections.
   */
  public static NavDirections toKnownErrorFragment() {
    return new ActionOnlyNavDirections(R.id.toKnownErrorFragment);
  }

  /**
   * fromWelcome is handed unchanged to the DaNavGraphDirections builder.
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
}
