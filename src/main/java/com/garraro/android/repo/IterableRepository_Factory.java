/*
 * Builds dependency-free repositories: create returns one shared factory, while each get builds a
 * new repository.
 */
package com.garraro.android.repo;

import dagger.internal.Factory;

public final class IterableRepository_Factory implements Factory<IterableRepository> {
  @Override
  public IterableRepository get() {
    return newInstance();
  }

  public static IterableRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IterableRepository newInstance() {
    return new IterableRepository();
  }

  /**
   * Initialized on first use by create, giving one shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final IterableRepository_Factory INSTANCE = new IterableRepository_Factory();
  }
}
