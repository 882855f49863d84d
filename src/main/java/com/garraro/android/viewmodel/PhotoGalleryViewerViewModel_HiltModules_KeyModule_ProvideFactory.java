/*
 * Exposes the PhotoGalleryViewerViewModel key string from KeyModule.provide as a Dagger Factory,
 * with one instance created lazily in a holder class and shared by create.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoGalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoGalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from provide makes checkNotNullFromProvides throw instead of adding null.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryViewerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final PhotoGalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoGalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
