/*
 * Creates FetchFloodInfoUseCase objects for dependency injection from an IHome and a HomeUseCase,
 * each pulled from a provider when get() is called.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchFloodInfoUseCase_Factory implements Factory<FetchFloodInfoUseCase> {
  private final Provider<IHome> homeProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public FetchFloodInfoUseCase_Factory(Provider<IHome> homeProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public FetchFloodInfoUseCase get() {
    // The home is resolved on each call, so each use case built here is tied to whichever IHome
    // the provider returns at that moment.
    return newInstance(homeProvider.get(), homeUseCaseProvider.get());
  }

  public static FetchFloodInfoUseCase_Factory create(Provider<IHome> homeProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new FetchFloodInfoUseCase_Factory(homeProvider, homeUseCaseProvider);
  }

  public static FetchFloodInfoUseCase newInstance(IHome home, HomeUseCase homeUseCase) {
    return new FetchFloodInfoUseCase(home, homeUseCase);
  }
}
