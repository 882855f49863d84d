/*
 * Builds UnClaimHouseUseCase instances from a single MyHomeRepository provider. get() resolves the
 * provider and delegates to newInstance, which invokes the constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.MyHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnClaimHouseUseCase_Factory implements Factory<UnClaimHouseUseCase> {
  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  public UnClaimHouseUseCase_Factory(Provider<MyHomeRepository> myHomeRepositoryProvider) {
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
  }

  @Override
  public UnClaimHouseUseCase get() {
    // Each call creates a new UnClaimHouseUseCase. The MyHomeRepository is shared between calls
    // only if its binding is scoped.
    return newInstance(myHomeRepositoryProvider.get());
  }

  public static UnClaimHouseUseCase_Factory create(
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    return new UnClaimHouseUseCase_Factory(myHomeRepositoryProvider);
  }

  public static UnClaimHouseUseCase newInstance(MyHomeRepository myHomeRepository) {
    return new UnClaimHouseUseCase(myHomeRepository);
  }
}
