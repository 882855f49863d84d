/*
 * Builds KtcSubmitTourRequestUseCase objects around a KeyListingsRepository taken from a provider.
 * The provider is kept for the factory's lifetime and asked for a repository only inside get(), so
 * each call yields a new use case.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases;

import com.garraro.android.core.repo.tourCheckout.keyListings.KeyListingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcSubmitTourRequestUseCase_Factory implements Factory<KtcSubmitTourRequestUseCase> {
  private final Provider<KeyListingsRepository> repositoryProvider;

  public KtcSubmitTourRequestUseCase_Factory(Provider<KeyListingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KtcSubmitTourRequestUseCase get() {
    // No caching here: each call resolves the provider again and constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static KtcSubmitTourRequestUseCase_Factory create(
      Provider<KeyListingsRepository> repositoryProvider) {
    return new KtcSubmitTourRequestUseCase_Factory(repositoryProvider);
  }

  /**
   * Entry point for callers that already hold a repository; the argument is handed to the
   * constructor unchecked.
   */
  public static KtcSubmitTourRequestUseCase newInstance(KeyListingsRepository repository) {
    return new KtcSubmitTourRequestUseCase(repository);
  }
}
