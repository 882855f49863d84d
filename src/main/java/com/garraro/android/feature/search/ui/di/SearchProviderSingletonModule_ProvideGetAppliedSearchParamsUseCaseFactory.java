/*
 * Supplies GetAppliedSearchParamsUseCase to the dependency graph. On each get, the held provider
 * yields a GetAppliedSearchParamsUseCaseImpl, which goes through the singleton module's
 * provideGetAppliedSearchParamsUseCase. That method's result is returned as the use case.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase;
import com.garraro.android.feature.search.data.logic.GetAppliedSearchParamsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetAppliedSearchParamsUseCase to GetAppliedSearchParamsUseCaseImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetAppliedSearchParamsUseCaseFactory implements Factory<GetAppliedSearchParamsUseCase> {
  // Read on every get with no caching in between. Two gets therefore call the module method twice,
  // and share an object only if this provider returns the same one.
  private final Provider<GetAppliedSearchParamsUseCaseImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetAppliedSearchParamsUseCaseFactory(
      Provider<GetAppliedSearchParamsUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetAppliedSearchParamsUseCase} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetAppliedSearchParamsUseCaseFactory create(
      Provider<GetAppliedSearchParamsUseCaseImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetAppliedSearchParamsUseCaseFactory(implProvider);
  }

  /**
   * Returns a {@link GetAppliedSearchParamsUseCase} instance.
   */
  public static GetAppliedSearchParamsUseCase provideGetAppliedSearchParamsUseCase(GetAppliedSearchParamsUseCaseImpl impl) {
    // Static entry that skips the provider when an impl is already known. A null from the module
    // method becomes an immediate NullPointerException here instead of a null dependency further
    // on.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetAppliedSearchParamsUseCase(impl));
  }

  @Override
  public GetAppliedSearchParamsUseCase get() {
    return provideGetAppliedSearchParamsUseCase(implProvider.get());
  }
}
