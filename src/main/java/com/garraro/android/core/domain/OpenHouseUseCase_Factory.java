/*
 * Builds OpenHouseUseCase objects for Dagger by holding a Clock provider and an
 * OpenHouseRepository provider and resolving both only when get() runs. The static create and
 * newInstance methods let callers get either a provider-backed factory or a direct build from
 * values already in hand.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.OpenHouseRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class OpenHouseUseCase_Factory implements Factory<OpenHouseUseCase> {
  private final Provider<Clock> clockProvider;

  private final Provider<OpenHouseRepository> openHouseRepositoryProvider;

  public OpenHouseUseCase_Factory(Provider<Clock> clockProvider,
      Provider<OpenHouseRepository> openHouseRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.openHouseRepositoryProvider = openHouseRepositoryProvider;
  }

  @Override
  public OpenHouseUseCase get() {
    // Java evaluates arguments left to right, so the clock is resolved before the repository.
    return newInstance(clockProvider.get(), openHouseRepositoryProvider.get());
  }

  public static OpenHouseUseCase_Factory create(Provider<Clock> clockProvider,
      Provider<OpenHouseRepository> openHouseRepositoryProvider) {
    return new OpenHouseUseCase_Factory(clockProvider, openHouseRepositoryProvider);
  }

  public static OpenHouseUseCase newInstance(Clock clock,
      OpenHouseRepository openHouseRepository) {
    return new OpenHouseUseCase(clock, openHouseRepository);
  }
}
