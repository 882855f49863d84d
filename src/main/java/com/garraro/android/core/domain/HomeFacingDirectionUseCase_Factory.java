/*
 * Produces HomeFacingDirectionUseCase instances for dependency injection from a Bouncer and a
 * StringResolver, each taken from its own provider when get() runs. create() and the constructor
 * store the two providers, while newInstance calls the use-case constructor directly and needs no
 * providers.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFacingDirectionUseCase_Factory implements Factory<HomeFacingDirectionUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public HomeFacingDirectionUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.bouncerProvider = bouncerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public HomeFacingDirectionUseCase get() {
    // Bouncer is resolved before StringResolver, matching the constructor's parameter order.
    return newInstance(bouncerProvider.get(), stringResolverProvider.get());
  }

  public static HomeFacingDirectionUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new HomeFacingDirectionUseCase_Factory(bouncerProvider, stringResolverProvider);
  }

  public static HomeFacingDirectionUseCase newInstance(Bouncer bouncer,
      StringResolver stringResolver) {
    return new HomeFacingDirectionUseCase(bouncer, stringResolver);
  }
}
