/*
 * Creates AreYouVeteranStateHolder objects that have no dependencies. Every get() or newInstance()
 * call returns a new holder, while create() hands out one shared factory.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import dagger.internal.Factory;

public final class AreYouVeteranStateHolder_Factory implements Factory<AreYouVeteranStateHolder> {
  @Override
  public AreYouVeteranStateHolder get() {
    return newInstance();
  }

  public static AreYouVeteranStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreYouVeteranStateHolder newInstance() {
    return new AreYouVeteranStateHolder();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE once, on first use, in a thread-safe way.
   */
  private static final class InstanceHolder {
    static final AreYouVeteranStateHolder_Factory INSTANCE = new AreYouVeteranStateHolder_Factory();
  }
}
