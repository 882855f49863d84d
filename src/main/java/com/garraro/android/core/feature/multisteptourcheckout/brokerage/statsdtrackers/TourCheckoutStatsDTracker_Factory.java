/*
 * Builds TourCheckoutStatsDTracker instances for Dagger from three providers: StatsD timing, the
 * login manager and a Bouncer. create() wraps the providers in a factory. get() resolves all three
 * and hands them to newInstance(), which calls the tracker constructor directly.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.statsdtrackers;

import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;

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
    // The providers are resolved left to right in constructor order on every call, so each get()
    // yields a new tracker. Whether its dependencies are shared depends on how those providers are
    // scoped.
    return newInstance(statsDTimingProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static TourCheckoutStatsDTracker_Factory create(Provider<StatsDTiming> statsDTimingProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new TourCheckoutStatsDTracker_Factory(statsDTimingProvider, loginManagerProvider, bouncerProvider);
  }

  public static TourCheckoutStatsDTracker newInstance(StatsDTiming statsDTiming,
      LoginManager loginManager, Bouncer bouncer) {
    return new TourCheckoutStatsDTracker(statsDTiming, loginManager, bouncer);
  }
}
