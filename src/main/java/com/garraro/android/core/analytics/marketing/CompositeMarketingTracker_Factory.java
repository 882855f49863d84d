/*
 * Creates CompositeMarketingTracker objects for Dagger from an AppsFlyerTracker provider and a
 * ComScoreTracker provider held as final fields. Each get call resolves both providers again and
 * passes the results to newInstance, AppsFlyer first, which calls the constructor. create is only
 * a static shorthand for that constructor. The factory keeps no state beyond the two providers, so
 * one factory can serve repeated requests.
 */
package com.garraro.android.core.analytics.marketing;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeMarketingTracker_Factory implements Factory<CompositeMarketingTracker> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<ComScoreTracker> comScoreTrackerProvider;

  public CompositeMarketingTracker_Factory(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<ComScoreTracker> comScoreTrackerProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.comScoreTrackerProvider = comScoreTrackerProvider;
  }

  @Override
  public CompositeMarketingTracker get() {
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
