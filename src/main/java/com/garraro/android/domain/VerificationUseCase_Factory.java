/*
 * Supplies VerificationUseCase instances by resolving a VerificationRepository and a LoginManager
 * from providers at the moment get() runs. The static create and newInstance methods give two
 * construction routes, one wrapping providers and one taking finished dependencies.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationUseCase_Factory implements Factory<VerificationUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public VerificationUseCase_Factory(Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public VerificationUseCase get() {
    // The repository provider is called before the login manager one, which only matters if those
    // providers have side effects.
    return newInstance(verificationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static VerificationUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new VerificationUseCase_Factory(verificationRepositoryProvider, loginManagerProvider);
  }

  public static VerificationUseCase newInstance(VerificationRepository verificationRepository,
                                                LoginManager loginManager) {
    return new VerificationUseCase(verificationRepository,loginManager);
  }
}
