/*
 * Dagger factory that builds a new MyHomeRiftController on every get() call, while create()
 * returns one shared factory held in a lazily loaded holder class.
 */
package com.garraro.android.util.myHome;

import dagger.internal.Factory;

public final class MyHomeRiftController_Factory implements Factory<MyHomeRiftController> {
  @Override
  public MyHomeRiftController get() {
    return newInstance();
  }

  public static MyHomeRiftController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyHomeRiftController newInstance() {
    return new MyHomeRiftController();
  }

  private static final class InstanceHolder {
    private static final MyHomeRiftController_Factory INSTANCE = new MyHomeRiftController_Factory();
  }
}
