/*
 * Provides an ExperimentGoalsService. get() draws a retrofit builder from retrofitProvider and
 * forwards it to ExperimentGoalsModule.INSTANCE, and create() is a static way to build the factory
 * around that provider.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.ExperimentGoalsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExperimentGoalsModule_ProvideExperimentGoalsServiceFactory implements Factory<ExperimentGoalsService> {
  /**
   * This is the only dependency, and it is held as a provider so the builder is resolved at each
   * get().
   */
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public ExperimentGoalsModule_ProvideExperimentGoalsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperimentGoalsService get() {
    return provideExperimentGoalsService(retrofitProvider.get());
  }

  public static ExperimentGoalsModule_ProvideExperimentGoalsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new ExperimentGoalsModule_ProvideExperimentGoalsServiceFactory(retrofitProvider);
  }

  public static ExperimentGoalsService provideExperimentGoalsService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // The service is checked for null; a null result throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(ExperimentGoalsModule.INSTANCE.provideExperimentGoalsService(redfinRetrofitBuilder));
  }
}
