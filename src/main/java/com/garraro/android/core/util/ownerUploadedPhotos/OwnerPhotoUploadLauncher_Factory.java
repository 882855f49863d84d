/*
 * Supplies OwnerPhotoUploadLauncher to Dagger through its package-private injectable constructor;
 * create() hands back one shared factory, held lazily in a nested holder class, while each get()
 * builds a fresh launcher.
 */
package com.garraro.android.core.util.ownerUploadedPhotos;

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
    static final OwnerPhotoUploadLauncher_Factory INSTANCE = new OwnerPhotoUploadLauncher_Factory();
  }
}
