/*
 * Creates OwnerPhotoUploadRepository objects backed by a PropertyOwnerService. The factory keeps a
 * Provider, and get() resolves it on each call and passes the result to newInstance, which calls
 * the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.PropertyOwnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerPhotoUploadRepository_Factory implements Factory<OwnerPhotoUploadRepository> {
  private final Provider<PropertyOwnerService> propertyOwnerServiceProvider;

  public OwnerPhotoUploadRepository_Factory(
      Provider<PropertyOwnerService> propertyOwnerServiceProvider) {
    this.propertyOwnerServiceProvider = propertyOwnerServiceProvider;
  }

  @Override
  public OwnerPhotoUploadRepository get() {
    // Whether successive repositories share one service depends on how the provider is bound, not
    // on this factory.
    return newInstance(propertyOwnerServiceProvider.get());
  }

  public static OwnerPhotoUploadRepository_Factory create(
      Provider<PropertyOwnerService> propertyOwnerServiceProvider) {
    return new OwnerPhotoUploadRepository_Factory(propertyOwnerServiceProvider);
  }

  public static OwnerPhotoUploadRepository newInstance(
      PropertyOwnerService propertyOwnerService) {
    return new OwnerPhotoUploadRepository(propertyOwnerService);
  }
}
