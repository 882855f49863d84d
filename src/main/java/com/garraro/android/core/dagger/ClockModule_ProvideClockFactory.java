/*
 * Provides a java.time.Clock built from the Application by ClockModule.INSTANCE.provideClock. Each
 * get() resolves the Application from its provider and goes through the static method, where
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.time.Clock;

public final class ClockModule_ProvideClockFactory implements Factory<Clock> {
  private final Provider<Application> applicationProvider;

  public ClockModule_ProvideClockFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Clock get() {
    return provideClock(applicationProvider.get());
  }

  public static ClockModule_ProvideClockFactory create(Provider<Application> applicationProvider) {
    return new ClockModule_ProvideClockFactory(applicationProvider);
  }

  public static Clock provideClock(Application application) {
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.provideClock(application));
  }
}
