/*
 * Supplies a StatsDBatchQueue with a wildcard element type by calling
 * CoreProviderModule.INSTANCE.provideStatsDBatchQueue with the Application from its provider. Each
 * get() asks the module again, and the factory keeps no instance of its own.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.garraro.android.core.analytics.StatsDBatchQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreProviderModule_ProvideStatsDBatchQueueFactory implements Factory<StatsDBatchQueue<?>> {
  private final Provider<Application> applicationProvider;

  public CoreProviderModule_ProvideStatsDBatchQueueFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatsDBatchQueue<?> get() {
    return provideStatsDBatchQueue(applicationProvider.get());
  }

  public static CoreProviderModule_ProvideStatsDBatchQueueFactory create(
      Provider<Application> applicationProvider) {
    return new CoreProviderModule_ProvideStatsDBatchQueueFactory(applicationProvider);
  }

  public static StatsDBatchQueue<?> provideStatsDBatchQueue(Application application) {
    // A null result from the module method fails here with a NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideStatsDBatchQueue(application));
  }
}
