/*
 * Supplies Dagger with LastTabUseCase objects built from a LastTabRepository and a Bouncer. Both
 * are held as providers and resolved on each get().
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.tabs.LastTabRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LastTabUseCase_Factory implements Factory<LastTabUseCase> {
  private final Provider<LastTabRepository> lastTabRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public LastTabUseCase_Factory(Provider<LastTabRepository> lastTabRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.lastTabRepositoryProvider = lastTabRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public LastTabUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // Bouncer provider. If either throws, no use case is created.
    return newInstance(lastTabRepositoryProvider.get(), bouncerProvider.get());
  }

  public static LastTabUseCase_Factory create(Provider<LastTabRepository> lastTabRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    return new LastTabUseCase_Factory(lastTabRepositoryProvider, bouncerProvider);
  }

  /**
   * Parameter order matches the use case constructor: repository first, then Bouncer.
   */
  public static LastTabUseCase newInstance(LastTabRepository lastTabRepository, Bouncer bouncer) {
    return new LastTabUseCase(lastTabRepository, bouncer);
  }
}
