/*
 * Supplies ExperimentTracker instances to Dagger, taking a Bouncer from the stored provider on
 * each get() call and passing it to the tracker's constructor.
 */
package com.garraro.android.core.analytics;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentTracker_Factory implements Factory<ExperimentTracker> {
  private final Provider<Bouncer> bouncerProvider;

  public ExperimentTracker_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public ExperimentTracker get() {
    return newInstance(bouncerProvider.get());
  }

  /**
   * create() builds a new factory on each call because each factory holds its own Bouncer
   * provider.
   */
  public static ExperimentTracker_Factory create(Provider<Bouncer> bouncerProvider) {
    return new ExperimentTracker_Factory(bouncerProvider);
  }

  public static ExperimentTracker newInstance(Bouncer bouncer) {
    return new ExperimentTracker(bouncer);
  }
}
