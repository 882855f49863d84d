/*
 * Creates a fresh AAQKeyListingsStateHolder on every get() with a no-argument constructor. Because
 * the factory itself holds no state, create() returns one shared factory.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

import dagger.internal.Factory;

public final class AAQKeyListingsStateHolder_Factory implements Factory<AAQKeyListingsStateHolder> {
  @Override
  public AAQKeyListingsStateHolder get() {
    return newInstance();
  }

  public static AAQKeyListingsStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AAQKeyListingsStateHolder newInstance() {
    return new AAQKeyListingsStateHolder();
  }

  /**
   * Lazy-holder idiom: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsStateHolder_Factory INSTANCE = new AAQKeyListingsStateHolder_Factory();
  }
}
