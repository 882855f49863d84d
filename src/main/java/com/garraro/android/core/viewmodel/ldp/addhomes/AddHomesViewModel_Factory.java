/*
 * Dagger Factory for AddHomesViewModel in which every dependency comes from a Provider, so callers
 * pass no arguments. get() resolves the TourUseCase and AddHomesFragmentArgs Providers and passes
 * them, in that order, to newInstance(), which runs the constructor. create() only stores the
 * Providers.
 */
package com.garraro.android.core.viewmodel.ldp.addhomes;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.fragment.AddHomesFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddHomesViewModel_Factory implements Factory<AddHomesViewModel> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<AddHomesFragmentArgs> argsProvider;

  public AddHomesViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<AddHomesFragmentArgs> argsProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public AddHomesViewModel get() {
    // Each call builds a new view model, and the Provider values are read now rather than when the
    // factory is constructed.
    return newInstance(tourUseCaseProvider.get(), argsProvider.get());
  }

  public static AddHomesViewModel_Factory create(Provider<TourUseCase> tourUseCaseProvider,
      Provider<AddHomesFragmentArgs> argsProvider) {
    return new AddHomesViewModel_Factory(tourUseCaseProvider, argsProvider);
  }

  public static AddHomesViewModel newInstance(TourUseCase tourUseCase,
      AddHomesFragmentArgs args) {
    return new AddHomesViewModel(tourUseCase, args);
  }
}
