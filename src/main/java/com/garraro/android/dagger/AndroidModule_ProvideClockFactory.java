/*
 * Supplies a threeten Clock by calling AndroidModule.provideClock, which needs no other
 * dependency, on each get().
 */
package com.garraro.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class AndroidModule_ProvideClockFactory implements Factory<Clock> {
  private final AndroidModule module;

  public AndroidModule_ProvideClockFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static AndroidModule_ProvideClockFactory create(AndroidModule module) {
    return new AndroidModule_ProvideClockFactory(module);
  }

  /**
   * Throws a NullPointerException instead of returning null if the module yields no Clock.
   */
  public static Clock provideClock(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
