/*
 * Supplies the navigation action from the tour checkout screen to its confirmation destination,
 * carrying no arguments.
 */
package com.garraro.android.core.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class MultiStageTourCheckoutFragmentDirections {
  private MultiStageTourCheckoutFragmentDirections() {
  }

  /**
   * Each call returns a new action holding only the destination id.
   */
  @NonNull
  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }
}
