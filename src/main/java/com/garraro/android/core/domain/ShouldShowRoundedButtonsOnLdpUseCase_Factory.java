/*
 * Creates ShouldShowRoundedButtonsOnLdpUseCase, which needs no dependencies, so one shared factory
 * object is enough.
 */
package com.garraro.android.core.domain;

import dagger.internal.Factory;

public final class ShouldShowRoundedButtonsOnLdpUseCase_Factory
    implements Factory<ShouldShowRoundedButtonsOnLdpUseCase> {
  @Override
  public ShouldShowRoundedButtonsOnLdpUseCase get() {
    return newInstance();
  }

  public static ShouldShowRoundedButtonsOnLdpUseCase_Factory create() {
    // Every caller gets the same factory from the holder, but get() still returns a new use case
    // on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ShouldShowRoundedButtonsOnLdpUseCase newInstance() {
    return new ShouldShowRoundedButtonsOnLdpUseCase();
  }

  /**
   * The holder class is initialised only on first access, and the JVM's class-initialisation rules
   * make that creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final ShouldShowRoundedButtonsOnLdpUseCase_Factory INSTANCE =
        new ShouldShowRoundedButtonsOnLdpUseCase_Factory();
  }
}
