/*
 * Supplies OwnerVerificationRepository instances to Dagger from a stored Provider of
 * OwnerVerificationService. get() resolves the provider and newInstance constructs the repository,
 * so each call yields a separate object.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.OwnerVerificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerVerificationRepository_Factory implements Factory<OwnerVerificationRepository> {
  private final Provider<OwnerVerificationService> ownerVerificationServiceProvider;

  public OwnerVerificationRepository_Factory(
      Provider<OwnerVerificationService> ownerVerificationServiceProvider) {
    // Only the provider is kept, so the service is not obtained until get() runs.
    this.ownerVerificationServiceProvider = ownerVerificationServiceProvider;
  }

  @Override
  public OwnerVerificationRepository get() {
    return newInstance(ownerVerificationServiceProvider.get());
  }

  public static OwnerVerificationRepository_Factory create(
      Provider<OwnerVerificationService> ownerVerificationServiceProvider) {
    return new OwnerVerificationRepository_Factory(ownerVerificationServiceProvider);
  }

  public static OwnerVerificationRepository newInstance(
      OwnerVerificationService ownerVerificationService) {
    // Direct construction path used by get(), also callable with a ready-made service.
    return new OwnerVerificationRepository(ownerVerificationService);
  }
}
