/*
 * Shares one factory object through a lazily loaded holder, yet get() and newInstance build a new
 * COPWidgetEmitter with its no-argument constructor on every call, so nothing in this factory
 * caches the emitter.
 */
package com.garraro.android.core.cop.widget;

import dagger.internal.Factory;

public final class COPWidgetEmitter_Factory implements Factory<COPWidgetEmitter> {
  @Override
  public COPWidgetEmitter get() {
    return newInstance();
  }

  public static COPWidgetEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static COPWidgetEmitter newInstance() {
    return new COPWidgetEmitter();
  }

  private static final class InstanceHolder {
    static final COPWidgetEmitter_Factory INSTANCE = new COPWidgetEmitter_Factory();
  }
}
