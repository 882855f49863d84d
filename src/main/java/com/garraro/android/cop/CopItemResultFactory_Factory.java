/*
 * Builds CopItemResultFactory objects, each taking the MobileConfigUseCase its provider returns
 * when get() runs; create() stores that provider and newInstance() accepts a ready use case
 * instead.
 */
package com.garraro.android.cop;

import com.garraro.android.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopItemResultFactory_Factory implements Factory<CopItemResultFactory> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public CopItemResultFactory_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public CopItemResultFactory get() {
    // A new CopItemResultFactory is made on each call, so repeated get() calls never share one.
    return newInstance(mobileConfigUseCaseProvider.get());
  }

  public static CopItemResultFactory_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new CopItemResultFactory_Factory(mobileConfigUseCaseProvider);
  }

  public static CopItemResultFactory newInstance(MobileConfigUseCase mobileConfigUseCase) {
    return new CopItemResultFactory(mobileConfigUseCase);
  }
}
