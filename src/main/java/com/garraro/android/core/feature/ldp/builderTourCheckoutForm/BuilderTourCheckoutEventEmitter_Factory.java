/*
 * Supplies BuilderTourCheckoutEventEmitter objects, which need no dependencies. Every get builds a
 * new emitter, while create always returns one shared factory that the holder class creates lazily
 * on first use.
 */
package com.garraro.android.core.feature.ldp.builderTourCheckoutForm;

import dagger.internal.Factory;

public final class BuilderTourCheckoutEventEmitter_Factory implements Factory<BuilderTourCheckoutEventEmitter> {
  @Override
  public BuilderTourCheckoutEventEmitter get() {
    return newInstance();
  }

  public static BuilderTourCheckoutEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuilderTourCheckoutEventEmitter newInstance() {
    return new BuilderTourCheckoutEventEmitter();
  }

  private static final class InstanceHolder {
    static final BuilderTourCheckoutEventEmitter_Factory INSTANCE = new BuilderTourCheckoutEventEmitter_Factory();
  }
}
