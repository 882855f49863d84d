/*
 * Builds CompositeMarketingTracker objects that combine an AppsFlyerTracker and a ComScoreTracker
 * taken from two providers. CompositeMarketingTracker is the type that ComScoreUseCase_Factory
 * asks for as its tracker.
 */
package com.garraro.android.analytics.marketing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeMarketingTracker_Factory implements Factory<CompositeMarketingTracker> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<ComScoreTracker> comScoreTrackerProvider;

  public CompositeMarketingTracker_Factory(Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<ComScoreTracker> comScoreTrackerProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.comScoreTrackerProvider = comScoreTrackerProvider;
  }

  @Override
  public CompositeMarketingTracker get() {
    // Both trackers are resolved on every call, AppsFlyer first, and a new composite is
    // constructed around them.
    return newInstance(appsFlyerTrackerProvider.get(), comScoreTrackerProvider.get());
  }

  public static CompositeMarketingTracker_Factory create(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<ComScoreTracker> comScoreTrackerProvider) {
    return new CompositeMarketingTracker_Factory(appsFlyerTrackerProvider, comScoreTrackerProvider);
  }

  public static CompositeMarketingTracker newInstance(AppsFlyerTracker appsFlyerTracker,
      ComScoreTracker comScoreTracker) {
    return new CompositeMarketingTracker(appsFlyerTracker, comScoreTracker);
  }
}
