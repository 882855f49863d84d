/*
 * Supplies Android's LocationManager for injection. Each get() takes a Context from the stored
 * Provider and passes it to AndroidModule.INSTANCE.provideAndroidLocationManager(). A null result
 * is turned into a NullPointerException.
 */
package com.garraro.android.dagger;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAndroidLocationManagerFactory implements Factory<LocationManager> {
  /**
   * Kept as a Provider so the Context is fetched at each get(). This factory caches neither the
   * Context nor the manager.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAndroidLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideAndroidLocationManager(contextProvider.get());
  }

  public static AndroidModule_ProvideAndroidLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAndroidLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideAndroidLocationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideAndroidLocationManager(context));
  }
}
