/*
 * Builds StandaloneHomeListViewModel instances that need both injected services and values known
 * only where the view model is requested. The seven providers are captured once at construction.
 * Each get call then pulls one instance from every provider and passes them to newInstance, along
 * with the caller's source string, lifecycle flag and card-data function.
 * StandaloneHomeListViewModel_Factory_Impl wraps this class so callers reach it through
 * StandaloneHomeListViewModel.Factory instead.
 */
package com.garraro.android.feature.standaloneHomeList.viewModel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.brokerage.gismaster.GISSearchMasterUseCase;
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class StandaloneHomeListViewModel_Factory {
  /**
   * Each provider is held rather than its value, so a dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so a dependency that fails to build surfaces
   * its error on the first get call instead.
   */
  public StandaloneHomeListViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.gisMasterSearchUseCaseProvider = gisMasterSearchUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Calls get on the seven providers at call time and places the three caller values right after
   * the statistics use case. Each call yields a new view model, though whether the services inside
   * it are shared depends on how each provider is bound.
   */
  public StandaloneHomeListViewModel get(String source, boolean shouldReceiveLifecycleEvents,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> modelCardDataFactory) {
    return newInstance(statsDUseCaseProvider.get(), source, shouldReceiveLifecycleEvents, modelCardDataFactory, rentalSavedSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), savedSearchUseCaseProvider.get(), gisMasterSearchUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static StandaloneHomeListViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new StandaloneHomeListViewModel_Factory(statsDUseCaseProvider, rentalSavedSearchUseCaseProvider, rentalsSearchUseCaseProvider, savedSearchUseCaseProvider, gisMasterSearchUseCaseProvider, mobileConfigUseCaseProvider, loginManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. Its parameter order mirrors the StandaloneHomeListViewModel constructor, so a change
   * there must be matched here and in get.
   */
  public static StandaloneHomeListViewModel newInstance(StatsDUseCase statsDUseCase,
      String source, boolean shouldReceiveLifecycleEvents,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> modelCardDataFactory,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, SavedSearchUseCase savedSearchUseCase,
      GISSearchMasterUseCase gisMasterSearchUseCase, MobileConfigUseCase mobileConfigUseCase,
      LoginManager loginManager) {
    return new StandaloneHomeListViewModel(statsDUseCase, source, shouldReceiveLifecycleEvents, modelCardDataFactory, rentalSavedSearchUseCase, rentalsSearchUseCase, savedSearchUseCase, gisMasterSearchUseCase, mobileConfigUseCase, loginManager);
  }
}
