/*
 * Dagger factory that builds ColdStartTrackingController from seven providers. The providers are
 * stored at construction, and none is invoked until get() runs. Each get() reads one value from
 * every provider and passes them to newInstance, which calls the controller's constructor
 * directly. This class does no caching, so each get() constructs a new controller.
 */
package com.garraro.android.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.garraro.android.RedfinApplicationCore;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ColdStartTrackingController_Factory implements Factory<ColdStartTrackingController> {
  /**
   * Each provider field is read only inside get(), once per call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RedfinApplicationCore> applicationProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  public ColdStartTrackingController_Factory(
      Provider<Context> contextProvider, Provider<RedfinApplicationCore> applicationProvider,
      Provider<StatsDTiming> statsDTimingProvider, Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppsFlyerLib> appsFlyerProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.statsDTimingProvider = statsDTimingProvider;
    this.bouncerProvider = bouncerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public ColdStartTrackingController get() {
    // The argument order must match the constructor: context, application core, StatsD timing,
    // bouncer, launch history, display util, AppsFlyerLib.
    return newInstance(contextProvider.get(), applicationProvider.get(), statsDTimingProvider.get(), bouncerProvider.get(), launchHistoryUseCaseProvider.get(), displayUtilProvider.get(), appsFlyerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same seven providers in the same order.
   */
  public static ColdStartTrackingController_Factory create(
      Provider<Context> contextProvider, Provider<RedfinApplicationCore> applicationProvider,
      Provider<StatsDTiming> statsDTimingProvider, Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppsFlyerLib> appsFlyerProvider) {
    return new ColdStartTrackingController_Factory(contextProvider, applicationProvider, statsDTimingProvider, bouncerProvider, launchHistoryUseCaseProvider, displayUtilProvider, appsFlyerProvider);
  }

  /**
   * Builds the controller from ready instances, with no providers involved.
   */
  public static ColdStartTrackingController newInstance(Context context,
      RedfinApplicationCore redfinApplication, StatsDTiming statsD, Bouncer bouncer,
      LaunchHistoryUseCase launchHistoryUseCase, DisplayUtil displayUtil, AppsFlyerLib appsFlyer) {
    return new ColdStartTrackingController(context, redfinApplication, statsD, bouncer, launchHistoryUseCase, displayUtil, appsFlyer);
  }
}
