/*
 * Supplies HaveWeMetRiftController objects through one shared factory. create() returns the
 * holder's instance, which is built on first access. get() builds a new controller on every call,
 * because the controller takes no dependencies.
 */
package com.garraro.android.feature.haveWeMet;

import dagger.internal.Factory;

public final class HaveWeMetRiftController_Factory implements Factory<HaveWeMetRiftController> {
  @Override
  public HaveWeMetRiftController get() {
    return newInstance();
  }

  public static HaveWeMetRiftController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HaveWeMetRiftController newInstance() {
    return new HaveWeMetRiftController();
  }

  private static final class InstanceHolder {
    private static final HaveWeMetRiftController_Factory INSTANCE = new HaveWeMetRiftController_Factory();
  }
}
