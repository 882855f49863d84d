/*
 * Builds AmenitiesItemViewModel instances from three providers, for the IHome, the
 * AmenitiesStateHolder and the AmenitiesIntentExecutor.Factory. The static create method wraps the
 * providers in a factory. Its get method resolves each provider and passes the values to
 * newInstance, which calls the three-argument constructor. Both entry points therefore end in the
 * same constructor call.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.listingdetails.AmenitiesIntentExecutor;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmenitiesItemViewModel_Factory implements Factory<AmenitiesItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<AmenitiesStateHolder> stateHolderProvider;

  private final Provider<AmenitiesIntentExecutor.Factory> executorFactoryProvider;

  public AmenitiesItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<AmenitiesStateHolder> stateHolderProvider,
      Provider<AmenitiesIntentExecutor.Factory> executorFactoryProvider) {
    this.homeProvider = homeProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  @Override
  public AmenitiesItemViewModel get() {
    // Each call asks every provider again, in constructor order. Whether two view models share a
    // home or state holder depends on how those providers are scoped, not on this factory.
    return newInstance(homeProvider.get(), stateHolderProvider.get(), executorFactoryProvider.get());
  }

  public static AmenitiesItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<AmenitiesStateHolder> stateHolderProvider,
      Provider<AmenitiesIntentExecutor.Factory> executorFactoryProvider) {
    return new AmenitiesItemViewModel_Factory(homeProvider, stateHolderProvider, executorFactoryProvider);
  }

  public static AmenitiesItemViewModel newInstance(IHome home, AmenitiesStateHolder stateHolder,
      AmenitiesIntentExecutor.Factory executorFactory) {
    return new AmenitiesItemViewModel(home, stateHolder, executorFactory);
  }
}
