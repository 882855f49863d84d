/*
 * Builds a RedfinUrlUseCase for Dagger. It holds a Provider of RedfinUrlRepository, pulls the
 * repository only when get() runs, and passes it through newInstance to the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.RedfinUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinUrlUseCase_Factory implements Factory<RedfinUrlUseCase> {
  private final Provider<RedfinUrlRepository> redfinUrlRepositoryProvider;

  public RedfinUrlUseCase_Factory(Provider<RedfinUrlRepository> redfinUrlRepositoryProvider) {
    this.redfinUrlRepositoryProvider = redfinUrlRepositoryProvider;
  }

  @Override
  public RedfinUrlUseCase get() {
    // The repository is requested at every get() call rather than when the factory is built, so a
    // null provider fails only here, with a NullPointerException.
    return newInstance(redfinUrlRepositoryProvider.get());
  }

  public static RedfinUrlUseCase_Factory create(
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider) {
    return new RedfinUrlUseCase_Factory(redfinUrlRepositoryProvider);
  }

  public static RedfinUrlUseCase newInstance(RedfinUrlRepository redfinUrlRepository) {
    return new RedfinUrlUseCase(redfinUrlRepository);
  }
}
