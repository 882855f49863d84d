/*
 * Supplies ClaimHomeUseCase objects from a LoginManager provider and a MyHomeRepository provider.
 * get() resolves LoginManager first and the repository second on every call, then passes both to
 * newInstance, which calls the use case constructor. create() builds the factory from the two
 * providers without resolving either, so nothing is created until get() runs.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.MyHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimHomeUseCase_Factory implements Factory<ClaimHomeUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  public ClaimHomeUseCase_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
  }

  @Override
  public ClaimHomeUseCase get() {
    return newInstance(loginManagerProvider.get(), myHomeRepositoryProvider.get());
  }

  public static ClaimHomeUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeRepository> myHomeRepositoryProvider) {
    return new ClaimHomeUseCase_Factory(loginManagerProvider, myHomeRepositoryProvider);
  }

  public static ClaimHomeUseCase newInstance(
      LoginManager loginManager, MyHomeRepository myHomeRepository) {
    return new ClaimHomeUseCase(loginManager, myHomeRepository);
  }
}
