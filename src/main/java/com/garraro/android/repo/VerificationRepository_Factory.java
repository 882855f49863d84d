/*
 * Produces VerificationRepository instances from a verification service provider and a Gson
 * provider. get resolves both and passes them, in that order, through newInstance to the
 * repository constructor.
 */
package com.garraro.android.repo;

import com.google.gson.Gson;
import com.garraro.android.net.retrofit.VerificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // No repository is cached, so each call constructs a new one. If either provider throws, the
    // exception leaves get before any repository is built.
    return newInstance(verificationServiceProvider.get(), gsonProvider.get());
  }

  public static VerificationRepository_Factory create(
      Provider<VerificationService> verificationServiceProvider, Provider<Gson> gsonProvider) {
    return new VerificationRepository_Factory(verificationServiceProvider, gsonProvider);
  }

  public static VerificationRepository newInstance(
      VerificationService verificationService, Gson gson) {
    return new VerificationRepository(verificationService, gson);
  }
}
