/*
 * Builds navigation actions for the unlocking screen. toWelcomeFragment, toRetryFragment and
 * toKnownErrorFragment wrap their own action ids in ActionOnlyNavDirections, which carries no
 * arguments. The other five methods delegate to the shared DaNavGraphDirections actions.
 */
package com.garraro.android.fragment.directAccess;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.DaNavGraphDirections;
import com.garraro.android.R;

public class DAUnlockingFragmentDirections {
  /**
   * Private, so the class is only a holder of static factories and is never instantiated.
   */
  private DAUnlockingFragmentDirections() {
  }

  public static NavDirections toWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.toWelcomeFragment);
  }

  public static NavDirections toRetryFragment() {
    return new ActionOnlyNavDirections(R.id.toRetryFragment);
  }

  public static NavDirections toKnownErrorFragment() {
    return new ActionOnlyNavDirections(R.id.toKnownErrorFragment);
  }

  /**
   * Passes fromHeadTo through unchanged to the shared factory and returns its typed result.
   */
  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(boolean fromHeadTo) {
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
}
