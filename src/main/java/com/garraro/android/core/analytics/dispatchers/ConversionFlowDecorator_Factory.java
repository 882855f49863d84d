/*
 * Builds ConversionFlowDecorator objects for Dagger with no dependencies; every get or newInstance
 * call yields a new decorator, never a cached one.
 */
package com.garraro.android.core.analytics.dispatchers;

import dagger.internal.Factory;

public final class ConversionFlowDecorator_Factory implements Factory<ConversionFlowDecorator> {
  @Override
  public ConversionFlowDecorator get() {
    return newInstance();
  }

  public static ConversionFlowDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversionFlowDecorator newInstance() {
    return new ConversionFlowDecorator();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on first use, so concurrent callers of create
   * all see the same factory.
   */
  private static final class InstanceHolder {
    static final ConversionFlowDecorator_Factory INSTANCE = new ConversionFlowDecorator_Factory();
  }
}
