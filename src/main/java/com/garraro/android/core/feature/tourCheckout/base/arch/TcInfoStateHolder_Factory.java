/*
 * Dagger factory that builds a TcInfoStateHolder with no dependencies; each call to get()
 * constructs a new holder.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch;

import dagger.internal.Factory;

public final class TcInfoStateHolder_Factory implements Factory<TcInfoStateHolder> {
  @Override
  public TcInfoStateHolder get() {
    return newInstance();
  }

  public static TcInfoStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TcInfoStateHolder newInstance() {
    return new TcInfoStateHolder();
  }

  /**
   * The JVM initializes INSTANCE on first access through create(), so a single shared factory
   * exists without any locking.
   */
  private static final class InstanceHolder {
    static final TcInfoStateHolder_Factory INSTANCE = new TcInfoStateHolder_Factory();
  }
}
