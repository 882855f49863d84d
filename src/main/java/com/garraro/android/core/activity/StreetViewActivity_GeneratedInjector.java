/*
 * Declares the single method that injects a StreetViewActivity instance.
 */
package com.garraro.android.core.activity;

public interface StreetViewActivity_GeneratedInjector {
  void injectStreetViewActivity(StreetViewActivity streetViewActivity);
}
