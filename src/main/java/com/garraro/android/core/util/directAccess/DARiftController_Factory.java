/*
 * A Dagger factory for DARiftController. get() builds a fresh controller with the no-argument
 * constructor each time, and create() returns a single shared factory.
 */
package com.garraro.android.core.util.directAccess;

import dagger.internal.Factory;

public final class DARiftController_Factory implements Factory<DARiftController> {
  @Override
  public DARiftController get() {
    return newInstance();
  }

  public static DARiftController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DARiftController newInstance() {
    return new DARiftController();
  }

  private static final class InstanceHolder {
    private static final DARiftController_Factory INSTANCE = new DARiftController_Factory();
  }
}
