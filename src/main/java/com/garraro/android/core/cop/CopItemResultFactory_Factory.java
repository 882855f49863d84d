/*
 * Creates CopItemResultFactory instances for Dagger; get() resolves a MobileConfigUseCase from its
 * provider on each call and passes it to newInstance, the direct constructor path.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopItemResultFactory_Factory implements Factory<CopItemResultFactory> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public CopItemResultFactory_Factory(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public CopItemResultFactory get() {
    return newInstance(mobileConfigUseCaseProvider.get());
  }

  public static CopItemResultFactory_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new CopItemResultFactory_Factory(mobileConfigUseCaseProvider);
  }

  /**
   * Callers already holding a MobileConfigUseCase can construct the result factory here without
   * any provider.
   */
  public static CopItemResultFactory newInstance(MobileConfigUseCase mobileConfigUseCase) {
    return new CopItemResultFactory(mobileConfigUseCase);
  }
}
