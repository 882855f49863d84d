/*
 * Creates RefiFlowAboutYourselfTracker objects from a TrackingController.Factory. The provider is
 * stored at construction and read on each get(), which hands its value through newInstance to the
 * tracker's constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiFlowAboutYourselfTracker_Factory implements Factory<RefiFlowAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RefiFlowAboutYourselfTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RefiFlowAboutYourselfTracker get() {
    // Each call builds a separate tracker, so the executor and the view model get one tracker
    // between them only if this binding is scoped.
    return newInstance(factoryProvider.get());
  }

  public static RefiFlowAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RefiFlowAboutYourselfTracker_Factory(factoryProvider);
  }

  public static RefiFlowAboutYourselfTracker newInstance(TrackingController.Factory factory) {
    return new RefiFlowAboutYourselfTracker(factory);
  }
}
