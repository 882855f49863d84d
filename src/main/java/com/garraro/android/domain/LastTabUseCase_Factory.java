/*
 * Supplies LastTabUseCase instances to Dagger by holding one provider per constructor argument and
 * resolving both only inside get(). create() and the public constructor are equivalent ways to
 * wire the providers. newInstance() skips providers entirely when the caller already has the two
 * objects.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.tabs.LastTabRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // The repository is resolved before the Bouncer because Java evaluates arguments left to
    // right.
    return newInstance(lastTabRepositoryProvider.get(), bouncerProvider.get());
  }

  public static LastTabUseCase_Factory create(Provider<LastTabRepository> lastTabRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    return new LastTabUseCase_Factory(lastTabRepositoryProvider, bouncerProvider);
  }

  public static LastTabUseCase newInstance(LastTabRepository lastTabRepository, Bouncer bouncer) {
    return new LastTabUseCase(lastTabRepository, bouncer);
  }
}
