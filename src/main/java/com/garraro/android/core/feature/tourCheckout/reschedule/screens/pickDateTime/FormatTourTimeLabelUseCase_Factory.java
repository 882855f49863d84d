/*
 * Gives Dagger a FormatTourTimeLabelUseCase. Every get call builds a new use case that takes no
 * arguments, while create always hands back the same factory.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import dagger.internal.Factory;

public final class FormatTourTimeLabelUseCase_Factory implements Factory<FormatTourTimeLabelUseCase> {
  @Override
  public FormatTourTimeLabelUseCase get() {
    return newInstance();
  }

  public static FormatTourTimeLabelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatTourTimeLabelUseCase newInstance() {
    return new FormatTourTimeLabelUseCase();
  }

  /**
   * The nested class defers creating the singleton factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final FormatTourTimeLabelUseCase_Factory INSTANCE = new FormatTourTimeLabelUseCase_Factory();
  }
}
