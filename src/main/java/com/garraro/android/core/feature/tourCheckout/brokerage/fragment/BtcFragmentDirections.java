/*
 * Supplies navigation directions for BtcFragment: toConfirmation wraps the R.id.toConfirmation
 * action, with no arguments, for a NavController to follow.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class BtcFragmentDirections {
  private BtcFragmentDirections() {
  }

  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }
}
