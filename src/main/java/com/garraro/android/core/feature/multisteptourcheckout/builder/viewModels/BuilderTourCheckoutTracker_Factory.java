/*
 * Builds BuilderTourCheckoutTracker for Dagger from a single TrackingController.Factory provider.
 * get resolves that provider on each call and hands the result to newInstance, which passes it to
 * the tracker's constructor. create and the public constructor are interchangeable ways to build
 * this factory.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderTourCheckoutTracker_Factory implements Factory<BuilderTourCheckoutTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public BuilderTourCheckoutTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuilderTourCheckoutTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static BuilderTourCheckoutTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new BuilderTourCheckoutTracker_Factory(factoryProvider);
  }

  public static BuilderTourCheckoutTracker newInstance(
      TrackingController.Factory factory) {
    return new BuilderTourCheckoutTracker(factory);
  }
}
