/*
 * Supplies StatsDUseCase objects to Dagger. Each get() resolves a StatsDRepo from the stored
 * provider and passes it to the use case's constructor through newInstance.
 */
package com.garraro.android.feature.statsd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDUseCase_Factory implements Factory<StatsDUseCase> {
  private final Provider<StatsDRepo> statsDRepoProvider;

  public StatsDUseCase_Factory(Provider<StatsDRepo> statsDRepoProvider) {
    this.statsDRepoProvider = statsDRepoProvider;
  }

  @Override
  public StatsDUseCase get() {
    // The repo provider is queried on every call, so sharing depends on its binding.
    return newInstance(statsDRepoProvider.get());
  }

  public static StatsDUseCase_Factory create(Provider<StatsDRepo> statsDRepoProvider) {
    return new StatsDUseCase_Factory(statsDRepoProvider);
  }

  public static StatsDUseCase newInstance(StatsDRepo statsDRepo) {
    return new StatsDUseCase(statsDRepo);
  }
}
