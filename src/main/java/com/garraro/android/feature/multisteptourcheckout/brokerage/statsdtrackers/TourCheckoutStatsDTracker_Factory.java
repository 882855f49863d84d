/*
 * Builds TourCheckoutStatsDTracker objects from three injected providers, for StatsDTiming,
 * LoginManager and Bouncer. The constructor only stores the providers. get asks each of them for a
 * value and passes the three values to newInstance, which calls the tracker's constructor. create
 * is a static shortcut for the factory constructor, and newInstance can be called directly when
 * the three values are already at hand.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.statsdtrackers;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourCheckoutStatsDTracker_Factory implements Factory<TourCheckoutStatsDTracker> {
  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourCheckoutStatsDTracker_Factory(Provider<StatsDTiming> statsDTimingProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDTimingProvider = statsDTimingProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public TourCheckoutStatsDTracker get() {
    // Providers are read in constructor-argument order: timing, then login manager, then bouncer.
    // Every call makes a new tracker.
    return newInstance(statsDTimingProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static TourCheckoutStatsDTracker_Factory create(
      Provider<StatsDTiming> statsDTimingProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new TourCheckoutStatsDTracker_Factory(statsDTimingProvider, loginManagerProvider, bouncerProvider);
  }

  public static TourCheckoutStatsDTracker newInstance(StatsDTiming statsDTiming,
      LoginManager loginManager, Bouncer bouncer) {
    return new TourCheckoutStatsDTracker(statsDTiming, loginManager, bouncer);
  }
}
