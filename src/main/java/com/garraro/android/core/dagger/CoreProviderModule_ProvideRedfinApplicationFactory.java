/*
 * Exposes the running Application as a BaseRedfinApplication. get() resolves the plain Application
 * and passes it through the module's provideRedfinApplication, returning the result as the
 * narrower type; a null result throws.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.garraro.android.core.BaseRedfinApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideRedfinApplicationFactory implements Factory<BaseRedfinApplication> {
  private final Provider<Application> applicationProvider;

  public CoreProviderModule_ProvideRedfinApplicationFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseRedfinApplication get() {
    return provideRedfinApplication(applicationProvider.get());
  }

  public static CoreProviderModule_ProvideRedfinApplicationFactory create(
      Provider<Application> applicationProvider) {
    return new CoreProviderModule_ProvideRedfinApplicationFactory(applicationProvider);
  }

  public static BaseRedfinApplication provideRedfinApplication(Application application) {
    // Callers can then depend on the app's own subclass rather than the framework Application
    // type, with the conversion kept inside the module method.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideRedfinApplication(application));
  }
}
