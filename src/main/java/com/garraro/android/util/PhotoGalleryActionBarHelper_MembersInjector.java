/*
 * Gives a PhotoGalleryActionBarHelper its SharingUtil through Dagger's MembersInjector, resolving
 * the held provider on each injectMembers call.
 */
package com.garraro.android.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGalleryActionBarHelper_MembersInjector
    implements MembersInjector<PhotoGalleryActionBarHelper> {
  private final Provider<SharingUtil> sharingUtilProvider;

  public PhotoGalleryActionBarHelper_MembersInjector(Provider<SharingUtil> sharingUtilProvider) {
    this.sharingUtilProvider = sharingUtilProvider;
  }

  public static MembersInjector<PhotoGalleryActionBarHelper> create(
      Provider<SharingUtil> sharingUtilProvider) {
    return new PhotoGalleryActionBarHelper_MembersInjector(sharingUtilProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryActionBarHelper instance) {
    injectSharingUtil(instance, sharingUtilProvider.get());
  }

  /**
   * Direct field write used by injectMembers. It can also be called alone to set a given
   * SharingUtil without a provider.
   */
  public static void injectSharingUtil(
      PhotoGalleryActionBarHelper instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }
}
