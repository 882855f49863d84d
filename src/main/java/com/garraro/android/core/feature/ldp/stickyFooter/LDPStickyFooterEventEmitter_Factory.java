/*
 * Dagger factory for LDPStickyFooterEventEmitter, which has no dependencies. create returns one
 * lazily made shared factory, while get builds a new emitter per call.
 */
package com.garraro.android.core.feature.ldp.stickyFooter;

import dagger.internal.Factory;

public final class LDPStickyFooterEventEmitter_Factory implements Factory<LDPStickyFooterEventEmitter> {
  @Override
  public LDPStickyFooterEventEmitter get() {
    return newInstance();
  }

  public static LDPStickyFooterEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LDPStickyFooterEventEmitter newInstance() {
    return new LDPStickyFooterEventEmitter();
  }

  /**
   * The holder class is loaded on the first create call, and the JVM then assigns INSTANCE once.
   */
  private static final class InstanceHolder {
    static final LDPStickyFooterEventEmitter_Factory INSTANCE = new LDPStickyFooterEventEmitter_Factory();
  }
}
