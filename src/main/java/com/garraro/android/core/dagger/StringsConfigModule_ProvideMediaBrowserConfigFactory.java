/*
 * Provides a MediaBrowserConfig by calling StringsConfigModule.INSTANCE.provideMediaBrowserConfig
 * with the Android Context that contextProvider yields. The constructor only stores the provider.
 * Each get() resolves the Context and asks the module again, with no caching in between.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideMediaBrowserConfigFactory implements Factory<MediaBrowserConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideMediaBrowserConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaBrowserConfig get() {
    return provideMediaBrowserConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideMediaBrowserConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideMediaBrowserConfigFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so get()
   * always returns a config.
   */
  public static MediaBrowserConfig provideMediaBrowserConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideMediaBrowserConfig(context));
  }
}
