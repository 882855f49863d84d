/*
 * Supplies DynamicAlertManager instances for dependency injection from an alert repository, the
 * mobile config use case and a java.time Clock, each taken from its own provider. get() resolves
 * all three and passes the values to newInstance, which runs the manager's constructor. create()
 * is a static alternative to the constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.DynamicAlertRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class DynamicAlertManager_Factory implements Factory<DynamicAlertManager> {
  private final Provider<DynamicAlertRepository> dynamicAlertRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Clock> clockProvider;

  public DynamicAlertManager_Factory(
      Provider<DynamicAlertRepository> dynamicAlertRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Clock> clockProvider) {
    this.dynamicAlertRepositoryProvider = dynamicAlertRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DynamicAlertManager get() {
    // The Clock is injected rather than read from the system here, so any Clock binding, such as
    // one made with Clock.fixed, reaches the manager unchanged.
    return newInstance(dynamicAlertRepositoryProvider.get(), mobileConfigUseCaseProvider.get(), clockProvider.get());
  }

  public static DynamicAlertManager_Factory create(
      Provider<DynamicAlertRepository> dynamicAlertRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Clock> clockProvider) {
    return new DynamicAlertManager_Factory(dynamicAlertRepositoryProvider, mobileConfigUseCaseProvider, clockProvider);
  }

  public static DynamicAlertManager newInstance(DynamicAlertRepository dynamicAlertRepository,
      MobileConfigUseCase mobileConfigUseCase, Clock clock) {
    return new DynamicAlertManager(dynamicAlertRepository, mobileConfigUseCase, clock);
  }
}
