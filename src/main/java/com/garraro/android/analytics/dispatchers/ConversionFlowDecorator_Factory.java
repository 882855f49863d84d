/*
 * Creates ConversionFlowDecorator objects without dependencies; create() returns one shared
 * factory from a holder class loaded on first use, while every get() or newInstance() call builds
 * a new decorator.
 */
package com.garraro.android.analytics.dispatchers;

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

  private static final class InstanceHolder {
    private static final ConversionFlowDecorator_Factory INSTANCE = new ConversionFlowDecorator_Factory();
  }
}
