/*
 * Supplies static NavDirections for the two navigation actions out of the internet data screen,
 * each wrapping only an action id with no arguments.
 */
package com.garraro.android.core.feature.internetData.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class InternetDataFragmentDirections {
  /**
   * A private constructor blocks instances, so the class is used only through its static methods.
   */
  private InternetDataFragmentDirections() {
  }

  public static NavDirections toInternetSpeedsDialog() {
    return new ActionOnlyNavDirections(R.id.toInternetSpeedsDialog);
  }

  public static NavDirections toConnectionTypesDialog() {
    return new ActionOnlyNavDirections(R.id.toConnectionTypesDialog);
  }
}
