/*
 * Gives Dagger a FormatTourDayLabelUseCase. create returns one shared factory, while each get call
 * constructs a new use case that takes no arguments.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import dagger.internal.Factory;

public final class FormatTourDayLabelUseCase_Factory implements Factory<FormatTourDayLabelUseCase> {
  @Override
  public FormatTourDayLabelUseCase get() {
    return newInstance();
  }

  public static FormatTourDayLabelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatTourDayLabelUseCase newInstance() {
    return new FormatTourDayLabelUseCase();
  }

  /**
   * This class loads only when create first runs, so the singleton factory is built lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final FormatTourDayLabelUseCase_Factory INSTANCE = new FormatTourDayLabelUseCase_Factory();
  }
}
