/*
 * Builds the navigation action from the debug options screen to the activity launcher; the private
 * constructor leaves only the static factory.
 */
package com.garraro.android.core.fragment.debug;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class DebugOptionsFragmentDirections {
  private DebugOptionsFragmentDirections() {
  }

  public static NavDirections toActivityLauncher() {
    return new ActionOnlyNavDirections(R.id.toActivityLauncher);
  }
}
