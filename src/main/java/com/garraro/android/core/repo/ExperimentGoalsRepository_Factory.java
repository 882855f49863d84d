/*
 * Creates ExperimentGoalsRepository instances for Dagger from an ExperimentGoalsService provider.
 * The constructor and create only store the provider; the service is requested inside get and
 * forwarded to newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.ExperimentGoalsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentGoalsRepository_Factory implements Factory<ExperimentGoalsRepository> {
  private final Provider<ExperimentGoalsService> experimentGoalsServiceProvider;

  public ExperimentGoalsRepository_Factory(
      Provider<ExperimentGoalsService> experimentGoalsServiceProvider) {
    this.experimentGoalsServiceProvider = experimentGoalsServiceProvider;
  }

  @Override
  public ExperimentGoalsRepository get() {
    // Returns a new repository on each call, and the factory holds no reference to earlier ones.
    return newInstance(experimentGoalsServiceProvider.get());
  }

  public static ExperimentGoalsRepository_Factory create(
      Provider<ExperimentGoalsService> experimentGoalsServiceProvider) {
    return new ExperimentGoalsRepository_Factory(experimentGoalsServiceProvider);
  }

  public static ExperimentGoalsRepository newInstance(
      ExperimentGoalsService experimentGoalsService) {
    return new ExperimentGoalsRepository(experimentGoalsService);
  }
}
