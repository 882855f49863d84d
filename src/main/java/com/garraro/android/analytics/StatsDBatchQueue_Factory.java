/*
 * Builds StatsDBatchQueue instances for Dagger, resolving the Application from its provider each
 * time get() runs, so every call yields a new queue.
 */
package com.garraro.android.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * StatsDEvent here is a type variable, not the StatsDEvent class; it shadows that class throughout
 * this file, and whoever calls create() or newInstance() chooses the element type.
 */
public final class StatsDBatchQueue_Factory<StatsDEvent> implements Factory<StatsDBatchQueue<StatsDEvent>> {
  private final Provider<Application> applicationProvider;

  public StatsDBatchQueue_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatsDBatchQueue<StatsDEvent> get() {
    return newInstance(applicationProvider.get());
  }

  public static <StatsDEvent> StatsDBatchQueue_Factory<StatsDEvent> create(
      Provider<Application> applicationProvider) {
    return new StatsDBatchQueue_Factory<StatsDEvent>(applicationProvider);
  }

  public static <StatsDEvent> StatsDBatchQueue<StatsDEvent> newInstance(Application application) {
    return new StatsDBatchQueue<StatsDEvent>(application);
  }
}
