/*
 * Builds DisclaimersItemViewModel instances for Dagger from five providers held as fields. The
 * constructor and create() only keep the providers. Each get() resolves all five and passes the
 * values to newInstance, which calls the view model's constructor. Nothing is cached, so every
 * get() returns a new view model.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclaimersItemViewModel_Factory implements Factory<DisclaimersItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Supplies MobileConfigUseCase, the one dependency here that the other factories in this package
   * do not take. It is injected the same way as the rest, through its own provider.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public DisclaimersItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public DisclaimersItemViewModel get() {
    // Dependencies are resolved on every call, in newInstance's parameter order: stats use case,
    // home, rental use case, string resolver, mobile config use case.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), stringResolverProvider.get(), mobileConfigUseCaseProvider.get());
  }

  /**
   * Static creation path for Dagger code. Each call wraps the given providers in a new factory,
   * with no sharing between calls.
   */
  public static DisclaimersItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new DisclaimersItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, stringResolverProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, for callers that already hold
   * all five.
   */
  public static DisclaimersItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase useCase, StringResolver stringResolver,
      MobileConfigUseCase mobileConfigUseCase) {
    return new DisclaimersItemViewModel(statsDUseCase, home, useCase, stringResolver, mobileConfigUseCase);
  }
}
