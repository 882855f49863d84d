/*
 * Fills the five dependency fields of a BrokerageSearchFilterFormView from Dagger providers.
 * injectMembers asks each provider for a value once per call and assigns them in this order:
 * factory, app state, login manager, home search use case, bouncer. The static inject methods each
 * do one plain field assignment and can be used on their own. Whether a call gets a shared object
 * or a new one depends on the providers passed in.
 */
package com.garraro.android.view.search;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerageSearchFilterFormView_MembersInjector implements MembersInjector<BrokerageSearchFilterFormView> {
  /**
   * Providers are stored instead of values, so no dependency is fetched until injectMembers runs.
   */
  private final Provider<BrokerageSearchFilterFormViewModel.Factory> factoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public BrokerageSearchFilterFormView_MembersInjector(
      Provider<BrokerageSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<BrokerageSearchFilterFormView> create(
      Provider<BrokerageSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new BrokerageSearchFilterFormView_MembersInjector(factoryProvider, appStateProvider, loginManagerProvider, homeSearchUseCaseProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(BrokerageSearchFilterFormView instance) {
    // Each get() happens here in order, so a provider that throws stops injection and leaves the
    // later fields unset.
    injectFactory(instance, factoryProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * These write the view's fields directly, so those fields must be non-private and visible from
   * this package.
   */
  public static void injectFactory(BrokerageSearchFilterFormView instance,
      BrokerageSearchFilterFormViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppState(BrokerageSearchFilterFormView instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(BrokerageSearchFilterFormView instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectHomeSearchUseCase(BrokerageSearchFilterFormView instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectBouncer(BrokerageSearchFilterFormView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
