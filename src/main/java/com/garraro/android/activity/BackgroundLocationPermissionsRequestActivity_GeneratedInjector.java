/*
 * Declares the one method a component uses to inject the background location permission request
 * activity.
 */
package com.garraro.android.activity;

public interface BackgroundLocationPermissionsRequestActivity_GeneratedInjector {
  void injectBackgroundLocationPermissionsRequestActivity(
      BackgroundLocationPermissionsRequestActivity backgroundLocationPermissionsRequestActivity);
}
