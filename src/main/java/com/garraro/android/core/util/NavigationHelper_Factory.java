/*
 * Dagger factory that builds a NavigationHelper from a Context, a NextSearchParamsHolder, an
 * AppState and a Bouncer. All four are resolved from their providers when get() is called. create
 * only stores the providers. newInstance calls the constructor directly, in the constructor's own
 * parameter order, which differs from no other signature here.
 */
package com.garraro.android.core.util;

import android.content.Context;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationHelper_Factory implements Factory<NavigationHelper> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public NavigationHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.nextSearchParamsHolderProvider = nextSearchParamsHolderProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public NavigationHelper get() {
    // The provider field named for the application context supplies the constructor's plain
    // Context parameter, which NavigationHelper stores and uses in its deprecated no-argument
    // methods.
    return newInstance(applicationContextProvider.get(), nextSearchParamsHolderProvider.get(), appStateProvider.get(), bouncerProvider.get());
  }

  public static NavigationHelper_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    return new NavigationHelper_Factory(applicationContextProvider, nextSearchParamsHolderProvider, appStateProvider, bouncerProvider);
  }

  /**
   * Argument order must match the NavigationHelper constructor: context, search-params holder,
   * AppState, then Bouncer.
   */
  public static NavigationHelper newInstance(Context context,
      NextSearchParamsHolder nextSearchParamsHolder, AppState appState, Bouncer bouncer) {
    return new NavigationHelper(context, nextSearchParamsHolder, appState, bouncer);
  }
}
