/*
 * Creates OpenHouseUseCase objects for Dagger. On every get() it resolves a java.time Clock and
 * the open house repository from their providers and passes them to newInstance() in that order.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.OpenHouseRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class OpenHouseUseCase_Factory implements Factory<OpenHouseUseCase> {
  /**
   * The use case receives whatever time source the binding behind this provider supplies; no Clock
   * is chosen in this class.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<OpenHouseRepository> openHouseRepositoryProvider;

  public OpenHouseUseCase_Factory(Provider<Clock> clockProvider,
      Provider<OpenHouseRepository> openHouseRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.openHouseRepositoryProvider = openHouseRepositoryProvider;
  }

  @Override
  public OpenHouseUseCase get() {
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
