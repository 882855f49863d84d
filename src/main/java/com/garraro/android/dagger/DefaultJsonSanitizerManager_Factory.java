/*
 * Creates a DefaultJsonSanitizerManager with its no-argument constructor, producing one new object
 * on each get.
 */
package com.garraro.android.dagger;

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
   * Lazy holder: the shared factory is built on the first call to create and is made thread-safe
   * by class initialization.
   */
  private static final class InstanceHolder {
    private static final DefaultJsonSanitizerManager_Factory INSTANCE = new DefaultJsonSanitizerManager_Factory();
  }
}
