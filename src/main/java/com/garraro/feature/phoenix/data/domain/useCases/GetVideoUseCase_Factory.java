/*
 * Builds GetVideoUseCase instances for Dagger from a MobileConfigUseCase provider. The create
 * method wraps a provider in a new factory, and newInstance calls the constructor directly.
 */
package com.garraro.feature.phoenix.data.domain.useCases;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVideoUseCase_Factory implements Factory<GetVideoUseCase> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public GetVideoUseCase_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public GetVideoUseCase get() {
    // Queries the provider on every call, so each get returns a new GetVideoUseCase instance.
    return newInstance(mobileConfigUseCaseProvider.get());
  }

  public static GetVideoUseCase_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new GetVideoUseCase_Factory(mobileConfigUseCaseProvider);
  }

  public static GetVideoUseCase newInstance(MobileConfigUseCase mobileConfigUseCase) {
    return new GetVideoUseCase(mobileConfigUseCase);
  }
}
