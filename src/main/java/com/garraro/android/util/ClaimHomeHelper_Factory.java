/*
 * A Dagger Factory for ClaimHomeHelper. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new helper on every call.
 */
package com.garraro.android.util;

import dagger.internal.Factory;

public final class ClaimHomeHelper_Factory implements Factory<ClaimHomeHelper> {
  @Override
  public ClaimHomeHelper get() {
    return newInstance();
  }

  public static ClaimHomeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimHomeHelper newInstance() {
    return new ClaimHomeHelper();
  }

  private static final class InstanceHolder {
    private static final ClaimHomeHelper_Factory INSTANCE = new ClaimHomeHelper_Factory();
  }
}
