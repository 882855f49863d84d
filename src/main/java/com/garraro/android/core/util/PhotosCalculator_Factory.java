/*
 * Builds PhotosCalculator objects for Dagger from two providers, one for ListingPhotoHelper and
 * one for AlternatePhotoHelper. Each get() resolves both providers and passes the results to
 * newInstance, which calls the constructor. create() wraps the providers without resolving them.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotosCalculator_Factory implements Factory<PhotosCalculator> {
  private final Provider<ListingPhotoHelper> listingPhotoHelperProvider;

  private final Provider<AlternatePhotoHelper> alternatePhotoHelperProvider;

  public PhotosCalculator_Factory(Provider<ListingPhotoHelper> listingPhotoHelperProvider,
      Provider<AlternatePhotoHelper> alternatePhotoHelperProvider) {
    this.listingPhotoHelperProvider = listingPhotoHelperProvider;
    this.alternatePhotoHelperProvider = alternatePhotoHelperProvider;
  }

  @Override
  public PhotosCalculator get() {
    // The argument order matches the PhotosCalculator constructor: listing helper first, then
    // alternate helper, each fetched anew on this call.
    return newInstance(listingPhotoHelperProvider.get(), alternatePhotoHelperProvider.get());
  }

  public static PhotosCalculator_Factory create(
      Provider<ListingPhotoHelper> listingPhotoHelperProvider,
      Provider<AlternatePhotoHelper> alternatePhotoHelperProvider) {
    return new PhotosCalculator_Factory(listingPhotoHelperProvider, alternatePhotoHelperProvider);
  }

  public static PhotosCalculator newInstance(ListingPhotoHelper listingPhotoHelper,
      AlternatePhotoHelper alternatePhotoHelper) {
    return new PhotosCalculator(listingPhotoHelper, alternatePhotoHelper);
  }
}
