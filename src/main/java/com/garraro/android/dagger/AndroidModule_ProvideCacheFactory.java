/*
 * Supplies an OkHttp Cache that AndroidModule builds from the Application. get() asks the Provider
 * for the Application each time and forwards it, and the factory keeps no Cache of its own.
 */
package com.garraro.android.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AndroidModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(applicationProvider.get());
  }

  public static AndroidModule_ProvideCacheFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideCacheFactory(applicationProvider);
  }

  /**
   * A null return from the module fails fast with a NullPointerException.
   */
  public static Cache provideCache(Application application) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideCache(application));
  }
}
