/*
 * Builds SearchAssistantActivityTracker instances for Dagger: get pulls a
 * TrackingController.Factory from the stored provider and passes it to newInstance, which calls
 * the tracker constructor, while create wraps a provider in a new factory.
 */
package com.garraro.feature.acai.ui.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAssistantActivityTracker_Factory implements Factory<SearchAssistantActivityTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SearchAssistantActivityTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchAssistantActivityTracker get() {
    // Each call makes a new tracker and asks the provider again, so whether trackers share one
    // controller factory depends on that provider's binding.
    return newInstance(factoryProvider.get());
  }

  public static SearchAssistantActivityTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SearchAssistantActivityTracker_Factory(factoryProvider);
  }

  public static SearchAssistantActivityTracker newInstance(
      TrackingController.Factory factory) {
    return new SearchAssistantActivityTracker(factory);
  }
}
