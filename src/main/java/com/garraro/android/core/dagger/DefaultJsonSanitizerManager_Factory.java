/*
 * Builds a new DefaultJsonSanitizerManager with its no-argument constructor on every get().
 * create() hands back one shared factory held by a nested holder class.
 */
package com.garraro.android.core.dagger;

import dagger.internal.Factory;

public final class DefaultJsonSanitizerManager_Factory implements Factory<DefaultJsonSanitizerManager> {
  @Override
  public DefaultJsonSanitizerManager get() {
    return newInstance();
  }

  public static DefaultJsonSanitizerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultJsonSanitizerManager newInstance() {
    return new DefaultJsonSanitizerManager();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, which makes the
   * shared factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final DefaultJsonSanitizerManager_Factory INSTANCE = new DefaultJsonSanitizerManager_Factory();
  }
}
