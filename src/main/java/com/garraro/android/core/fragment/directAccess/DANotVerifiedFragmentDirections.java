/*
 * Lists the navigation actions available from DANotVerifiedFragment. Five methods delegate to the
 * graph-wide actions in DaNavGraphDirections. toHeadToFragment instead builds its action directly
 * from a resource id, with no arguments. toNotVerifiedFragment forwards isLoggedIn because that
 * destination requires it.
 */
package com.garraro.android.core.fragment.directAccess;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;
import com.garraro.android.core.R;

public class DANotVerifiedFragmentDirections {
  private DANotVerifiedFragmentDirections() {
  }

  /**
   * Unlike the other methods, this one builds its action here from R.id.toHeadToFragment rather
   * than going through DaNavGraphDirections. ActionOnlyNavDirections carries an empty argument
   * bundle.
   */
  public static NavDirections toHeadToFragment() {
    return new ActionOnlyNavDirections(R.id.toHeadToFragment);
  }

  /**
   * The returned object carries isLoggedIn so the destination's arguments can read it. Without it,
   * the destination's fromBundle would throw.
   */
  public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(
      boolean isLoggedIn) {
    return DaNavGraphDirections.toNotVerifiedFragment(isLoggedIn);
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
