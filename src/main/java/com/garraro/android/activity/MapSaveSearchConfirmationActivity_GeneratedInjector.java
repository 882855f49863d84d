/*
 * Declares the single hook that injects a MapSaveSearchConfirmationActivity instance's members.
 */
package com.garraro.android.activity;

public interface MapSaveSearchConfirmationActivity_GeneratedInjector {
  void injectMapSaveSearchConfirmationActivity(
      MapSaveSearchConfirmationActivity mapSaveSearchConfirmationActivity);
}
