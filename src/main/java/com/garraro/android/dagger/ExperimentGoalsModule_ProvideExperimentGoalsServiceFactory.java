/*
 * Supplies an ExperimentGoalsService to the injection graph. get() takes a retrofit builder from
 * the held provider and passes it to the module's shared INSTANCE. The static create and provide
 * methods let wiring code build the factory, or call the module directly, without going through
 * get().
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.ExperimentGoalsService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentGoalsModule_ProvideExperimentGoalsServiceFactory implements Factory<ExperimentGoalsService> {
  /**
   * Resolved again on each get() call, so this class never holds a builder of its own.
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
      RedfinRetrofitBuilder retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ExperimentGoalsModule.INSTANCE.provideExperimentGoalsService(retrofit));
  }
}
