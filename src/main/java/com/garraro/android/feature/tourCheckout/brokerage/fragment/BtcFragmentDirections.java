/*
 * Holds static navigation directions. toConfirmation wraps the toConfirmation action id in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class BtcFragmentDirections {
  private BtcFragmentDirections() {
  }

  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }
}
