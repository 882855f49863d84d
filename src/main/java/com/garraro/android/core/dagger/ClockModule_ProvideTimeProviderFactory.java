/*
 * Provides a TimeProvider from ClockModule.INSTANCE with no dependencies, so create() returns one
 * factory kept in a lazily loaded holder class. Each get() asks the module again and rejects a
 * null result with a NullPointerException.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }

  public static ClockModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.provideTimeProvider());
  }

  private static final class InstanceHolder {
    static final ClockModule_ProvideTimeProviderFactory INSTANCE = new ClockModule_ProvideTimeProviderFactory();
  }
}
