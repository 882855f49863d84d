/*
 * Supplies DynamicAlertManager instances for Dagger. The constructor stores providers for the
 * alert repository, the mobile config use case and the Clock, and get resolves all three before
 * passing them to newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.repo.DynamicAlertRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicAlertManager_Factory implements Factory<DynamicAlertManager> {
  private final Provider<DynamicAlertRepository> dynamicAlertRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Clock> clockProvider;

  public DynamicAlertManager_Factory(
      Provider<DynamicAlertRepository> dynamicAlertRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Clock> clockProvider) {
    this.dynamicAlertRepositoryProvider = dynamicAlertRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DynamicAlertManager get() {
    // Each call resolves the three providers again and builds a fresh manager through new, so this
    // factory never returns the same manager twice.
    return newInstance(dynamicAlertRepositoryProvider.get(), mobileConfigUseCaseProvider.get(), clockProvider.get());
  }

  public static DynamicAlertManager_Factory create(
      Provider<DynamicAlertRepository> dynamicAlertRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Clock> clockProvider) {
    return new DynamicAlertManager_Factory(dynamicAlertRepositoryProvider, mobileConfigUseCaseProvider, clockProvider);
  }

  // Direct construction path that takes already resolved values in the same order as the
  // DynamicAlertManager constructor.
  public static DynamicAlertManager newInstance(DynamicAlertRepository dynamicAlertRepository,
      MobileConfigUseCase mobileConfigUseCase, Clock clock) {
    return new DynamicAlertManager(dynamicAlertRepository, mobileConfigUseCase, clock);
  }
}
