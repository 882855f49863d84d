/*
 * Builds a Context for Dagger from a Provider of the Application. get() pulls the Application,
 * passes it to the module's INSTANCE and refuses a null result, while create() and the static
 * provideContext let callers make a factory or bypass one.
 */
package com.garraro.android.core.dagger;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the Context from provideContext using the Application. Nothing is cached here, so each
 * get() calls the module again.
 */
public final class CoreProviderModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public CoreProviderModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static CoreProviderModule_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new CoreProviderModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller of get() sees null.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideContext(application));
  }
}
