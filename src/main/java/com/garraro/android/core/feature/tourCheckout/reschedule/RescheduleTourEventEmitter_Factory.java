/*
 * Supplies RescheduleTourEventEmitter objects through Dagger's Factory interface. Every get call
 * builds a new emitter, but create always returns the single factory held by InstanceHolder.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule;

import dagger.internal.Factory;

public final class RescheduleTourEventEmitter_Factory implements Factory<RescheduleTourEventEmitter> {
  @Override
  public RescheduleTourEventEmitter get() {
    return newInstance();
  }

  public static RescheduleTourEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RescheduleTourEventEmitter newInstance() {
    return new RescheduleTourEventEmitter();
  }

  /**
   * The JVM initializes this class only on first access, which happens in create, so the shared
   * factory is built at most once.
   */
  private static final class InstanceHolder {
    static final RescheduleTourEventEmitter_Factory INSTANCE = new RescheduleTourEventEmitter_Factory();
  }
}
