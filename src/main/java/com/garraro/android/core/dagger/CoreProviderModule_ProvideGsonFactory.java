/*
 * Supplies Gson with no inputs, so create() hands out one shared, stateless factory. get() and
 * provideGson both delegate to CoreProviderModule.INSTANCE and reject null.
 */
package com.garraro.android.core.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProviderModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreProviderModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideGson());
  }

  /**
   * This is the holder idiom: the JVM builds INSTANCE once, on first access, using thread-safe
   * class initialisation.
   */
  private static final class InstanceHolder {
    static final CoreProviderModule_ProvideGsonFactory INSTANCE = new CoreProviderModule_ProvideGsonFactory();
  }
}
