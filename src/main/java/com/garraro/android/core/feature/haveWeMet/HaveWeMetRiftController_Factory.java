/*
 * Creates HaveWeMetRiftController instances, which need no dependencies. A single stateless
 * factory therefore serves every request, and each get builds a new controller.
 */
package com.garraro.android.core.feature.haveWeMet;

import dagger.internal.Factory;

public final class HaveWeMetRiftController_Factory implements Factory<HaveWeMetRiftController> {
  @Override
  public HaveWeMetRiftController get() {
    return newInstance();
  }

  public static HaveWeMetRiftController_Factory create() {
    // Returns the shared instance, which is built the first time the holder class is touched.
    return InstanceHolder.INSTANCE;
  }

  public static HaveWeMetRiftController newInstance() {
    return new HaveWeMetRiftController();
  }

  private static final class InstanceHolder {
    static final HaveWeMetRiftController_Factory INSTANCE = new HaveWeMetRiftController_Factory();
  }
}
