/*
 * Serves the view model's key string as a Dagger Factory by delegating to KeyModule.provide.
 * Because it holds no state, it is shared through a single instance.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so callers receive a non-null key.
    return Preconditions.checkNotNullFromProvides(MediaBrowserItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class whose INSTANCE is created once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
