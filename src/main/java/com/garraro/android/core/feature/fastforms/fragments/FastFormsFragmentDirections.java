/*
 * Supplies two argument-free navigation actions out of FastFormsFragment; each call wraps one
 * action ID from R in an ActionOnlyNavDirections.
 */
package com.garraro.android.core.feature.fastforms.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class FastFormsFragmentDirections {
  private FastFormsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }

  @NonNull
  public static NavDirections createTourFragment() {
    return new ActionOnlyNavDirections(R.id.createTourFragment);
  }
}
