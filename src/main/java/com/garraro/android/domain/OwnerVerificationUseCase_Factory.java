/*
 * Supplies OwnerVerificationUseCase objects to Dagger. One repository provider is captured at
 * construction, resolved inside get(), and passed to newInstance(), which calls the use case
 * constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.OwnerVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerVerificationUseCase_Factory implements Factory<OwnerVerificationUseCase> {
  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  public OwnerVerificationUseCase_Factory(
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider) {
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
  }

  @Override
  public OwnerVerificationUseCase get() {
    return newInstance(ownerVerificationRepositoryProvider.get());
  }

  public static OwnerVerificationUseCase_Factory create(
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider) {
    return new OwnerVerificationUseCase_Factory(ownerVerificationRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository, such as code building the use
   * case by hand. Each call constructs a new instance.
   */
  public static OwnerVerificationUseCase newInstance(
      OwnerVerificationRepository ownerVerificationRepository) {
    return new OwnerVerificationUseCase(ownerVerificationRepository);
  }
}
