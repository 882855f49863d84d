/*
 * Declares one method that takes a TourDetailsActivity to inject into.
 */
package com.garraro.android.core.activity;

public interface TourDetailsActivity_GeneratedInjector {
  void injectTourDetailsActivity(TourDetailsActivity tourDetailsActivity);
}
