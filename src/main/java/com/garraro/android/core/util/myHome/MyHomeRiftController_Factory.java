/*
 * Supplies MyHomeRiftController instances to Dagger: one shared factory, reached through create(),
 * builds a new controller with the no-argument constructor on every get() call.
 */
package com.garraro.android.core.util.myHome;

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
    static final MyHomeRiftController_Factory INSTANCE = new MyHomeRiftController_Factory();
  }
}
