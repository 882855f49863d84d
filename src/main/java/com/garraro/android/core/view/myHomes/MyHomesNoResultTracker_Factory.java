/*
 * Dagger factory that builds a MyHomesNoResultTracker from a TrackingController.Factory. On each
 * call, get takes a value from the stored provider and passes it to newInstance, which calls the
 * tracker's constructor. create simply wraps the given provider in a new factory.
 */
package com.garraro.android.core.view.myHomes;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomesNoResultTracker_Factory implements Factory<MyHomesNoResultTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public MyHomesNoResultTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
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
