/*
 * Turns a Context from the injected provider into a MediaBrowserConfig via
 * StringsConfigModule.INSTANCE.provideMediaBrowserConfig, rejecting a null result.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.listingdetails.viewmodel.MediaBrowserConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideMediaBrowserConfigFactory implements Factory<MediaBrowserConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideMediaBrowserConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaBrowserConfig get() {
    // Each call repeats the Context lookup and the module call, so two calls may yield distinct
    // config objects unless the module hands back the same one.
    return provideMediaBrowserConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideMediaBrowserConfigFactory create(
      Provider<Context> contextProvider) {
    // Same as calling the constructor; the provider is stored, not invoked.
    return new StringsConfigModule_ProvideMediaBrowserConfigFactory(contextProvider);
  }

  public static MediaBrowserConfig provideMediaBrowserConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideMediaBrowserConfig(context));
  }
}
