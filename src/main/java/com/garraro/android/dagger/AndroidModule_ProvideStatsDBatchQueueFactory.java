/*
 * Supplies a StatsDBatchQueue that AndroidModule builds from the Application. get() resolves the
 * Application from its Provider and forwards it, then returns the module's queue once it passes
 * the non-null check.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.analytics.StatsDBatchQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The key uses a wildcard, StatsDBatchQueue<?>, so this binding leaves the queue's type argument
 * open, and callers read it as unknown.
 */
public final class AndroidModule_ProvideStatsDBatchQueueFactory implements Factory<StatsDBatchQueue<?>> {
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideStatsDBatchQueueFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatsDBatchQueue<?> get() {
    return provideStatsDBatchQueue(applicationProvider.get());
  }

  public static AndroidModule_ProvideStatsDBatchQueueFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideStatsDBatchQueueFactory(applicationProvider);
  }

  public static StatsDBatchQueue<?> provideStatsDBatchQueue(Application application) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideStatsDBatchQueue(application));
  }
}
