/*
 * Supplies PhotoGalleryLightboxViewModel, which takes no dependencies, so the factory has no
 * fields and create returns one shared instance from a holder class.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;

public final class PhotoGalleryLightboxViewModel_Factory implements Factory<PhotoGalleryLightboxViewModel> {
  @Override
  public PhotoGalleryLightboxViewModel get() {
    // Every get call builds a new view model.
    return newInstance();
  }

  public static PhotoGalleryLightboxViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoGalleryLightboxViewModel newInstance() {
    return new PhotoGalleryLightboxViewModel();
  }

  private static final class InstanceHolder {
    private static final PhotoGalleryLightboxViewModel_Factory INSTANCE = new PhotoGalleryLightboxViewModel_Factory();
  }
}
