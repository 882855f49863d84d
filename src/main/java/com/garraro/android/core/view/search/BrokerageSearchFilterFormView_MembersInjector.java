/*
 * Fills four fields of a BrokerageSearchFilterFormView: its view-model factory, AppState,
 * LoginManager and GetSearchMarketInfo. The values come from providers stored at construction.
 * injectMembers asks each provider for a value at call time, in that order, and passes it to a
 * static setter that writes the package-visible field directly. The setters can also be called
 * alone to set one field, and create is a static alias for the constructor.
 */
package com.garraro.android.core.view.search;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrokerageSearchFilterFormView_MembersInjector implements MembersInjector<BrokerageSearchFilterFormView> {
  /**
   * Providers are kept instead of values, so each injection asks them again.
   */
  private final Provider<BrokerageSearchFilterFormViewModel.Factory> factoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  public BrokerageSearchFilterFormView_MembersInjector(
      Provider<BrokerageSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider) {
    this.factoryProvider = factoryProvider;
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
  }

  public static MembersInjector<BrokerageSearchFilterFormView> create(
      Provider<BrokerageSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider) {
    return new BrokerageSearchFilterFormView_MembersInjector(factoryProvider, appStateProvider, loginManagerProvider, getSearchMarketInfoProvider);
  }

  @Override
  public void injectMembers(BrokerageSearchFilterFormView instance) {
    // If a provider's get() throws, the fields set before it keep their values and the later ones
    // stay unset.
    injectFactory(instance, factoryProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
  }

  /**
   * The setters make no null check, so a null argument is stored as given.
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

  public static void injectGetSearchMarketInfo(BrokerageSearchFilterFormView instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }
}
