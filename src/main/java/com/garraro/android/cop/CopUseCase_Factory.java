/*
 * Builds CopUseCase from a CopRepository, a HomeSearchUseCase and a Bouncer, each taken from its
 * provider when get() is called. Each call produces a new use case; create() only stores the three
 * providers, and newInstance() accepts finished objects. If copRepositoryProvider is backed by
 * CopRepository_Factory, each get() here also builds a new repository and resolves its six
 * dependencies.
 */
package com.garraro.android.cop;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopUseCase_Factory implements Factory<CopUseCase> {
  private final Provider<CopRepository> copRepositoryProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CopUseCase_Factory(Provider<CopRepository> copRepositoryProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.copRepositoryProvider = copRepositoryProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CopUseCase get() {
    // Arguments are resolved in constructor order: repository, home search use case, then the
    // bouncer.
    return newInstance(copRepositoryProvider.get(), homeSearchUseCaseProvider.get(), bouncerProvider.get());
  }

  public static CopUseCase_Factory create(Provider<CopRepository> copRepositoryProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new CopUseCase_Factory(copRepositoryProvider, homeSearchUseCaseProvider, bouncerProvider);
  }

  public static CopUseCase newInstance(CopRepository copRepository,
      HomeSearchUseCase homeSearchUseCase, Bouncer bouncer) {
    return new CopUseCase(copRepository, homeSearchUseCase, bouncer);
  }
}
