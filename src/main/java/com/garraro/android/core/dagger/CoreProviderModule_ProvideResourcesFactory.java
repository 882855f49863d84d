/*
 * Supplies Android Resources derived from the Application. get() resolves the Application and
 * forwards it to the module's provideResources, failing fast with a NullPointerException on a null
 * result. Resources is the input the climate-factor and flood-risk resource factories ask for.
 */
package com.garraro.android.core.dagger;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public CoreProviderModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    // Only the provider is stored; the Application is not touched until get() is called.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider.get());
  }

  public static CoreProviderModule_ProvideResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new CoreProviderModule_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideResources(application));
  }
}
