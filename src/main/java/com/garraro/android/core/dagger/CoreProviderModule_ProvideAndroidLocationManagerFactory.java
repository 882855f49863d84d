/*
 * Provides the Android LocationManager that CoreProviderModule.INSTANCE obtains from a Context.
 * The Context is resolved from its provider on every get() call, and the static method throws a
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.garraro.android.core.dagger;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideAndroidLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideAndroidLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideAndroidLocationManager(contextProvider.get());
  }

  public static CoreProviderModule_ProvideAndroidLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideAndroidLocationManagerFactory(contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand, bypassing the stored provider.
   */
  public static LocationManager provideAndroidLocationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideAndroidLocationManager(context));
  }
}
