/*
 * Creates PhotoGalleryLightboxViewModel objects through the no-argument constructor; get()
 * delegates to newInstance(), and create() hands out one shared factory.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class PhotoGalleryLightboxViewModel_Factory implements Factory<PhotoGalleryLightboxViewModel> {
  @Override
  public PhotoGalleryLightboxViewModel get() {
    return newInstance();
  }

  public static PhotoGalleryLightboxViewModel_Factory create() {
    // The holder class is initialized only on first use, and the JVM does that once and
    // thread-safely, so every call returns the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static PhotoGalleryLightboxViewModel newInstance() {
    return new PhotoGalleryLightboxViewModel();
  }

  private static final class InstanceHolder {
    static final PhotoGalleryLightboxViewModel_Factory INSTANCE = new PhotoGalleryLightboxViewModel_Factory();
  }
}
