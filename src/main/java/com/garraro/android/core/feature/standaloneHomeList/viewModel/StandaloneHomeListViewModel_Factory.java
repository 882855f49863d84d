/*
 * Builds StandaloneHomeListViewModel instances that need both services from the dependency graph
 * and values known only at the call site. It holds seven service providers. get takes the three
 * runtime arguments (an API parameter string, a rental flag and a function that maps a home plus
 * mobile config to card data), resolves every provider, and passes all ten values to newInstance,
 * which calls the constructor. StandaloneHomeListViewModel_Factory_Impl wraps an instance of this
 * class to expose it through the Factory interface.
 */
package com.garraro.android.core.feature.standaloneHomeList.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.brokerage.gismaster.GISSearchMasterUseCase;
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function2;

public final class StandaloneHomeListViewModel_Factory {
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Keeps the seven service providers without resolving them; the values specific to each view
   * model are not stored here but arrive with each get call.
   */
  public StandaloneHomeListViewModel_Factory(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.gisMasterSearchUseCaseProvider = gisMasterSearchUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Each call resolves all seven providers again and builds a new view model, so two view models
   * share a service only when its provider returns the same object; the three runtime arguments
   * pass through unchanged.
   */
  public StandaloneHomeListViewModel get(String apiParams, boolean isRental,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> homeCardDataFunc) {
    return newInstance(apiParams, isRental, homeCardDataFunc, rentalSavedSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), savedSearchUseCaseProvider.get(), gisMasterSearchUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  /**
   * Static builder equal to calling the constructor with the same seven providers in the same
   * order.
   */
  public static StandaloneHomeListViewModel_Factory create(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new StandaloneHomeListViewModel_Factory(rentalSavedSearchUseCaseProvider, rentalsSearchUseCaseProvider, savedSearchUseCaseProvider, gisMasterSearchUseCaseProvider, mobileConfigUseCaseProvider, loginManagerProvider, bouncerProvider);
  }

  /**
   * Takes the three runtime values first and the seven resolved services after them, in field
   * order, then calls the view model's constructor; being static, it lets a caller with ready
   * objects build a view model without any providers.
   */
  public static StandaloneHomeListViewModel newInstance(String apiParams, boolean isRental,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> homeCardDataFunc,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, SavedSearchUseCase savedSearchUseCase,
      GISSearchMasterUseCase gisMasterSearchUseCase, MobileConfigUseCase mobileConfigUseCase,
      LoginManager loginManager, Bouncer bouncer) {
    return new StandaloneHomeListViewModel(apiParams, isRental, homeCardDataFunc, rentalSavedSearchUseCase, rentalsSearchUseCase, savedSearchUseCase, gisMasterSearchUseCase, mobileConfigUseCase, loginManager, bouncer);
  }
}
