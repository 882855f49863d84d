/*
 * Builds a RealGoogleApiClientProvider from the Android Application that applicationProvider
 * resolves. get() fetches the Application and passes it to newInstance, which calls the
 * constructor directly, so every get() call yields a new object and nothing is cached in the
 * factory.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealGoogleApiClientProvider_Factory implements Factory<RealGoogleApiClientProvider> {
  private final Provider<Application> applicationProvider;

  public RealGoogleApiClientProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealGoogleApiClientProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static RealGoogleApiClientProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new RealGoogleApiClientProvider_Factory(applicationProvider);
  }

  public static RealGoogleApiClientProvider newInstance(Application application) {
    return new RealGoogleApiClientProvider(application);
  }
}
