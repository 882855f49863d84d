/*
 * Creates OwnerPhotoUploadRepository instances for Dagger. Each get() call takes a
 * PropertyOwnerService from its provider and passes it through newInstance to the repository
 * constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.PropertyOwnerService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerPhotoUploadRepository_Factory implements Factory<OwnerPhotoUploadRepository> {
  private final Provider<PropertyOwnerService> propertyOwnerServiceProvider;

  public OwnerPhotoUploadRepository_Factory(
      Provider<PropertyOwnerService> propertyOwnerServiceProvider) {
    this.propertyOwnerServiceProvider = propertyOwnerServiceProvider;
  }

  @Override
  public OwnerPhotoUploadRepository get() {
    // Each call queries the provider again and constructs a fresh repository; this factory caches
    // nothing.
    return newInstance(propertyOwnerServiceProvider.get());
  }

  public static OwnerPhotoUploadRepository_Factory create(
      Provider<PropertyOwnerService> propertyOwnerServiceProvider) {
    return new OwnerPhotoUploadRepository_Factory(propertyOwnerServiceProvider);
  }

  /**
   * Direct construction path that needs only the service, not a provider.
   */
  public static OwnerPhotoUploadRepository newInstance(
      PropertyOwnerService propertyOwnerService) {
    return new OwnerPhotoUploadRepository(propertyOwnerService);
  }
}
