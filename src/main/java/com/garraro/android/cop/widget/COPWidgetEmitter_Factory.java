/*
 * Supplies COPWidgetEmitter objects to dependency injection. Both get() and newInstance() build a
 * new emitter with the no-argument constructor on every call, while create() hands out one shared
 * factory.
 */
package com.garraro.android.cop.widget;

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
    private static final COPWidgetEmitter_Factory INSTANCE = new COPWidgetEmitter_Factory();
  }
}
