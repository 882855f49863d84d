/*
 * Supplies the two navigation actions leaving the internet data screen. Each returns an
 * ActionOnlyNavDirections that carries only an action id from R and an empty argument bundle.
 */
package com.garraro.android.feature.internetData.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class InternetDataFragmentDirections {
  private InternetDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections toInternetSpeedsDialog() {
    return new ActionOnlyNavDirections(R.id.toInternetSpeedsDialog);
  }

  @NonNull
  public static NavDirections toConnectionTypesDialog() {
    return new ActionOnlyNavDirections(R.id.toConnectionTypesDialog);
  }
}
