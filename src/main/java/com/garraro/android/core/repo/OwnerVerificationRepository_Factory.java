/*
 * Supplies OwnerVerificationRepository objects to Dagger: whenever get() runs, it resolves an
 * OwnerVerificationService from its provider and forwards it to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.OwnerVerificationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerVerificationRepository_Factory implements Factory<OwnerVerificationRepository> {
  private final Provider<OwnerVerificationService> ownerVerificationServiceProvider;

  public OwnerVerificationRepository_Factory(
      Provider<OwnerVerificationService> ownerVerificationServiceProvider) {
    this.ownerVerificationServiceProvider = ownerVerificationServiceProvider;
  }

  @Override
  public OwnerVerificationRepository get() {
    // The provider is consulted on every call, so each returned repository is new and receives
    // whatever service instance the provider yields at that moment.
    return newInstance(ownerVerificationServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static OwnerVerificationRepository_Factory create(
      Provider<OwnerVerificationService> ownerVerificationServiceProvider) {
    return new OwnerVerificationRepository_Factory(ownerVerificationServiceProvider);
  }

  public static OwnerVerificationRepository newInstance(OwnerVerificationService service) {
    return new OwnerVerificationRepository(service);
  }
}
