/*
 * Supplies VerifyIfUserHasAlreadyCreatedAccountUseCase instances from a VerificationRepository
 * provider. get() resolves the repository and constructs the use case through newInstance.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyIfUserHasAlreadyCreatedAccountUseCase_Factory
    implements Factory<VerifyIfUserHasAlreadyCreatedAccountUseCase> {
  /**
   * VerificationUseCase_Factory draws on the same repository type. Whether both use cases share
   * one repository depends on the binding's scope.
   */
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public VerifyIfUserHasAlreadyCreatedAccountUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public VerifyIfUserHasAlreadyCreatedAccountUseCase get() {
    // No instance is cached, so each call creates a new use case.
    return newInstance(verificationRepositoryProvider.get());
  }

  public static VerifyIfUserHasAlreadyCreatedAccountUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new VerifyIfUserHasAlreadyCreatedAccountUseCase_Factory(verificationRepositoryProvider);
  }

  public static VerifyIfUserHasAlreadyCreatedAccountUseCase newInstance(
      VerificationRepository verificationRepository) {
    return new VerifyIfUserHasAlreadyCreatedAccountUseCase(verificationRepository);
  }
}
