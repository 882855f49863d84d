/*
 * Supplies AvmRepository objects that need both a HomeService and an AppState, each taken from its
 * own provider.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvmRepository_Factory implements Factory<AvmRepository> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<AppState> appStateProvider;

  public AvmRepository_Factory(
      Provider<HomeService> homeServiceProvider, Provider<AppState> appStateProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public AvmRepository get() {
    // HomeService is resolved before AppState because arguments evaluate left to right; both are
    // fetched anew on every call, and the resulting repository is not cached.
    return newInstance(homeServiceProvider.get(), appStateProvider.get());
  }

  public static AvmRepository_Factory create(
      Provider<HomeService> homeServiceProvider, Provider<AppState> appStateProvider) {
    return new AvmRepository_Factory(homeServiceProvider, appStateProvider);
  }

  /**
   * Argument order matches the AvmRepository constructor: service first, then AppState.
   */
  public static AvmRepository newInstance(HomeService homeService, AppState appState) {
    return new AvmRepository(homeService, appState);
  }
}
