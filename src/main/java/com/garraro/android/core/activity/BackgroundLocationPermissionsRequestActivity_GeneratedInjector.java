package com.garraro.android.core.activity;

/**
 * Implemented by the Hilt component to fill the injected fields of a
 * BackgroundLocationPermissionsRequestActivity.
 */
public interface BackgroundLocationPermissionsRequestActivity_GeneratedInjector {
  void injectBackgroundLocationPermissionsRequestActivity(
      BackgroundLocationPermissionsRequestActivity backgroundLocationPermissionsRequestActivity
  );
}
