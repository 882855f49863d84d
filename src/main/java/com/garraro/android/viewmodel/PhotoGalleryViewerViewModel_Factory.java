/*
 * Supplies PhotoGalleryViewerViewModel, which needs no dependencies, so there are no fields and
 * create returns one shared factory held in a holder class.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;

public final class PhotoGalleryViewerViewModel_Factory implements Factory<PhotoGalleryViewerViewModel> {
  @Override
  public PhotoGalleryViewerViewModel get() {
    // A new view model is built on each get call.
    return newInstance();
  }

  public static PhotoGalleryViewerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoGalleryViewerViewModel newInstance() {
    return new PhotoGalleryViewerViewModel();
  }

  private static final class InstanceHolder {
    private static final PhotoGalleryViewerViewModel_Factory INSTANCE = new PhotoGalleryViewerViewModel_Factory();
  }
}
