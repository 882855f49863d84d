/*
 * Dagger factory that builds PhotosCalculator from a ListingPhotoHelper provider and an
 * AlternatePhotoHelper provider. get asks each provider for a value on every call and passes both
 * to newInstance, so any reuse or scoping is left to the providers. create wraps the two providers
 * in a factory, and newInstance builds a calculator straight from two helpers without any
 * providers.
 */
package com.garraro.android.util;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Each call to get builds a new PhotosCalculator.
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
