/*
 * Produces a DeepLinkIntentBuilder, the type returned by AndroidModule.provideDeepLinkUriResolver,
 * from a NavigationHelper resolved through its provider. Only the module and that provider are
 * stored. Each get() resolves the helper and calls the module anew.
 */
package com.garraro.android.dagger;

import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.NavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDeepLinkUriResolverFactory implements Factory<DeepLinkIntentBuilder> {
  private final AndroidModule module;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public AndroidModule_ProvideDeepLinkUriResolverFactory(AndroidModule module,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.module = module;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public DeepLinkIntentBuilder get() {
    // The NavigationHelper is obtained only when a builder is requested, not when the factory is
    // created.
    return provideDeepLinkUriResolver(module, navigationHelperProvider.get());
  }

  public static AndroidModule_ProvideDeepLinkUriResolverFactory create(AndroidModule module,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new AndroidModule_ProvideDeepLinkUriResolverFactory(module, navigationHelperProvider);
  }

  /**
   * Callers that already hold a NavigationHelper can call this directly. A null result from the
   * module becomes a NullPointerException.
   */
  public static DeepLinkIntentBuilder provideDeepLinkUriResolver(AndroidModule instance,
      NavigationHelper navigationHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkUriResolver(navigationHelper));
  }
}
