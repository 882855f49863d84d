/*
 * Dagger factory for MyHomeNoResultEventEmitter, which needs no inputs. create always returns one
 * shared factory, held in a nested class that is set up on first use. get builds a new emitter on
 * every call.
 */
package com.garraro.android.core.view.myHomes;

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

  private static final class InstanceHolder {
    private static final MyHomeNoResultEventEmitter_Factory INSTANCE = new MyHomeNoResultEventEmitter_Factory();
  }
}
