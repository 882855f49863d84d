/*
 * Dagger factory that builds a new ExperimentGoalsUseCase on each get, taking the repository from
 * its Provider. create wraps a provider, and newInstance builds directly from a repository.
 */
package com.garraro.android.core.task;

import com.garraro.android.core.repo.ExperimentGoalsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentGoalsUseCase_Factory implements Factory<ExperimentGoalsUseCase> {
  private final Provider<ExperimentGoalsRepository> experimentGoalsRepositoryProvider;

  public ExperimentGoalsUseCase_Factory(
      Provider<ExperimentGoalsRepository> experimentGoalsRepositoryProvider) {
    this.experimentGoalsRepositoryProvider = experimentGoalsRepositoryProvider;
  }

  @Override
  public ExperimentGoalsUseCase get() {
    // The repository is fetched from the provider on every call, so whether instances share one
    // depends on that provider.
    return newInstance(experimentGoalsRepositoryProvider.get());
  }

  public static ExperimentGoalsUseCase_Factory create(
      Provider<ExperimentGoalsRepository> experimentGoalsRepositoryProvider) {
    return new ExperimentGoalsUseCase_Factory(experimentGoalsRepositoryProvider);
  }

  public static ExperimentGoalsUseCase newInstance(
      ExperimentGoalsRepository experimentGoalsRepository) {
    // Static entry point that bypasses the provider.
    return new ExperimentGoalsUseCase(experimentGoalsRepository);
  }
}
