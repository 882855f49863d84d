/*
 * Dagger factory that builds a new InternetDataViewModel each time get() runs. The tracker comes
 * from the injected provider at that moment. create() wraps a provider, and newInstance() builds
 * the view model straight from a tracker.
 */
package com.garraro.android.core.feature.internetData.viewModel;

import com.garraro.android.core.feature.internetData.analytics.InternetDataTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternetDataViewModel_Factory implements Factory<InternetDataViewModel> {
  private final Provider<InternetDataTracker> trackerProvider;

  public InternetDataViewModel_Factory(Provider<InternetDataTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InternetDataViewModel get() {
    // The provider is read on every call, so each view model gets whatever tracker the provider
    // yields then.
    return newInstance(trackerProvider.get());
  }

  public static InternetDataViewModel_Factory create(
      Provider<InternetDataTracker> trackerProvider) {
    return new InternetDataViewModel_Factory(trackerProvider);
  }

  public static InternetDataViewModel newInstance(InternetDataTracker tracker) {
    return new InternetDataViewModel(tracker);
  }
}
