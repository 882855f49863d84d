/*
 * Supplies a Gson instance from AndroidModule.INSTANCE.provideGson(), which takes no inputs.
 * create() returns one lazily built factory, and get() asks the module again on every call.
 */
package com.garraro.android.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AndroidModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvideGsonFactory INSTANCE = new AndroidModule_ProvideGsonFactory();
  }
}
