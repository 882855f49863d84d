/*
 * Makes DirectAccessPostTourUseCase objects for Dagger by pairing a DirectAccessRepository
 * provider with a Clock provider. Both are looked up lazily inside get(), which passes them to
 * newInstance, so the provider path and the direct-value path share one constructor call.
 */
package com.garraro.android.core.domain.directAccess;

import com.garraro.android.core.repo.directAccess.DirectAccessRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class DirectAccessPostTourUseCase_Factory implements Factory<DirectAccessPostTourUseCase> {
  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  /**
   * Every parameter list here takes the repository first and the clock second; keep them aligned
   * when changing dependencies.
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
    return new DirectAccessPostTourUseCase(directAccessRepository, clock);
  }
}
