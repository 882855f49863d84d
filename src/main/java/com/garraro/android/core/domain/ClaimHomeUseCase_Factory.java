/*
 * Creates ClaimHomeUseCase for Dagger from a LoginManager and a MyHomeRepository, resolving both
 * providers on each get() call and passing them to the constructor through newInstance().
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.MyHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeUseCase_Factory implements Factory<ClaimHomeUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  public ClaimHomeUseCase_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
  }

  @Override
  public ClaimHomeUseCase get() {
    // LoginManager comes first here, matching this constructor's parameter order.
    return newInstance(loginManagerProvider.get(), myHomeRepositoryProvider.get());
  }

  public static ClaimHomeUseCase_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    return new ClaimHomeUseCase_Factory(loginManagerProvider, myHomeRepositoryProvider);
  }

  /**
   * Callers with both objects ready can build the use case here without providers.
   */
  public static ClaimHomeUseCase newInstance(LoginManager loginManager,
      MyHomeRepository myHomeRepository) {
    return new ClaimHomeUseCase(loginManager, myHomeRepository);
  }
}
