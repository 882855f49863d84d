/*
 * Creates RedfinUrlUseCase objects from a single URL repository provider; get() resolves the
 * repository and builds a new use case on every call.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.RedfinUrlRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedfinUrlUseCase_Factory implements Factory<RedfinUrlUseCase> {
  private final Provider<RedfinUrlRepository> redfinUrlRepositoryProvider;

  public RedfinUrlUseCase_Factory(Provider<RedfinUrlRepository> redfinUrlRepositoryProvider) {
    this.redfinUrlRepositoryProvider = redfinUrlRepositoryProvider;
  }

  @Override
  public RedfinUrlUseCase get() {
    // The repository is obtained at call time, not at factory construction.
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
