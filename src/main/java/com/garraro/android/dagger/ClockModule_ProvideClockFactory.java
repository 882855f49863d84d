/*
 * Supplies a java.time.Clock each time get runs by handing the Application from its provider to
 * the provider method on ClockModule.
 */
package com.garraro.android.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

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
    // The Application is the only input. A null Clock from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.provideClock(application));
  }
}
