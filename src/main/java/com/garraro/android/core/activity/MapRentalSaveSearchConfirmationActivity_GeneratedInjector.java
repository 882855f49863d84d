/*
 * Contract a component implements to inject dependencies into
 * MapRentalSaveSearchConfirmationActivity instances.
 */
package com.garraro.android.core.activity;

public interface MapRentalSaveSearchConfirmationActivity_GeneratedInjector {
  void injectMapRentalSaveSearchConfirmationActivity(
      MapRentalSaveSearchConfirmationActivity activity);
}
