/*
 * Supplies a Coil ImageLoader from a Context through the module's provideSvgImageLoader, checking
 * that the result is non-null.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import coil3.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideSvgImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideSvgImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Every get() asks the module for a loader again. This class keeps none between calls, so any
    // reuse must come from the provider chain above it.
    return provideSvgImageLoader(contextProvider.get());
  }

  public static CoreProviderModule_ProvideSvgImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideSvgImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideSvgImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideSvgImageLoader(context));
  }
}
