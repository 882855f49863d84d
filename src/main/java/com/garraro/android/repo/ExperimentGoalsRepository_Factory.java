/*
 * Builds ExperimentGoalsRepository instances around an ExperimentGoalsService pulled from a
 * provider whenever get() runs.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.ExperimentGoalsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentGoalsRepository_Factory implements Factory<ExperimentGoalsRepository> {
  private final Provider<ExperimentGoalsService> experimentGoalsServiceProvider;

  public ExperimentGoalsRepository_Factory(
      Provider<ExperimentGoalsService> experimentGoalsServiceProvider) {
    // Holding the provider rather than a service means creating the factory never triggers
    // creation of the service.
    this.experimentGoalsServiceProvider = experimentGoalsServiceProvider;
  }

  @Override
  public ExperimentGoalsRepository get() {
    return newInstance(experimentGoalsServiceProvider.get());
  }

  public static ExperimentGoalsRepository_Factory create(
      Provider<ExperimentGoalsService> experimentGoalsServiceProvider) {
    return new ExperimentGoalsRepository_Factory(experimentGoalsServiceProvider);
  }

  /**
   * Shared by get() and by callers that construct the repository from an existing service.
   */
  public static ExperimentGoalsRepository newInstance(
      ExperimentGoalsService experimentGoalsService) {
    return new ExperimentGoalsRepository(experimentGoalsService);
  }
}
