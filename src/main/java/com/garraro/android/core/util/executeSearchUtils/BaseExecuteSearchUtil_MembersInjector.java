/*
 * Dagger members injector that fills the appState, bouncer and loginManager fields of a
 * BaseExecuteSearchUtil from three providers. injectMembers gets one value from each provider, in
 * the order AppState, Bouncer, LoginManager, and passes it to the matching static inject method,
 * which writes the field directly. The static methods can also be called with ready values,
 * without the providers. If BaseExecuteSearchUtil.init runs after injection, it replaces all three
 * fields with values from the dependency entry point.
 */
package com.garraro.android.core.util.executeSearchUtils;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.domain.model.home.MappableSearchResult;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // Only stores the providers; none is queried until injectMembers runs.
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> MembersInjector<BaseExecuteSearchUtil<HomeResult, JsonResult>> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new BaseExecuteSearchUtil_MembersInjector<HomeResult, JsonResult>(appStateProvider, bouncerProvider, loginManagerProvider);
  }

  // Each call fetches new values from the providers, so whether instances are shared depends on
  // the providers' scopes.
  @Override
  public void injectMembers(BaseExecuteSearchUtil<HomeResult, JsonResult> instance) {
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectAppState(
      BaseExecuteSearchUtil<HomeResult, JsonResult> instance, AppState appState) {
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
