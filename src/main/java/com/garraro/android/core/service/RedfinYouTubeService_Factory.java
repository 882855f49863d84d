/*
 * Supplies new instances of a service with no constructor arguments, while create always returns
 * one shared factory object.
 */
package com.garraro.android.core.service;

import dagger.internal.Factory;

public final class RedfinYouTubeService_Factory implements Factory<RedfinYouTubeService> {
  @Override
  public RedfinYouTubeService get() {
    return newInstance();
  }

  public static RedfinYouTubeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedfinYouTubeService newInstance() {
    return new RedfinYouTubeService();
  }

  /**
   * This holder is initialized only on first access, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final RedfinYouTubeService_Factory INSTANCE = new RedfinYouTubeService_Factory();
  }
}
