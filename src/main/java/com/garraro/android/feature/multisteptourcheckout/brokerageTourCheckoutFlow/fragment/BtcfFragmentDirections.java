/*
 * Gives the BTCF screen its way to the confirmation step by wrapping the toConfirmation action id
 * in ActionOnlyNavDirections, so the navigation carries no arguments.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class BtcfFragmentDirections {
  private BtcfFragmentDirections() {
  }

  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }
}
