/*
 * Builds navigation actions for DebugOptionsFragment through static factories only.
 */
package com.garraro.android.fragment.debug;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class DebugOptionsFragmentDirections {
  private DebugOptionsFragmentDirections() {
  }

  /**
   * Carries the action id alone, with no arguments; the navigation graph resolves the destination.
   */
  public static NavDirections toActivityLauncher() {
    return new ActionOnlyNavDirections(R.id.toActivityLauncher);
  }
}
