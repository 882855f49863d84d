/*
 * Supplies Android Resources that AndroidModule obtains from the Application. get() pulls the
 * Application from its Provider each time and forwards it. The module's result is returned after a
 * null check that throws NullPointerException.
 */
package com.garraro.android.dagger;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideResourcesFactory(applicationProvider);
  }

  /**
   * Its output type is the input for both view model resources factories in this package.
   */
  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideResources(application));
  }
}
