/*
 * Creates PhotoGalleryViewerViewModel objects through the no-argument constructor; get() delegates
 * to newInstance(), and create() hands out one shared factory.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class PhotoGalleryViewerViewModel_Factory implements Factory<PhotoGalleryViewerViewModel> {
  @Override
  public PhotoGalleryViewerViewModel get() {
    return newInstance();
  }

  public static PhotoGalleryViewerViewModel_Factory create() {
    // The holder class is initialized only on first use, and the JVM does that once and
    // thread-safely, so every call returns the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static PhotoGalleryViewerViewModel newInstance() {
    return new PhotoGalleryViewerViewModel();
  }

  private static final class InstanceHolder {
    static final PhotoGalleryViewerViewModel_Factory INSTANCE = new PhotoGalleryViewerViewModel_Factory();
  }
}
