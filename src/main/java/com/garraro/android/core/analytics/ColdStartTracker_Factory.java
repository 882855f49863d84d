/*
 * Builds ColdStartTracker instances from six providers: a Context, DisplayUtil, Bouncer,
 * StatsDTiming, AppsFlyerTracker and LaunchHistoryUseCase. The constructor only stores the
 * providers, and nothing is resolved until get() is called. get() then pulls one value from each
 * provider and hands them to newInstance. create is the static entry point that wraps providers,
 * while newInstance skips providers and takes ready values, so both paths end in the same
 * ColdStartTracker constructor call. The factory keeps no built instance, so each get() creates a
 * new tracker.
 */
package com.garraro.android.core.analytics;

import android.content.Context;

import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.domain.LaunchHistoryUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColdStartTracker_Factory implements Factory<ColdStartTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public ColdStartTracker_Factory(Provider<Context> contextProvider,
                                  Provider<DisplayUtil> displayUtilProvider,
                                  Provider<Bouncer> bouncerProvider,
                                  Provider<StatsDTiming> statsDTimingProvider,
                                  Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
                                  Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.statsDTimingProvider = statsDTimingProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public ColdStartTracker get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // starting with context; if one throws, the later providers are not called and no tracker is
    // built.
    return newInstance(
            contextProvider.get(),
            displayUtilProvider.get(),
            bouncerProvider.get(),
            statsDTimingProvider.get(),
            appsFlyerTrackerProvider.get(),
            launchHistoryUseCaseProvider.get());
  }

  public static ColdStartTracker_Factory create(Provider<Context> contextProvider,
                                                Provider<DisplayUtil> displayUtilProvider,
                                                Provider<Bouncer> bouncerProvider,
                                                Provider<StatsDTiming> statsDTimingProvider,
                                                Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
                                                Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new ColdStartTracker_Factory(
        contextProvider,
        displayUtilProvider,
        bouncerProvider,
        statsDTimingProvider,
        appsFlyerTrackerProvider,
        launchHistoryUseCaseProvider);
  }

  public static ColdStartTracker newInstance(Context context,
                                             DisplayUtil displayUtil,
                                             Bouncer bouncer,
                                             StatsDTiming statsDTiming,
                                             AppsFlyerTracker appsFlyerTracker,
                                             LaunchHistoryUseCase launchHistoryUseCase) {
    // The argument order must match the ColdStartTracker constructor; all six types differ, so a
    // swapped pair fails to compile rather than passing a value to the wrong parameter.
    return new ColdStartTracker(context, displayUtil, bouncer, statsDTiming, appsFlyerTracker, launchHistoryUseCase);
  }
}
