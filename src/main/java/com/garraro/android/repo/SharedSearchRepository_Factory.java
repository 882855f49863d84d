/*
 * Builds SharedSearchRepository instances for Dagger from providers of the shared-search SPAO,
 * LoginUseCase and Bouncer. The providers are stored at construction and read only in get. get
 * passes the three resolved values to newInstance and on to the repository constructor, in that
 * same order.
 */
package com.garraro.android.repo;

import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.persistence.room.spao.SharedSearchSPAO;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedSearchRepository_Factory implements Factory<SharedSearchRepository> {
  private final Provider<SharedSearchSPAO> sharedSearchSPAOProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SharedSearchRepository_Factory(Provider<SharedSearchSPAO> sharedSearchSPAOProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.sharedSearchSPAOProvider = sharedSearchSPAOProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SharedSearchRepository get() {
    // No instance is cached here, so every call yields a separate repository; whether the three
    // dependencies are shared depends on their own providers.
    return newInstance(sharedSearchSPAOProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get());
  }

  public static SharedSearchRepository_Factory create(
      Provider<SharedSearchSPAO> sharedSearchSPAOProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new SharedSearchRepository_Factory(sharedSearchSPAOProvider, loginUseCaseProvider, bouncerProvider);
  }

  public static SharedSearchRepository newInstance(SharedSearchSPAO sharedSearchSPAO,
      LoginUseCase loginUseCase, Bouncer bouncer) {
    // The argument order matches the repository constructor, so callers that already have the
    // three objects can use this and skip the providers.
    return new SharedSearchRepository(sharedSearchSPAO, loginUseCase, bouncer);
  }
}
