/*
 * Populates five fields of a SearchFilterFormView (app state, login manager, home search use case,
 * direct access use case and bouncer) from providers given to the constructor or to create.
 * injectMembers calls each provider once, in that fixed order, and passes each result to a
 * matching static setter, so a single field can also be set on its own. Each setter is a bare
 * field write with no check.
 */
package com.garraro.android.view.search;

import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilterFormView_MembersInjector implements MembersInjector<SearchFilterFormView> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchFilterFormView_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<SearchFilterFormView> create(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Only forwards to the constructor. Each call builds a new injector that holds the same five
    // provider references.
    return new SearchFilterFormView_MembersInjector(appStateProvider, loginManagerProvider, homeSearchUseCaseProvider, directAccessUseCaseProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(SearchFilterFormView instance) {
    // Providers run in declaration order. If one throws, the fields before it are already set and
    // those after it keep their previous values, so the view can end up partly injected.
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Like the other setters, this is static and stateless, so it can be used without an injector
   * instance.
   */
  public static void injectAppState(SearchFilterFormView instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(SearchFilterFormView instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectHomeSearchUseCase(SearchFilterFormView instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectDirectAccessUseCase(SearchFilterFormView instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  public static void injectBouncer(SearchFilterFormView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
