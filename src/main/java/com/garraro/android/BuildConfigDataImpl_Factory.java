/*
 * Supplies BuildConfigDataImpl to Dagger: create returns one shared factory, held by a holder
 * class that loads on first use, while each get call builds a new instance.
 */
package com.garraro.android;

import dagger.internal.Factory;

public final class BuildConfigDataImpl_Factory implements Factory<BuildConfigDataImpl> {
  @Override
  public BuildConfigDataImpl get() {
    return newInstance();
  }

  public static BuildConfigDataImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigDataImpl newInstance() {
    return new BuildConfigDataImpl();
  }

  private static final class InstanceHolder {
    static final BuildConfigDataImpl_Factory INSTANCE = new BuildConfigDataImpl_Factory();
  }
}
