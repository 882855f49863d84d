/*
 * Creates HomeFacingDirectionUseCase objects for Dagger from a Bouncer provider and a
 * StringResolver provider. get resolves both and passes them to the use-case constructor through
 * newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Bouncer is resolved before StringResolver on each call. Each call builds a new use case, and
    // the factory caches nothing.
    return newInstance(bouncerProvider.get(), stringResolverProvider.get());
  }

  public static HomeFacingDirectionUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new HomeFacingDirectionUseCase_Factory(bouncerProvider, stringResolverProvider);
  }

  // Builds the use case from values already in hand, bypassing the providers.
  public static HomeFacingDirectionUseCase newInstance(Bouncer bouncer,
      StringResolver stringResolver) {
    return new HomeFacingDirectionUseCase(bouncer, stringResolver);
  }
}
