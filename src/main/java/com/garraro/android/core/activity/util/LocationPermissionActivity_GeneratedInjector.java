/*
 * Declares the single method for injecting a LocationPermissionActivity's dependencies.
 */
package com.garraro.android.core.activity.util;

public interface LocationPermissionActivity_GeneratedInjector {
  void injectLocationPermissionActivity(LocationPermissionActivity locationPermissionActivity);
}
