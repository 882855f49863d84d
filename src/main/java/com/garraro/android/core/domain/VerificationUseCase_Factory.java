/*
 * Builds VerificationUseCase from a VerificationRepository and a LoginManager. get() resolves both
 * providers and passes them to newInstance. TourUseCase_Factory requests this use case, so it sits
 * inside a longer dependency chain.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationUseCase_Factory implements Factory<VerificationUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public VerificationUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public VerificationUseCase get() {
    // Both providers are resolved at call time, repository first, so a new VerificationUseCase is
    // returned on each call.
    return newInstance(verificationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static VerificationUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new VerificationUseCase_Factory(
        verificationRepositoryProvider, loginManagerProvider);
  }

  /**
   * The argument order must match the VerificationUseCase constructor.
   */
  public static VerificationUseCase newInstance(
      VerificationRepository verificationRepository, LoginManager loginManager) {
    return new VerificationUseCase(verificationRepository, loginManager);
  }
}
