/*
 * Factory for IterableRepository, which takes no dependencies. For that reason one shared factory
 * object is enough.
 */
package com.garraro.android.core.repo;

import dagger.internal.Factory;

public final class IterableRepository_Factory implements Factory<IterableRepository> {
  @Override
  public IterableRepository get() {
    return newInstance();
  }

  public static IterableRepository_Factory create() {
    // Returns the same factory on every call. The holder class is initialized only on first
    // access, and the JVM guarantees that this happens exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static IterableRepository newInstance() {
    return new IterableRepository();
  }

  private static final class InstanceHolder {
    static final IterableRepository_Factory INSTANCE = new IterableRepository_Factory();
  }
}
