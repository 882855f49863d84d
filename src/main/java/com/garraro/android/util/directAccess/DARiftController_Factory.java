/*
 * Supplies DARiftController objects for Dagger; get() returns a new instance on each call, and
 * create() returns a single shared factory built when InstanceHolder is first loaded.
 */
package com.garraro.android.util.directAccess;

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
