/*
 * Supplies PhoenixHintsProgressUseCase objects to Dagger from a single MobileConfigUseCase
 * provider. get() resolves the provider and hands the value to newInstance, which calls the
 * constructor, so every get() yields a new use case; create wraps a provider in a new factory.
 */
package com.garraro.android.core.domain.phoenix;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoenixHintsProgressUseCase_Factory implements Factory<PhoenixHintsProgressUseCase> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public PhoenixHintsProgressUseCase_Factory(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public PhoenixHintsProgressUseCase get() {
    // The provider is resolved on every call rather than being cached in this factory.
    return newInstance(mobileConfigUseCaseProvider.get());
  }

  public static PhoenixHintsProgressUseCase_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new PhoenixHintsProgressUseCase_Factory(mobileConfigUseCaseProvider);
  }

  public static PhoenixHintsProgressUseCase newInstance(MobileConfigUseCase mobileConfigUseCase) {
    return new PhoenixHintsProgressUseCase(mobileConfigUseCase);
  }
}
