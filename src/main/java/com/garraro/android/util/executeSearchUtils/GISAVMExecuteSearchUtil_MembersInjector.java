/*
 * Sets the five injected fields of a GISAVMExecuteSearchUtil from stored Dagger Providers.
 * injectMembers hands app state and bouncer to BaseExecuteSearchUtil_MembersInjector, which
 * handles the base type's fields. It then sets the Gson instance, the location manager and the
 * timing helper through this class's static setters. Each setter is a bare field write that other
 * Dagger code can call alone.
 */
package com.garraro.android.util.executeSearchUtils;

import com.google.gson.Gson;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GISAVMExecuteSearchUtil_MembersInjector implements MembersInjector<GISAVMExecuteSearchUtil> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  /**
   * Supplies the timing helper; like every provider here, it is queried again on each
   * injectMembers call.
   */
  private final Provider<StatsDTiming> statsDTimingProvider;

  public GISAVMExecuteSearchUtil_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<Gson> gsonProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<StatsDTiming> statsDTimingProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.gsonProvider = gsonProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.statsDTimingProvider = statsDTimingProvider;
  }

  /**
   * Forwards to the constructor in the same argument order; no validation or caching.
   */
  public static MembersInjector<GISAVMExecuteSearchUtil> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<Gson> gsonProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<StatsDTiming> statsDTimingProvider) {
    return new GISAVMExecuteSearchUtil_MembersInjector(appStateProvider, bouncerProvider, gsonProvider, redfinLocationManagerProvider, statsDTimingProvider);
  }

  @Override
  public void injectMembers(GISAVMExecuteSearchUtil instance) {
    // Base-type fields go in before this type's own, the order JSR-330 requires for supertype and
    // subtype members.
    BaseExecuteSearchUtil_MembersInjector.injectAppState(instance, appStateProvider.get());
    BaseExecuteSearchUtil_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    // From here on, this class's own static setters take over from the base injector.
    injectGson(instance, gsonProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectStatsDTiming(instance, statsDTimingProvider.get());
  }

  public static void injectGson(GISAVMExecuteSearchUtil instance, Gson gson) {
    // Assigns without a null check, so a provider that yields null leaves the field null.
    instance.gson = gson;
  }

  public static void injectRedfinLocationManager(GISAVMExecuteSearchUtil instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectStatsDTiming(GISAVMExecuteSearchUtil instance,
      StatsDTiming statsDTiming) {
    instance.statsDTiming = statsDTiming;
  }
}
