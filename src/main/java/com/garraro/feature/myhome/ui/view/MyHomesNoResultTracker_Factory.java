/*
 * Builds MyHomesNoResultTracker objects from a TrackingController.Factory. create and the
 * constructor only store the provider. Each get call then fetches a value from it and passes that
 * to newInstance, which calls the tracker constructor, so every get yields a new tracker.
 */
package com.garraro.feature.myhome.ui.view;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyHomesNoResultTracker_Factory implements Factory<MyHomesNoResultTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public MyHomesNoResultTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyHomesNoResultTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static MyHomesNoResultTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new MyHomesNoResultTracker_Factory(factoryProvider);
  }

  public static MyHomesNoResultTracker newInstance(TrackingController.Factory factory) {
    return new MyHomesNoResultTracker(factory);
  }
}
