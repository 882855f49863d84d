/*
 * Builds DirectAccessPostTourUseCase objects from a DirectAccessRepository and a java.time.Clock,
 * both taken from providers when get() runs.
 */
package com.garraro.android.domain.directAccess;

import com.garraro.android.repo.directAccess.DirectAccessRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class DirectAccessPostTourUseCase_Factory implements Factory<DirectAccessPostTourUseCase> {
  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  /**
   * Because the Clock comes from a provider, the time source the use case sees is decided by
   * whoever wires this factory, for example a fixed clock in tests.
   */
  private final Provider<Clock> clockProvider;

  public DirectAccessPostTourUseCase_Factory(
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.directAccessRepositoryProvider = directAccessRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DirectAccessPostTourUseCase get() {
    return newInstance(directAccessRepositoryProvider.get(), clockProvider.get());
  }

  public static DirectAccessPostTourUseCase_Factory create(
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new DirectAccessPostTourUseCase_Factory(directAccessRepositoryProvider, clockProvider);
  }

  public static DirectAccessPostTourUseCase newInstance(
      DirectAccessRepository directAccessRepository, Clock clock) {
    // Argument order must match the constructor: repository first, clock second.
    return new DirectAccessPostTourUseCase(directAccessRepository, clock);
  }
}
