/*
 * Builds DeepLinkIntentBuilder for Dagger from a NavigationHelper provider and an Application
 * provider. The providers are stored when the factory is made, and each get reads both and hands
 * them to newInstance, which calls the constructor, so every get yields a new builder.
 */
package com.garraro.android.core.util;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkIntentBuilder_Factory implements Factory<DeepLinkIntentBuilder> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<Application> applicationProvider;

  public DeepLinkIntentBuilder_Factory(Provider<NavigationHelper> navigationHelperProvider,
      Provider<Application> applicationProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeepLinkIntentBuilder get() {
    // The argument order, navigation helper first and then the application, matches the
    // constructor.
    return newInstance(navigationHelperProvider.get(), applicationProvider.get());
  }

  public static DeepLinkIntentBuilder_Factory create(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<Application> applicationProvider) {
    return new DeepLinkIntentBuilder_Factory(navigationHelperProvider, applicationProvider);
  }

  public static DeepLinkIntentBuilder newInstance(NavigationHelper navigationHelper,
      Application application) {
    return new DeepLinkIntentBuilder(navigationHelper, application);
  }
}
