/*
 * Declares the single hook that injects members into a MapRentalSaveSearchConfirmationActivity
 * instance.
 */
package com.garraro.android.activity;

public interface MapRentalSaveSearchConfirmationActivity_GeneratedInjector {
  void injectMapRentalSaveSearchConfirmationActivity(
      MapRentalSaveSearchConfirmationActivity mapRentalSaveSearchConfirmationActivity);
}
