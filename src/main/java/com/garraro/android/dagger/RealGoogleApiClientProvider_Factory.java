/*
 * Builds RealGoogleApiClientProvider objects by calling their constructor with an Application
 * taken from a provider on each get.
 */
package com.garraro.android.dagger;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealGoogleApiClientProvider_Factory implements Factory<RealGoogleApiClientProvider> {
  private final Provider<Application> applicationProvider;

  public RealGoogleApiClientProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealGoogleApiClientProvider get() {
    // Every get constructs a new RealGoogleApiClientProvider; keeping a single one is left to
    // whatever scopes this binding.
    return newInstance(applicationProvider.get());
  }

  public static RealGoogleApiClientProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new RealGoogleApiClientProvider_Factory(applicationProvider);
  }

  public static RealGoogleApiClientProvider newInstance(Application application) {
    // No null check is needed here because a constructor call cannot yield null.
    return new RealGoogleApiClientProvider(application);
  }
}
