/*
 * Dagger factory that builds a GoogleApiClientProvider from the Application. The Application
 * provider is resolved on each get and passed to provideGoogleApiClientProvider on the module's
 * static INSTANCE. Nothing is cached here, so repeated get calls return whatever the module
 * produces each time. checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.garraro.android.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideGoogleApiClientProviderFactory implements Factory<GoogleApiClientProvider> {
  private final Provider<Application> applicationProvider;

  public OverridenInTestModule_ProvideGoogleApiClientProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleApiClientProvider get() {
    return provideGoogleApiClientProvider(applicationProvider.get());
  }

  public static OverridenInTestModule_ProvideGoogleApiClientProviderFactory create(
      Provider<Application> applicationProvider) {
    return new OverridenInTestModule_ProvideGoogleApiClientProviderFactory(applicationProvider);
  }

  public static GoogleApiClientProvider provideGoogleApiClientProvider(Application application) {
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideGoogleApiClientProvider(application));
  }
}
