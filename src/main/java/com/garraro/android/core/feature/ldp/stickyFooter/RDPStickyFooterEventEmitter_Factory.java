/*
 * Dagger factory for RDPStickyFooterEventEmitter, which takes no dependencies. create returns one
 * shared factory made on first use, and get builds a new emitter each call.
 */
package com.garraro.android.core.feature.ldp.stickyFooter;

import dagger.internal.Factory;

public final class RDPStickyFooterEventEmitter_Factory implements Factory<RDPStickyFooterEventEmitter> {
  @Override
  public RDPStickyFooterEventEmitter get() {
    return newInstance();
  }

  public static RDPStickyFooterEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RDPStickyFooterEventEmitter newInstance() {
    return new RDPStickyFooterEventEmitter();
  }

  /**
   * The JVM initializes this holder once, on the first create call, which makes the shared factory
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final RDPStickyFooterEventEmitter_Factory INSTANCE = new RDPStickyFooterEventEmitter_Factory();
  }
}
