/*
 * Builds AvmUseCase for Dagger out of an AvmRepository and a LoginManager. Each is obtained from
 * its provider at the moment get() is called and then handed, in that order, to newInstance().
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.AvmRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvmUseCase_Factory implements Factory<AvmUseCase> {
  private final Provider<AvmRepository> avmRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AvmUseCase_Factory(Provider<AvmRepository> avmRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.avmRepositoryProvider = avmRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AvmUseCase get() {
    return newInstance(avmRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static AvmUseCase_Factory create(Provider<AvmRepository> avmRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AvmUseCase_Factory(avmRepositoryProvider, loginManagerProvider);
  }

  /**
   * Direct construction path with no providers; the repository must come first and the
   * LoginManager second.
   */
  public static AvmUseCase newInstance(AvmRepository avmRepository, LoginManager loginManager) {
    return new AvmUseCase(avmRepository, loginManager);
  }
}
