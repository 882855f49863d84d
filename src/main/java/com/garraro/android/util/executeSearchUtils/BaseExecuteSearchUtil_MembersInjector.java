/*
 * Assigns the appState, bouncer and loginManager fields of a BaseExecuteSearchUtil for Dagger. It
 * keeps one provider per field, and injectMembers asks each provider for a value and writes it
 * through the matching static method, in the order app state, bouncer, login manager. The static
 * methods can also be called alone to set a single field.
 */
package com.garraro.android.util.executeSearchUtils;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters only carry the target's generic types through; the injection itself does not
 * depend on them.
 */
public final class BaseExecuteSearchUtil_MembersInjector<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> implements MembersInjector<BaseExecuteSearchUtil<HomeResult, JsonResult>> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BaseExecuteSearchUtil_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> MembersInjector<BaseExecuteSearchUtil<HomeResult, JsonResult>> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new BaseExecuteSearchUtil_MembersInjector<HomeResult, JsonResult>(appStateProvider, bouncerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(BaseExecuteSearchUtil<HomeResult, JsonResult> instance) {
    // Providers are queried on every call, so the values come from them at injection time rather
    // than at construction.
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectAppState(
      BaseExecuteSearchUtil<HomeResult, JsonResult> instance, AppState appState) {
    // Direct writes need the fields to be visible here; BaseExecuteSearchUtil declares them
    // protected in this same package.
    instance.appState = appState;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectBouncer(
      BaseExecuteSearchUtil<HomeResult, JsonResult> instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectLoginManager(
      BaseExecuteSearchUtil<HomeResult, JsonResult> instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
