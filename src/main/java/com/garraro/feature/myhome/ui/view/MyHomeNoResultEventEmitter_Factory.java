/*
 * Supplies MyHomeNoResultEventEmitter objects with no dependencies. get and newInstance each
 * construct a new emitter, while create always returns the one factory held in InstanceHolder.
 */
package com.garraro.feature.myhome.ui.view;

import dagger.internal.Factory;

public final class MyHomeNoResultEventEmitter_Factory implements Factory<MyHomeNoResultEventEmitter> {
  @Override
  public MyHomeNoResultEventEmitter get() {
    return newInstance();
  }

  public static MyHomeNoResultEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyHomeNoResultEventEmitter newInstance() {
    return new MyHomeNoResultEventEmitter();
  }

  /**
   * The shared factory is built the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final MyHomeNoResultEventEmitter_Factory INSTANCE = new MyHomeNoResultEventEmitter_Factory();
  }
}
