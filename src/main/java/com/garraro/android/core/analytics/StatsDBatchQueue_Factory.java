/*
 * Creates StatsDBatchQueue instances from a provider of the Application. The factory keeps the
 * queue's type parameter, so each factory yields queues of one element type.
 */
package com.garraro.android.core.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDBatchQueue_Factory<StatsDEvent> implements Factory<StatsDBatchQueue<StatsDEvent>> {
  private final Provider<Application> applicationProvider;

  public StatsDBatchQueue_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatsDBatchQueue<StatsDEvent> get() {
    // The Application is fetched on each call, and a new queue is built every time.
    return newInstance(applicationProvider.get());
  }

  public static <StatsDEvent> StatsDBatchQueue_Factory<StatsDEvent> create(Provider<Application> applicationProvider
      ) {
    return new StatsDBatchQueue_Factory<StatsDEvent>(applicationProvider);
  }

  public static <StatsDEvent> StatsDBatchQueue<StatsDEvent> newInstance(Application redfinApplication) {
    return new StatsDBatchQueue<StatsDEvent>(redfinApplication);
  }
}
