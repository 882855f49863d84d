/*
 * Dagger factory for InMemoryAppCache, which has no dependencies: create() returns one shared
 * factory held in a lazily loaded holder class, while get() builds a new cache on each call.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class InMemoryAppCache_Factory implements Factory<InMemoryAppCache> {
  @Override
  public InMemoryAppCache get() {
    return newInstance();
  }

  public static InMemoryAppCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryAppCache newInstance() {
    return new InMemoryAppCache();
  }

  private static final class InstanceHolder {
    private static final InMemoryAppCache_Factory INSTANCE = new InMemoryAppCache_Factory();
  }
}
