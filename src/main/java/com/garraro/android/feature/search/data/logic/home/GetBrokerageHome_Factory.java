/*
 * Builds GetBrokerageHome objects for Dagger from seven providers: the LoginManager, the four home
 * helpers GetDefaultPropertyType, GetListingIsHot, GetBrokerageListPrice and
 * GetOpenHouseTimeInterval, the AppState and the IsEarlyAccessListingUseCase. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get then pulls one
 * value from each provider and passes them to newInstance, the one place that calls the
 * GetBrokerageHome constructor, so the argument order there must match that constructor's
 * parameter order.
 */
package com.garraro.android.feature.search.data.logic.home;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBrokerageHome_Factory implements Factory<GetBrokerageHome> {
  /**
   * Each field holds a provider rather than a value so that resolution waits until get. Whether a
   * provider hands back a shared object or a fresh one depends on how it is bound.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetDefaultPropertyType> getDefaultPropertyTypeProvider;

  private final Provider<GetListingIsHot> getListingIsHotProvider;

  private final Provider<GetBrokerageListPrice> getBrokerageListPriceProvider;

  private final Provider<GetOpenHouseTimeInterval> getOpenHouseTimeIntervalProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  public GetBrokerageHome_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<GetDefaultPropertyType> getDefaultPropertyTypeProvider,
      Provider<GetListingIsHot> getListingIsHotProvider,
      Provider<GetBrokerageListPrice> getBrokerageListPriceProvider,
      Provider<GetOpenHouseTimeInterval> getOpenHouseTimeIntervalProvider,
      Provider<AppState> appStateProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider) {
    // The providers are stored without null checks, so a null provider only shows up as a
    // NullPointerException when get calls it.
    this.loginManagerProvider = loginManagerProvider;
    this.getDefaultPropertyTypeProvider = getDefaultPropertyTypeProvider;
    this.getListingIsHotProvider = getListingIsHotProvider;
    this.getBrokerageListPriceProvider = getBrokerageListPriceProvider;
    this.getOpenHouseTimeIntervalProvider = getOpenHouseTimeIntervalProvider;
    this.appStateProvider = appStateProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
  }

  @Override
  public GetBrokerageHome get() {
    // Each call resolves all seven providers from left to right and builds a new GetBrokerageHome,
    // so this factory caches no instance.
    return newInstance(loginManagerProvider.get(), getDefaultPropertyTypeProvider.get(), getListingIsHotProvider.get(), getBrokerageListPriceProvider.get(), getOpenHouseTimeIntervalProvider.get(), appStateProvider.get(), isEarlyAccessListingUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same parameters in the same order.
   */
  public static GetBrokerageHome_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<GetDefaultPropertyType> getDefaultPropertyTypeProvider,
      Provider<GetListingIsHot> getListingIsHotProvider,
      Provider<GetBrokerageListPrice> getBrokerageListPriceProvider,
      Provider<GetOpenHouseTimeInterval> getOpenHouseTimeIntervalProvider,
      Provider<AppState> appStateProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider) {
    return new GetBrokerageHome_Factory(loginManagerProvider, getDefaultPropertyTypeProvider, getListingIsHotProvider, getBrokerageListPriceProvider, getOpenHouseTimeIntervalProvider, appStateProvider, isEarlyAccessListingUseCaseProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already resolved, without going
   * through any provider.
   */
  public static GetBrokerageHome newInstance(LoginManager loginManager,
      GetDefaultPropertyType getDefaultPropertyType, GetListingIsHot getListingIsHot,
      GetBrokerageListPrice getBrokerageListPrice,
      GetOpenHouseTimeInterval getOpenHouseTimeInterval, AppState appState,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase) {
    return new GetBrokerageHome(loginManager, getDefaultPropertyType, getListingIsHot, getBrokerageListPrice, getOpenHouseTimeInterval, appState, isEarlyAccessListingUseCase);
  }
}
