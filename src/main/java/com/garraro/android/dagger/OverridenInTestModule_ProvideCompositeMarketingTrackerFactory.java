/*
 * Yields a CompositeMarketingTracker by fetching an AppsFlyerTracker and a ComScoreTracker from
 * their providers and passing both to OverridenInTestModule.provideCompositeMarketingTracker. How
 * the two trackers are combined is decided by that module method, not here.
 */
package com.garraro.android.dagger;

import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.analytics.marketing.ComScoreTracker;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both tracker providers are called on every get(), so each request may receive distinct tracker
 * instances unless those providers return the same ones.
 */
public final class OverridenInTestModule_ProvideCompositeMarketingTrackerFactory implements Factory<CompositeMarketingTracker> {
  private final OverridenInTestModule module;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<ComScoreTracker> comScoreTrackerProvider;

  public OverridenInTestModule_ProvideCompositeMarketingTrackerFactory(
      OverridenInTestModule module, Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<ComScoreTracker> comScoreTrackerProvider) {
    this.module = module;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.comScoreTrackerProvider = comScoreTrackerProvider;
  }

  @Override
  public CompositeMarketingTracker get() {
    // The AppsFlyerTracker provider is called before the ComScoreTracker one because Java
    // evaluates arguments left to right.
    return provideCompositeMarketingTracker(module, appsFlyerTrackerProvider.get(), comScoreTrackerProvider.get());
  }

  public static OverridenInTestModule_ProvideCompositeMarketingTrackerFactory create(
      OverridenInTestModule module, Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<ComScoreTracker> comScoreTrackerProvider) {
    return new OverridenInTestModule_ProvideCompositeMarketingTrackerFactory(module, appsFlyerTrackerProvider, comScoreTrackerProvider);
  }

  public static CompositeMarketingTracker provideCompositeMarketingTracker(
      OverridenInTestModule instance, AppsFlyerTracker appsFlyerTracker,
      ComScoreTracker comScoreTracker) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeMarketingTracker(appsFlyerTracker, comScoreTracker));
  }
}
