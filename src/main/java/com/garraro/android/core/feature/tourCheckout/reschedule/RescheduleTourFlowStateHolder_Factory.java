/*
 * Works like the emitter factory, but for RescheduleTourFlowStateHolder. The factory keeps no
 * state, so create hands out one shared instance, while get and newInstance build a fresh state
 * holder on every call.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule;

import dagger.internal.Factory;

public final class RescheduleTourFlowStateHolder_Factory implements Factory<RescheduleTourFlowStateHolder> {
  @Override
  public RescheduleTourFlowStateHolder get() {
    return newInstance();
  }

  public static RescheduleTourFlowStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RescheduleTourFlowStateHolder newInstance() {
    return new RescheduleTourFlowStateHolder();
  }

  /**
   * The INSTANCE field is set during class initialization, which the JVM runs once, so every
   * caller of create gets the same factory object.
   */
  private static final class InstanceHolder {
    static final RescheduleTourFlowStateHolder_Factory INSTANCE = new RescheduleTourFlowStateHolder_Factory();
  }
}
