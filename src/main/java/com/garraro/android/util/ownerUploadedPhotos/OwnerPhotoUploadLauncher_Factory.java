/*
 * Dagger factory for OwnerPhotoUploadLauncher: get() calls the package-private injected
 * constructor anew each time, and create() returns a single shared factory from a lazily loaded
 * holder.
 */
package com.garraro.android.util.ownerUploadedPhotos;

import dagger.internal.Factory;

public final class OwnerPhotoUploadLauncher_Factory implements Factory<OwnerPhotoUploadLauncher> {
  @Override
  public OwnerPhotoUploadLauncher get() {
    return newInstance();
  }

  public static OwnerPhotoUploadLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerPhotoUploadLauncher newInstance() {
    return new OwnerPhotoUploadLauncher();
  }

  private static final class InstanceHolder {
    private static final OwnerPhotoUploadLauncher_Factory INSTANCE = new OwnerPhotoUploadLauncher_Factory();
  }
}
