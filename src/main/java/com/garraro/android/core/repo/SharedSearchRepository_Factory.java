/*
 * Supplies SharedSearchRepository instances, each wired to a SharedSearchSPAO, a LoginUseCase and
 * a Bouncer. get() resolves all three providers and forwards them to newInstance, and create
 * offers a static route to the same factory constructor. Only providers are held, so the factory
 * can be built before any of the three dependencies exist.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.SharedSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Each call resolves the three providers anew, left to right, and returns a distinct
    // repository object.
    return newInstance(sharedSearchSPAOProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get());
  }

  public static SharedSearchRepository_Factory create(
      Provider<SharedSearchSPAO> sharedSearchSPAOProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new SharedSearchRepository_Factory(sharedSearchSPAOProvider, loginUseCaseProvider, bouncerProvider);
  }

  /**
   * Argument order must match the repository constructor: storage SPAO, login use case, then
   * Bouncer.
   */
  public static SharedSearchRepository newInstance(SharedSearchSPAO sharedSearchSPAO,
      LoginUseCase loginUseCase, Bouncer bouncer) {
    return new SharedSearchRepository(sharedSearchSPAO, loginUseCase, bouncer);
  }
}
