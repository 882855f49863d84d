/*
 * Supplies Dagger with OwnerVerificationUseCase objects. Each wraps an OwnerVerificationRepository
 * resolved from a provider at the moment of the request.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.OwnerVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerVerificationUseCase_Factory implements Factory<OwnerVerificationUseCase> {
  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  public OwnerVerificationUseCase_Factory(
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider) {
    // Nothing is resolved during construction, so creating the factory never touches the
    // repository.
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
  }

  @Override
  public OwnerVerificationUseCase get() {
    // Produces a distinct use case on each call.
    return newInstance(ownerVerificationRepositoryProvider.get());
  }

  public static OwnerVerificationUseCase_Factory create(
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider) {
    return new OwnerVerificationUseCase_Factory(ownerVerificationRepositoryProvider);
  }

  /**
   * get() uses this method, and callers can also use it directly when a repository is already
   * available.
   */
  public static OwnerVerificationUseCase newInstance(
      OwnerVerificationRepository ownerVerificationRepository) {
    return new OwnerVerificationUseCase(ownerVerificationRepository);
  }
}
