/*
 * Dagger factory for IterableApiService, which needs no dependencies; create returns one shared
 * factory kept in a nested holder class, while get builds a new service on each call.
 */
package com.garraro.android.service;

import dagger.internal.Factory;

public final class IterableApiService_Factory implements Factory<IterableApiService> {
  @Override
  public IterableApiService get() {
    return newInstance();
  }

  public static IterableApiService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IterableApiService newInstance() {
    return new IterableApiService();
  }

  private static final class InstanceHolder {
    private static final IterableApiService_Factory INSTANCE = new IterableApiService_Factory();
  }
}
