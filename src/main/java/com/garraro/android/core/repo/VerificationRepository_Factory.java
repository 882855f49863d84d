/*
 * Builds VerificationRepository instances from a VerificationService and a Gson instance. get()
 * resolves the service provider before the Gson provider and passes both to newInstance, which
 * calls the repository constructor.
 */
package com.garraro.android.core.repo;

import com.google.gson.Gson;
import com.garraro.android.core.net.retrofit.VerificationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationRepository_Factory implements Factory<VerificationRepository> {
  private final Provider<VerificationService> verificationServiceProvider;

  private final Provider<Gson> gsonProvider;

  public VerificationRepository_Factory(
      Provider<VerificationService> verificationServiceProvider, Provider<Gson> gsonProvider) {
    this.verificationServiceProvider = verificationServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VerificationRepository get() {
    // A new repository is returned on every call; whether the same Gson object is reused depends
    // on its provider.
    return newInstance(verificationServiceProvider.get(), gsonProvider.get());
  }

  public static VerificationRepository_Factory create(
      Provider<VerificationService> verificationServiceProvider, Provider<Gson> gsonProvider) {
    return new VerificationRepository_Factory(verificationServiceProvider, gsonProvider);
  }

  /**
   * Direct route for callers that already hold both dependencies.
   */
  public static VerificationRepository newInstance(VerificationService verificationService,
      Gson gson) {
    return new VerificationRepository(verificationService, gson);
  }
}
